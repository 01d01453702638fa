/*
 * Holds typed references to an app bar layout with a back image, a title text view and an action
 * text view, inflated from app_bar_layout_account. Static inflate methods create it, and bind
 * methods attach to a view already inflated from it. A concrete subclass resolves the three views
 * and passes them to the protected constructor, and callers read them through public final fields,
 * for example to set the title or react to back and action taps.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public abstract class AppBarLayoutAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView tittle;

  /**
   * Stores the three resolved views unchanged; _localFieldCount is passed to the base class as the
   * number of fields it observes.
   */
  protected AppBarLayoutAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView action,
      ImageView back,
      TextView tittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.back = back;
    this.tittle = tittle;
  }

  /**
   * Uses the default component and forwards to the four-argument form.
   */
  @NonNull
  public static AppBarLayoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarLayoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates app_bar_layout_account, attaching it to root only when attachToRoot is true, and
    // casts the binding.
    return ViewDataBinding.<AppBarLayoutAccountBinding>inflateInternal(inflater, R.layout.app_bar_layout_account, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarLayoutAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarLayoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppBarLayoutAccountBinding>inflateInternal(inflater, R.layout.app_bar_layout_account, null, false, component);
  }

  /**
   * Wraps an existing view of this layout without inflating.
   */
  public static AppBarLayoutAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarLayoutAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppBarLayoutAccountBinding)bind(component, view, R.layout.app_bar_layout_account);
  }
}
