/*
 * Holds the two views of the item_category_course layout, a CardView named backItem and a TextView
 * named txtCategory. Its static factories inflate that layout or bind to a view that was already
 * inflated. Every path ends in the library's inflateInternal or bind with
 * R.layout.item_category_course, which produce the concrete subclass that fills both fields.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public abstract class ItemCategoryCourseBinding extends ViewDataBinding {
  /**
   * Holds the CardView root of the layout, not a child view.
   */
  @NonNull
  public final CardView backItem;

  @NonNull
  public final TextView txtCategory;

  protected ItemCategoryCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView backItem,
      TextView txtCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backItem = backItem;
    this.txtCategory = txtCategory;
  }

  @NonNull
  public static ItemCategoryCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new hierarchy is added to root; when false, root only lends
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ItemCategoryCourseBinding>inflateInternal(inflater, R.layout.item_category_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryCourseBinding>inflateInternal(inflater, R.layout.item_category_course, null, false, component);
  }

  public static ItemCategoryCourseBinding bind(@NonNull View view) {
    // Reuses an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryCourseBinding)bind(component, view, R.layout.item_category_course);
  }
}
