/*
 * Holds typed references to the five views of the fragment_about_course layout and supplies static
 * factories that produce an instance. There are four TextViews and one ImageView. A factory either
 * inflates the layout or wraps a view already inflated from it. Every factory ends in a
 * ViewDataBinding helper called with R.layout.fragment_about_course. The fields are filled once in
 * the constructor, so callers read them directly after inflation.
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

public abstract class FragmentAboutCourseBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView startDate;

  /**
   * Each view is assigned exactly once here. Because the fields are final, a subclass must hand
   * over all five views at construction, after the base class has received the root and the local
   * field count.
   */
  protected FragmentAboutCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description,
      TextView endDate,
      ImageView image,
      TextView price,
      TextView startDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.endDate = endDate;
    this.image = image;
    this.price = price;
    this.startDate = startDate;
  }

  @NonNull
  public static FragmentAboutCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the application-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters, and the caller must add the
    // returned binding's root view itself.
    return ViewDataBinding.<FragmentAboutCourseBinding>inflateInternal(inflater, R.layout.fragment_about_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root carries no parent layout parameters until it is
    // added to a container.
    return ViewDataBinding.<FragmentAboutCourseBinding>inflateInternal(inflater, R.layout.fragment_about_course, null, false, component);
  }

  public static FragmentAboutCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, selects the binding type, so the view must be the root of a
    // fragment_about_course layout for the cast to hold.
    return (FragmentAboutCourseBinding)bind(component, view, R.layout.fragment_about_course);
  }
}
