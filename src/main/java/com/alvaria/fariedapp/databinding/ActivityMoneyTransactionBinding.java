/*
 * Typed handle for the activity_money_transaction layout. It exposes a floating action button,
 * three TextViews (from, to and tvTotal) and two included layouts, the app bar and an
 * empty-recycle layout, as nested bindings. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view already inflated from
 * it. Overloads without a component pass DataBindingUtil's default, and a concrete subclass
 * supplies all six fields through the protected constructor.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.alvaria.fariedapp.R;

public abstract class ActivityMoneyTransactionBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton add;

  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final TextView from;

  /**
   * This field is a binding for an included layout, not a RecyclerView; its inner views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final EmptyRecycleLayoutWithoutRefreshBinding recyclerview;

  @NonNull
  public final TextView to;

  @NonNull
  public final TextView tvTotal;

  /**
   * Parameters come in alphabetical field order (add, appBar, from, recyclerview, to, tvTotal),
   * not in view-tree order.
   */
  protected ActivityMoneyTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton add,
      AppBarLayoutBinding appBar,
      TextView from,
      EmptyRecycleLayoutWithoutRefreshBinding recyclerview,
      TextView to,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.appBar = appBar;
    this.from = from;
    this.recyclerview = recyclerview;
    this.to = to;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivityMoneyTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoneyTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the view is returned
    // detached.
    return ViewDataBinding.<ActivityMoneyTransactionBinding>inflateInternal(inflater, R.layout.activity_money_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoneyTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoneyTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no container layout parameters and is not attached.
    return ViewDataBinding.<ActivityMoneyTransactionBinding>inflateInternal(inflater, R.layout.activity_money_transaction, null, false, component);
  }

  public static ActivityMoneyTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoneyTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view inflated from activity_money_transaction, so the result is of this type.
    return (ActivityMoneyTransactionBinding)bind(component, view, R.layout.activity_money_transaction);
  }
}
