/*
 * Abstract typed holder for the activity_add_course layout, whose only exposed member is the
 * binding of its included app bar. The protected constructor sets that field once. The inflate and
 * bind overloads all end in the library's inflateInternal or bind with this layout's resource id.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityAddCourseBinding extends ViewDataBinding {
  /**
   * A nested binding for the included app bar layout, not a View.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;

  protected ActivityAddCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
  }

  @NonNull
  public static ActivityAddCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation. With attachToRoot false, the view is
    // returned unattached.
    return ViewDataBinding.<ActivityAddCourseBinding>inflateInternal(inflater, R.layout.activity_add_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityAddCourseBinding>inflateInternal(inflater, R.layout.activity_add_course, null, false, component);
  }

  public static ActivityAddCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_add_course, whose id is passed so the library
    // picks the matching binding.
    return (ActivityAddCourseBinding)bind(component, view, R.layout.activity_add_course);
  }
}
