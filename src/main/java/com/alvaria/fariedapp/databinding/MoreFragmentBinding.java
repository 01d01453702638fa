/*
 * Base binding for the more-options screen. It exposes a scrolling content container, its loading
 * ProgressBar, a circular profile image and ten TextViews for the name, phone and the menu
 * entries. The protected constructor takes these views in alphabetical order of field name and
 * stores each in a final field. A subclass that builds it must supply them in that order, not in
 * layout order. Every inflate overload ends in inflateInternal with R.layout.more_fragment. The
 * parentless forms pass null and false, and the componentless forms use DataBindingUtil's default
 * component. bind wraps an already inflated view of that layout.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import com.alvaria.fariedapp.R;

public abstract class MoreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataContent;

  @NonNull
  public final ProgressBar dataContentLoading;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView tvCategories;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMoneyTransaction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvSliderSetting;

  @NonNull
  public final TextView tvUsers;

  /**
   * Because the parameters are alphabetical, dataContent comes before dataContentLoading even
   * though the loading view is mapped first.
   */
  protected MoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataContent,
      ProgressBar dataContentLoading,
      CircleImageView profileImage,
      TextView tvCategories,
      TextView tvLogout,
      TextView tvMoneyTransaction,
      TextView tvName,
      TextView tvPaymentMethod,
      TextView tvPhone,
      TextView tvRequest,
      TextView tvSettings,
      TextView tvSliderSetting,
      TextView tvUsers) {
    // The local field count sets how many observables the parent watches; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dataContent = dataContent;
    this.dataContentLoading = dataContentLoading;
    this.profileImage = profileImage;
    this.tvCategories = tvCategories;
    this.tvLogout = tvLogout;
    this.tvMoneyTransaction = tvMoneyTransaction;
    this.tvName = tvName;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPhone = tvPhone;
    this.tvRequest = tvRequest;
    this.tvSettings = tvSettings;
    this.tvSliderSetting = tvSliderSetting;
    this.tvUsers = tvUsers;
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component, so the caller never picks one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoreFragmentBinding>inflateInternal(inflater, R.layout.more_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller gets a detached root to place in its
    // container.
    return ViewDataBinding.<MoreFragmentBinding>inflateInternal(inflater, R.layout.more_fragment, null, false, component);
  }

  public static MoreFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from more_fragment.
    return (MoreFragmentBinding)bind(component, view, R.layout.more_fragment);
  }
}
