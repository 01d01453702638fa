/*
 * Typed references to the views of activity_custom_list, namely a floating add button and two
 * included layouts, plus static factories that inflate the layout or bind an existing view. The
 * component-less overloads fill in DataBindingUtil's default component before delegating, ending
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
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

public abstract class ActivityCustomListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton add;

  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final EmptyRecycleLayoutWithoutRefreshBinding recyclerview;

  /**
   * ActivityCustomListBindingImpl passes 2 here, one observed field for each included binding.
   */
  protected ActivityCustomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton add, AppBarLayoutBinding appBar,
      EmptyRecycleLayoutWithoutRefreshBinding recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.appBar = appBar;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static ActivityCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides, as in LayoutInflater, whether the tree is added to a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_custom_list, root, attachToRoot, component)
   *   instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomListBinding>inflateInternal(inflater, R.layout.activity_custom_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, same as a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_custom_list, null, false, component)
   *   instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomListBinding>inflateInternal(inflater, R.layout.activity_custom_list, null, false, component);
  }

  public static ActivityCustomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *   instead.
   */
  @Deprecated
  public static ActivityCustomListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_custom_list.
    return (ActivityCustomListBinding)bind(component, view, R.layout.activity_custom_list);
  }
}
