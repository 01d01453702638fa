/*
 * Holds typed references to the image, sale and title views of the item_course_top layout, with
 * static factories to inflate that layout or bind an existing view. The overloads without a
 * component forward to their twins with the default component. The twins pass the layout id to
 * ViewDataBinding and receive a binding already wired to the views it found.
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

public abstract class ItemCourseTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCourse;

  @NonNull
  public final TextView sale;

  @NonNull
  public final TextView title;

  /**
   * Views must be passed in field order: imageCourse, then sale, then title.
   */
  protected ItemCourseTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCourse,
      TextView sale,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCourse = imageCourse;
    this.sale = sale;
    this.title = title;
  }

  @NonNull
  public static ItemCourseTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root. Otherwise root only shapes its
    // layout parameters.
    return ViewDataBinding.<ItemCourseTopBinding>inflateInternal(inflater, R.layout.item_course_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseTopBinding>inflateInternal(inflater, R.layout.item_course_top, null, false, component);
  }

  public static ItemCourseTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to build for view, and the cast narrows the returned
    // ViewDataBinding.
    return (ItemCourseTopBinding)bind(component, view, R.layout.item_course_top);
  }
}
