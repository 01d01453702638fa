package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.alvaria.fariedapp.R;

/**
 * Gives typed access to the views of the activity_course_detail layout: the included app bar with
 * actions as its own binding, a TabLayout and a ViewPager2. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_course_detail. The bind overloads map an
 * existing view. The short forms use DataBindingUtil's default component.
 */
public abstract class ActivityCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutWithActionBinding appBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Stores views the subclass has already found. _localFieldCount is the number of observed fields
   * the base class tracks.
   */
  protected ActivityCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutWithActionBinding appBar,
      TabLayout tabs,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container supplies layout parameters.
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, null, false, component);
  }

  public static ActivityCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view as activity_course_detail and casts the result to this type.
    return (ActivityCourseDetailBinding)bind(component, view, R.layout.activity_course_detail);
  }
}
