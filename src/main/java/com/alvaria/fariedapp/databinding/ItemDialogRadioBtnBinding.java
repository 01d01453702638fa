/*
 * Exposes tvName, the one TextView of the item_dialog_radio_btn layout, with static factories to
 * inflate that layout or bind an existing view to it. Factories without a component forward
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins hand the layout id
 * to ViewDataBinding, which builds the concrete binding.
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

public abstract class ItemDialogRadioBtnBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * The int goes to ViewDataBinding as the count of observed local fields.
   */
  protected ItemDialogRadioBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemDialogRadioBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogRadioBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogRadioBtnBinding>inflateInternal(inflater, R.layout.item_dialog_radio_btn, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogRadioBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogRadioBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ItemDialogRadioBtnBinding>inflateInternal(inflater, R.layout.item_dialog_radio_btn, null, false, component);
  }

  public static ItemDialogRadioBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogRadioBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding to build for view, and the cast narrows the result.
    return (ItemDialogRadioBtnBinding)bind(component, view, R.layout.item_dialog_radio_btn);
  }
}
