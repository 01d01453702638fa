/*
 * Holds typed references for the profile layout: seven plain views and two nested bindings for
 * included layouts, the app bar and the country code picker. All are public final fields set once
 * in the constructor. The static inflate methods build the binding from R.layout.activity_profile,
 * and bind wraps a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  /**
   * A binding for the included app bar layout, not a View; reach the app bar's views through its
   * own fields.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final FrameLayout attachment;

  @NonNull
  public final Button btn;

  /**
   * A nested binding for the included country code layout, rebound together with this binding by
   * the concrete class.
   */
  @NonNull
  public final CountryCodeLayoutBinding contentCountry;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView tvChangePassword;

  /**
   * The two included bindings come in already built by the subclass, which also registers them as
   * children of this binding.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding appBar,
      FrameLayout attachment,
      Button btn,
      CountryCodeLayoutBinding contentCountry,
      EditText email,
      EditText firstName,
      EditText lastName,
      EditText phone,
      TextView tvChangePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.attachment = attachment;
    this.btn = btn;
    this.contentCountry = contentCountry;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.phone = phone;
    this.tvChangePassword = tvChangePassword;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_profile and returns its binding; the included layouts are
    // inflated and bound as part of the same call.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view is not added to any hierarchy.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_profile.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
