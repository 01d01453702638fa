/*
 * Base binding for the period selection layout, exposing one TextView named period that the
 * constructor sets once. The inflate overloads all lead to inflateInternal with
 * R.layout.layout_select_period. The two forms that omit the parent pass null and false, and the
 * forms that omit the component use DataBindingUtil's default. bind wraps a view that is already
 * inflated, casting the binding for that layout to this type.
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

public abstract class LayoutSelectPeriodBinding extends ViewDataBinding {
  @NonNull
  public final TextView period;

  protected LayoutSelectPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView period) {
    // Subclasses report their observable field count here; the concrete class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.period = period;
  }

  @NonNull
  public static LayoutSelectPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on each call and passed to the overload that does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSelectPeriodBinding>inflateInternal(inflater, R.layout.layout_select_period, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root is not attached to any container.
    return ViewDataBinding.<LayoutSelectPeriodBinding>inflateInternal(inflater, R.layout.layout_select_period, null, false, component);
  }

  public static LayoutSelectPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectPeriodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from layout_select_period.
    return (LayoutSelectPeriodBinding)bind(component, view, R.layout.layout_select_period);
  }
}
