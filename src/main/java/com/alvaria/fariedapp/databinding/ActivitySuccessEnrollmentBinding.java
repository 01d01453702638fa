/*
 * Declares the typed holder for the enrollment-success screen, which exposes only the included app
 * bar binding. The inflate overloads all end in inflateInternal with
 * R.layout.activity_success_enrollment, and the bind overloads wrap a view that already exists.
 * The constructor stores the app bar the concrete subclass hands it.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public abstract class ActivitySuccessEnrollmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutBinding appBar;

  /**
   * _localFieldCount is passed straight up; the subclass gives 1 because the app bar is its only
   * observed field.
   */
  protected ActivitySuccessEnrollmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
  }

  @NonNull
  public static ActivitySuccessEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuccessEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivitySuccessEnrollmentBinding>inflateInternal(inflater, R.layout.activity_success_enrollment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuccessEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuccessEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view.
    return ViewDataBinding.<ActivitySuccessEnrollmentBinding>inflateInternal(inflater, R.layout.activity_success_enrollment, null, false, component);
  }

  public static ActivitySuccessEnrollmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuccessEnrollmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (ActivitySuccessEnrollmentBinding)bind(component, view, R.layout.activity_success_enrollment);
  }
}
