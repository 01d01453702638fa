/*
 * Gives typed access to five TextViews of the fragment_profile layout and offers static factories
 * that either inflate that layout or attach to a view that was already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_profile, and both bind
 * overloads pass the same layout id to ViewDataBinding.bind. The data binding library then builds
 * the concrete subclass that fills the five fields.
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

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTerms;

  /**
   * Only stores the views it is handed, and the subclass picks them out of the inflated hierarchy.
   * All five are TextViews, so passing them in the wrong order would still compile but would
   * silently swap fields.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAbout,
      TextView tvAccount,
      TextView tvLogout,
      TextView tvPrivacy,
      TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAbout = tvAbout;
    this.tvAccount = tvAccount;
    this.tvLogout = tvLogout;
    this.tvPrivacy = tvPrivacy;
    this.tvTerms = tvTerms;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, as with LayoutInflater;
    // with true the new hierarchy is added to root.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no layout parameters from a parent and
    // is returned detached.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated view instead of inflating, and the layout id tells the library
    // which binding to build for it.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
