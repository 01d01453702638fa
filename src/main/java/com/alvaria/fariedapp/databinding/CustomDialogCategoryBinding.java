/*
 * Gives typed access to the progressBar and rv views of the custom_dialog_category resource, a
 * ProgressBar and a RecyclerView. Static inflate and bind factories create the binding: those
 * lacking a component pass DataBindingUtil.getDefaultComponent(). They forward to deprecated
 * overloads that give R.layout.custom_dialog_category to ViewDataBinding, which constructs
 * CustomDialogCategoryBindingImpl. That subclass supplies both views to the constructor, and the
 * fields keep those references from then on.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvaria.fariedapp.R;

public abstract class CustomDialogCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rv;

  /**
   * The parameter order is progressBar then rv, and the Impl must keep it. _localFieldCount
   * reaches ViewDataBinding unchanged and is 0 from the Impl.
   */
  protected CustomDialogCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rv = rv;
  }

  @NonNull
  public static CustomDialogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDialogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false and a non-null root, root
    // provides only layout parameters.
    return ViewDataBinding.<CustomDialogCategoryBinding>inflateInternal(inflater, R.layout.custom_dialog_category, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDialogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDialogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned view.
    return ViewDataBinding.<CustomDialogCategoryBinding>inflateInternal(inflater, R.layout.custom_dialog_category, null, false, component);
  }

  public static CustomDialogCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDialogCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, so view must be the root of a
    // custom_dialog_category inflation.
    return (CustomDialogCategoryBinding)bind(component, view, R.layout.custom_dialog_category);
  }
}
