/*
 * Abstract typed holder for the views of the activity_activation layout, built on the library
 * class ViewDataBinding. The protected constructor sets each public final field once, so a
 * subclass must pass in views it has already found. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with this layout's resource id. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;
import com.alvaria.fariedapp.ui.customeview.NeoSansBoldTextView;

public abstract class ActivityActivationBinding extends ViewDataBinding {
  /**
   * Holds the binding object of the included app bar layout, not a plain View, so the nested
   * layout's fields are reached through it.
   */
  @NonNull
  public final AppBarLayoutAccountBinding appBar;

  @NonNull
  public final NeoSansBoldTextView resend;

  @NonNull
  public final Button send;

  @NonNull
  public final NeoSansBoldTextView timer;

  /**
   * The field name comes from the view id in the layout, so it cannot be renamed here alone.
   */
  @NonNull
  public final EditText verfivaction;

  protected ActivityActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutAccountBinding appBar, NeoSansBoldTextView resend, Button send,
      NeoSansBoldTextView timer, EditText verfivaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.resend = resend;
    this.send = send;
    this.timer = timer;
    this.verfivaction = verfivaction;
  }

  @NonNull
  public static ActivityActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to the inflater as they are. With attachToRoot true, the
    // new view is added to root.
    return ViewDataBinding.<ActivityActivationBinding>inflateInternal(inflater, R.layout.activity_activation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityActivationBinding>inflateInternal(inflater, R.layout.activity_activation, null, false, component);
  }

  public static ActivityActivationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast assumes the view came
    // from activity_activation.
    return (ActivityActivationBinding)bind(component, view, R.layout.activity_activation);
  }
}
