/*
 * Holds typed references to the payment-method screen's views: an included app bar with an action,
 * plus five text views for bank name, account holder, account number, IBAN and currency. Static
 * inflate and bind methods either create an instance from activity_view_payment_method or attach
 * one to a view already inflated from it. A concrete subclass resolves the views and hands them to
 * the protected constructor, and callers then read them as public final fields instead of looking
 * them up by id.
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

public abstract class ActivityViewPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutWithActionBinding appBar;

  @NonNull
  public final TextView tvAccountHolder;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvIban;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the view arguments arrive
   * already resolved and are stored as given.
   */
  protected ActivityViewPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutWithActionBinding appBar,
      TextView tvAccountHolder,
      TextView tvAccountNumber,
      TextView tvBankName,
      TextView tvCurrency,
      TextView tvIban) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tvAccountHolder = tvAccountHolder;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBankName = tvBankName;
    this.tvCurrency = tvCurrency;
    this.tvIban = tvIban;
  }

  /**
   * Uses the default DataBindingComponent and delegates to the four-argument form; when
   * attachToRoot is false the caller adds the returned root to a parent itself.
   */
  @NonNull
  public static ActivityViewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id, optionally into root, and returns its binding cast
    // to this type.
    return ViewDataBinding.<ActivityViewPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_view_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_view_payment_method, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating a new tree.
   */
  public static ActivityViewPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViewPaymentMethodBinding)bind(component, view, R.layout.activity_view_payment_method);
  }
}
