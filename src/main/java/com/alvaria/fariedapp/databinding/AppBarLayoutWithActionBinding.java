/*
 * Holds the action TextView, back ImageView and tittle TextView of the app_bar_layout_with_action
 * resource as final fields. Static inflate and bind factories create the binding: those without a
 * component argument supply DataBindingUtil.getDefaultComponent(). Each then forwards to a
 * deprecated overload, which passes R.layout.app_bar_layout_with_action to ViewDataBinding.
 * AppBarLayoutWithActionBindingImpl locates the views and passes them in, so the fields are set
 * once and never change.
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

public abstract class AppBarLayoutWithActionBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView tittle;

  /**
   * The views must be passed in the order action, back, tittle, which the Impl follows.
   * _localFieldCount is 0 from the Impl.
   */
  protected AppBarLayoutWithActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView action,
      ImageView back,
      TextView tittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.back = back;
    this.tittle = tittle;
  }

  @NonNull
  public static AppBarLayoutWithActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarLayoutWithActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false but root is given, root only shapes the layout parameters of the
    // inflated view.
    return ViewDataBinding.<AppBarLayoutWithActionBinding>inflateInternal(inflater, R.layout.app_bar_layout_with_action, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarLayoutWithActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarLayoutWithActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated detached, with no parent layout
    // parameters.
    return ViewDataBinding.<AppBarLayoutWithActionBinding>inflateInternal(inflater, R.layout.app_bar_layout_with_action, null, false, component);
  }

  public static AppBarLayoutWithActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarLayoutWithActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id, so view should come from
    // app_bar_layout_with_action.
    return (AppBarLayoutWithActionBinding)bind(component, view, R.layout.app_bar_layout_with_action);
  }
}
