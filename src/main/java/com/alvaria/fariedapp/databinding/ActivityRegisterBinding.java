/*
 * Holds typed references for the registration layout: nine plain views and two nested bindings for
 * included layouts, an account app bar and the country code picker. All are public final fields
 * set once in the constructor. The static inflate methods build the binding from
 * R.layout.activity_register, and bind wraps a view already inflated from that layout. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which do the work.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  /**
   * Unlike the profile binding, the app bar here is an AppBarLayoutAccountBinding, the binding of
   * the app_bar_layout_account include.
   */
  @NonNull
  public final AppBarLayoutAccountBinding appBar;

  /**
   * The same country code binding type as the profile screen, built from a separate include of
   * country_code_layout.
   */
  @NonNull
  public final CountryCodeLayoutBinding contentCountry;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final TextView haveAccount;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phone;

  @NonNull
  public final Button signUp;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView whatsapp;

  /**
   * Parameters are in alphabetical field order; the subclass has to supply views in exactly this
   * order, whatever their slots.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutAccountBinding appBar,
      CountryCodeLayoutBinding contentCountry,
      EditText email,
      EditText firstName,
      TextView haveAccount,
      EditText lastName,
      EditText password,
      EditText phone,
      Button signUp,
      TextView skip,
      TextView whatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentCountry = contentCountry;
    this.email = email;
    this.firstName = firstName;
    this.haveAccount = haveAccount;
    this.lastName = lastName;
    this.password = password;
    this.phone = phone;
    this.signUp = signUp;
    this.skip = skip;
    this.whatsapp = whatsapp;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_register along with both includes, then returns the
    // binding cast to this type.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller places the root view.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_register.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
