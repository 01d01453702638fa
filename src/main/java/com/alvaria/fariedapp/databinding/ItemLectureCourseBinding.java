/*
 * Exposes five views of the item_lecture_course layout: three TextViews and two ImageViews.
 * Callers get an instance through inflate, which resolves to inflateInternal with that layout id
 * and a component defaulting to DataBindingUtil's, or through bind on a view already inflated. The
 * protected constructor stores each view once in a final field for a concrete subclass.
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

public abstract class ItemLectureCourseBinding extends ViewDataBinding {
  @NonNull
  public final TextView attachment;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView option;

  @NonNull
  public final TextView participant;

  @NonNull
  public final TextView tittle;

  /**
   * Order is attachment, image, option, participant, tittle, alphabetical by field name; the
   * subclass passes slots 3, 1, 5, 4, 2 to match.
   */
  protected ItemLectureCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attachment,
      ImageView image,
      ImageView option,
      TextView participant,
      TextView tittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachment = attachment;
    this.image = image;
    this.option = option;
    this.participant = participant;
    this.tittle = tittle;
  }

  @NonNull
  public static ItemLectureCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLectureCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLectureCourseBinding>inflateInternal(inflater, R.layout.item_lecture_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLectureCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLectureCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Used by inflate(inflater): there is no parent and the view is not attached, so the caller
    // must add the returned root itself.
    return ViewDataBinding.<ItemLectureCourseBinding>inflateInternal(inflater, R.layout.item_lecture_course, null, false, component);
  }

  public static ItemLectureCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLectureCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLectureCourseBinding)bind(component, view, R.layout.item_lecture_course);
  }
}
