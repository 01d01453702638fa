/*
 * Declares typed references to the add-payment-method layout's views, including two included
 * layouts held as bindings, and the static factories that produce a binding for that layout. Each
 * inflate overload ends in inflateInternal with R.layout.activity_add_payment_method, and the bind
 * overloads cast the library result for that layout, with DataBindingUtil.getDefaultComponent()
 * filled in where no component is passed.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public abstract class ActivityAddPaymentMethodBinding extends ViewDataBinding {
  /**
   * Binding of the included app bar layout, not a view.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final Button btn;

  @NonNull
  public final EditText etAccountHolder;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etCurrency;

  @NonNull
  public final EditText etIban;

  @NonNull
  public final LinearLayout llDate;

  /**
   * Binding of the included layout_loading_gif layout, not a view; its views are reached through
   * it.
   */
  @NonNull
  public final LayoutLoadingGifBinding loading;

  /**
   * Only stores each argument; the subclass chooses which mapped view fills each parameter and how
   * many observed local fields the base class tracks.
   */
  protected ActivityAddPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayoutBinding appBar, Button btn, EditText etAccountHolder,
      EditText etAccountNumber, EditText etBankName, EditText etCurrency, EditText etIban,
      LinearLayout llDate, LayoutLoadingGifBinding loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btn = btn;
    this.etAccountHolder = etAccountHolder;
    this.etAccountNumber = etAccountNumber;
    this.etBankName = etBankName;
    this.etCurrency = etCurrency;
    this.etIban = etIban;
    this.llDate = llDate;
    this.loading = loading;
  }

  @NonNull
  public static ActivityAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches the four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the root view is returned
    // unattached.
    return ViewDataBinding.<ActivityAddPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_add_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters and is not attached.
    return ViewDataBinding.<ActivityAddPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_add_payment_method, null, false, component);
  }

  public static ActivityAddPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library bind result for activity_add_payment_method to this type.
    return (ActivityAddPaymentMethodBinding)bind(component, view, R.layout.activity_add_payment_method);
  }
}
