/*
 * Gives typed access to the activity_login layout. It holds a nested binding for the included
 * account app bar, plus two edit fields, four text views and a button. All are final and set once
 * in the constructor. The static inflate overloads build a new tree through
 * ViewDataBinding.inflateInternal, while bind wraps a tree that already exists. Overloads without
 * a component use DataBindingUtil's default. Only the subclass constructor decides which inflated
 * view lands in each field.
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

public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * This is a binding for the included layout, not a view. Its views are reached through its own
   * fields.
   */
  @NonNull
  public final AppBarLayoutAccountBinding appBar;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final TextView goToSignUp;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView whatsapp;

  /**
   * The eight references are stored as given, with no checks. A subclass must pass them in exactly
   * this parameter order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutAccountBinding appBar,
      TextView forgetPassword,
      TextView goToSignUp,
      Button login,
      EditText password,
      EditText phone,
      TextView skip,
      TextView whatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.forgetPassword = forgetPassword;
    this.goToSignUp = goToSignUp;
    this.login = login;
    this.password = password;
    this.phone = phone;
    this.skip = skip;
    this.whatsapp = whatsapp;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False uses root only for layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
