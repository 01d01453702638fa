/*
 * Gives typed access to the parts of fragment_admin_courses: a FloatingActionButton, a TabLayout,
 * a RecyclerView, and contentRecycle. contentRecycle is itself a binding for an included layout,
 * not a view. Static inflate and bind factories create instances by layout id through the
 * ViewDataBinding helpers. The constructor stores the four references once.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import com.alvaria.fariedapp.R;

public abstract class FragmentAdminCoursesBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton add;

  /**
   * This is a nested binding object, so its views are reached through it. The subclass below
   * drives its invalidation, lifecycle and pending bindings.
   */
  @NonNull
  public final EmptyRecycleLayoutWithRefreshBinding contentRecycle;

  @NonNull
  public final RecyclerView recycleViewCategory;

  @NonNull
  public final TabLayout tabs;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve. The subclass shown
   * passes 1, for contentRecycle.
   */
  protected FragmentAdminCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton add,
      EmptyRecycleLayoutWithRefreshBinding contentRecycle,
      RecyclerView recycleViewCategory,
      TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.contentRecycle = contentRecycle;
    this.recycleViewCategory = recycleViewCategory;
    this.tabs = tabs;
  }

  @NonNull
  public static FragmentAdminCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root immediately. When it is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentAdminCoursesBinding>inflateInternal(inflater, R.layout.fragment_admin_courses, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdminCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout parameters from a container are applied.
    return ViewDataBinding.<FragmentAdminCoursesBinding>inflateInternal(inflater, R.layout.fragment_admin_courses, null, false, component);
  }

  public static FragmentAdminCoursesBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdminCoursesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_admin_courses, since the layout id passed here decides the
    // binding type that is cast.
    return (FragmentAdminCoursesBinding)bind(component, view, R.layout.fragment_admin_courses);
  }
}
