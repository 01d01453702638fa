/*
 * Gives typed access to the single RadioButton of the item_dialog_category layout, with static
 * factories to inflate that layout or bind an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins hand the layout id
 * to ViewDataBinding, which builds the binding.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public abstract class ItemDialogCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton categoryName;

  /**
   * The int is forwarded as the number of observed local fields, and the concrete subclass passes
   * 0.
   */
  protected ItemDialogCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton categoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
  }

  @NonNull
  public static ItemDialogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. With false, root is used only for layout
    // parameters.
    return ViewDataBinding.<ItemDialogCategoryBinding>inflateInternal(inflater, R.layout.item_dialog_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogCategoryBinding>inflateInternal(inflater, R.layout.item_dialog_category, null, false, component);
  }

  public static ItemDialogCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding built for view from the item_dialog_category layout id.
    return (ItemDialogCategoryBinding)bind(component, view, R.layout.item_dialog_category);
  }
}
