/*
 * Gives typed access to the phoneCode view of the country_code_layout resource, a
 * CountryCodePicker from the com.hbb20 library. Inflate and bind overloads without a component
 * argument add DataBindingUtil.getDefaultComponent(). The deprecated overloads then pass
 * R.layout.country_code_layout to ViewDataBinding, which creates CountryCodeLayoutBindingImpl and
 * supplies the picker to the constructor.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;

import com.alvaria.fariedapp.R;

public abstract class CountryCodeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CountryCodePicker phoneCode;

  /**
   * _localFieldCount reaches ViewDataBinding unchanged and is 0 from the Impl; phoneCode is stored
   * as given.
   */
  protected CountryCodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker phoneCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneCode = phoneCode;
  }

  @NonNull
  public static CountryCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false with a non-null root takes only layout
    // parameters from it.
    return ViewDataBinding.<CountryCodeLayoutBinding>inflateInternal(inflater, R.layout.country_code_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CountryCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<CountryCodeLayoutBinding>inflateInternal(inflater, R.layout.country_code_layout, null, false, component);
  }

  public static CountryCodeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountryCodeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the bind result, so view must be the root of an inflated country_code_layout.
    return (CountryCodeLayoutBinding)bind(component, view, R.layout.country_code_layout);
  }
}
