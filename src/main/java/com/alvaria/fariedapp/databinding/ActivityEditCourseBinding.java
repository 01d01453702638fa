/*
 * Abstract binding for the edit-course layout that exposes its one included app bar binding as a
 * field. Its static methods either inflate R.layout.activity_edit_course or bind a view that
 * already exists. Each short overload fills in the default data binding component and forwards to
 * a deprecated overload that takes the component explicitly.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public abstract class ActivityEditCourseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutBinding appBar;

  /**
   * _localFieldCount tells the base class how many observable children it tracks. appBar is the
   * included binding that the subclass has already built.
   */
  protected ActivityEditCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
  }

  @NonNull
  public static ActivityEditCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and the root is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding built for it, cast to
    // this type.
    return ViewDataBinding.<ActivityEditCourseBinding>inflateInternal(inflater, R.layout.activity_edit_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view tree is not attached to any parent.
    return ViewDataBinding.<ActivityEditCourseBinding>inflateInternal(inflater, R.layout.activity_edit_course, null, false, component);
  }

  public static ActivityEditCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built for the view, and the cast matches that
    // class.
    return (ActivityEditCourseBinding)bind(component, view, R.layout.activity_edit_course);
  }
}
