/*
 * Gives typed access to the one id-carrying view of the app_bar_layout_logo resource, the TextView
 * tittle. The two-argument and three-argument inflate overloads and the one-argument bind add
 * DataBindingUtil.getDefaultComponent() and defer to deprecated overloads. Those overloads hand
 * R.layout.app_bar_layout_logo to ViewDataBinding, which builds AppBarLayoutLogoBindingImpl.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public abstract class AppBarLayoutLogoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tittle;

  /**
   * The local field count goes unchanged to ViewDataBinding; the Impl passes 0, since nothing here
   * is observed.
   */
  protected AppBarLayoutLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tittle = tittle;
  }

  @NonNull
  public static AppBarLayoutLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarLayoutLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false with a non-null root uses root
    // only for layout parameters.
    return ViewDataBinding.<AppBarLayoutLogoBinding>inflateInternal(inflater, R.layout.app_bar_layout_logo, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarLayoutLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarLayoutLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppBarLayoutLogoBinding>inflateInternal(inflater, R.layout.app_bar_layout_logo, null, false, component);
  }

  /**
   * The bind result is cast, so view must be the root of an app_bar_layout_logo inflation.
   */
  public static AppBarLayoutLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarLayoutLogoBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppBarLayoutLogoBinding)bind(component, view, R.layout.app_bar_layout_logo);
  }
}
