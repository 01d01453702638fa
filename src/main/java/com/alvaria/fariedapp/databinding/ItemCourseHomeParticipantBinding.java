/*
 * Gives typed access to five views of the item_course_home_participant layout: the ImageView
 * imageCourse and the TextViews title, price, priceBefore and discount. Its static factories
 * inflate that layout, with or without a parent, or wrap an existing view. All of them pass
 * R.layout.item_course_home_participant to ViewDataBinding, which creates the concrete subclass
 * that fills these fields.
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

public abstract class ItemCourseHomeParticipantBinding extends ViewDataBinding {
  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageView imageCourse;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceBefore;

  @NonNull
  public final TextView title;

  /**
   * Only assigns what it is given. Four of the five fields are TextViews, so the caller's argument
   * order alone decides which view lands in which field.
   */
  protected ItemCourseHomeParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView discount,
      ImageView imageCourse,
      TextView price,
      TextView priceBefore,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discount = discount;
    this.imageCourse = imageCourse;
    this.price = price;
    this.priceBefore = priceBefore;
    this.title = title;
  }

  @NonNull
  public static ItemCourseHomeParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseHomeParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ItemCourseHomeParticipantBinding>inflateInternal(inflater, R.layout.item_course_home_participant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseHomeParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseHomeParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the root view is returned detached.
    return ViewDataBinding.<ItemCourseHomeParticipantBinding>inflateInternal(inflater, R.layout.item_course_home_participant, null, false, component);
  }

  public static ItemCourseHomeParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseHomeParticipantBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ItemCourseHomeParticipantBinding)bind(component, view, R.layout.item_course_home_participant);
  }
}
