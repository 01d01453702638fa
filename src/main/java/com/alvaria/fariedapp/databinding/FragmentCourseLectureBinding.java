/*
 * Abstract binding for the fragment_course_lecture layout that exposes a floating action button
 * and the binding of an included empty_recycle_layout_with_refresh layout. The static inflate
 * overloads all end in inflateInternal with that layout id, and the bind overloads attach to a
 * view that already exists. Overloads without a component argument pass DataBindingUtil's default
 * component. A subclass supplies the views through the protected constructor.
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

public abstract class FragmentCourseLectureBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton add;

  /**
   * A binding object rather than a View: the included layout's views are reached through its own
   * fields.
   */
  @NonNull
  public final EmptyRecycleLayoutWithRefreshBinding contentRecycle;

  protected FragmentCourseLectureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton add,
      EmptyRecycleLayoutWithRefreshBinding contentRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.contentRecycle = contentRecycle;
  }

  @NonNull
  public static FragmentCourseLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is false the root only supplies layout parameters for
    // the new view.
    return ViewDataBinding.<FragmentCourseLectureBinding>inflateInternal(inflater, R.layout.fragment_course_lecture, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new view has no parent and no parent layout parameters.
    return ViewDataBinding.<FragmentCourseLectureBinding>inflateInternal(inflater, R.layout.fragment_course_lecture, null, false, component);
  }

  public static FragmentCourseLectureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseLectureBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding library which binding class to create for the given view.
    return (FragmentCourseLectureBinding)bind(component, view, R.layout.fragment_course_lecture);
  }
}
