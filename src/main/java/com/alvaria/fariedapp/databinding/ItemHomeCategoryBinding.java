/*
 * Holds final handles to the ImageView and TextView of the item_home_category layout and offers
 * static ways to get them. Every inflate overload ends in inflateInternal with that layout id,
 * using DataBindingUtil's default component when none is passed, while bind attaches to a view
 * already inflated. A concrete subclass supplies the views through the protected constructor,
 * which assigns each field once.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public abstract class ItemHomeCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCourse;

  @NonNull
  public final TextView name;

  /**
   * Views arrive in field-name order, imageCourse then name, so a subclass must pass them in that
   * order.
   */
  protected ItemHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCourse,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCourse = imageCourse;
    this.name = name;
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCategoryBinding>inflateInternal(inflater, R.layout.item_home_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, and its root layout params
    // are not resolved against any container.
    return ViewDataBinding.<ItemHomeCategoryBinding>inflateInternal(inflater, R.layout.item_home_category, null, false, component);
  }

  public static ItemHomeCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeCategoryBinding)bind(component, view, R.layout.item_home_category);
  }
}
