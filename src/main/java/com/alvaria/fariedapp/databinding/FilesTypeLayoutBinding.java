/*
 * Declares the views of a file-type screen and the static ways to create them. The screen has a
 * floating add button and an included list layout without refresh. The included layout is exposed
 * as contentLayout, a nested binding that itself holds the loading binding. All inflate and bind
 * overloads pass R.layout.files_type_layout to the library. The library builds the concrete
 * subclass through the protected constructor.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.alvaria.fariedapp.R;

public abstract class FilesTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton add;

  /**
   * Nested binding for the included list layout. Its views, including its own loading binding, are
   * reached through this object.
   */
  @NonNull
  public final EmptyRecycleLayoutWithoutRefreshBinding contentLayout;

  /**
   * Stores the add button and the nested list binding by position, so a subclass must pass them in
   * this order.
   */
  protected FilesTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton add,
      EmptyRecycleLayoutWithoutRefreshBinding contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static FilesTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component for the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilesTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with its include; the view goes into the parent only if attachToRoot is
    // true.
    return ViewDataBinding.<FilesTypeLayoutBinding>inflateInternal(inflater, R.layout.files_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FilesTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilesTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached.
    return ViewDataBinding.<FilesTypeLayoutBinding>inflateInternal(inflater, R.layout.files_type_layout, null, false, component);
  }

  public static FilesTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilesTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a files_type_layout layout for the returned binding to match.
    return (FilesTypeLayoutBinding)bind(component, view, R.layout.files_type_layout);
  }
}
