/*
 * Base binding for the transaction row layout, exposing its buyer, course name and price TextViews
 * as final fields that the constructor sets once. Every inflate overload ends in inflateInternal
 * with R.layout.item_transaction. Overloads that take only an inflater, with or without a
 * component, pass a null parent and attachToRoot false. The others pass the caller's parent and
 * flag, and the shorter forms supply DataBindingUtil's default component. bind wraps a view that
 * is already inflated instead of creating one.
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

public abstract class ItemTransactionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBuyer;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvPrice;

  protected ItemTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBuyer,
      TextView tvCourseName,
      TextView tvPrice) {
    // The local field count tells the parent how many observable fields to watch; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBuyer = tvBuyer;
    this.tvCourseName = tvCourseName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionBinding>inflateInternal(inflater, R.layout.item_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and the caller must
    // add it to a container itself.
    return ViewDataBinding.<ItemTransactionBinding>inflateInternal(inflater, R.layout.item_transaction, null, false, component);
  }

  public static ItemTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must have been inflated from
    // item_transaction.
    return (ItemTransactionBinding)bind(component, view, R.layout.item_transaction);
  }
}
