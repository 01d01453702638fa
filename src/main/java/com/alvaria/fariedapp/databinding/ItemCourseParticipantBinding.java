/*
 * Holds typed references to the eleven views of the item_course_participant layout, with static
 * factories that inflate that layout or bind an existing view to it. Each inflate or bind overload
 * without a component argument forwards to its twin with DataBindingUtil.getDefaultComponent().
 * Those twins hand the layout id to ViewDataBinding, which builds the concrete binding and calls
 * the protected constructor with the views it found. Callers then reach each view through the
 * public final fields.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public abstract class ItemCourseParticipantBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout contenPending;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView hours;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView lecture;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceBefore;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final Button upload;

  /**
   * The views arrive in the same order as the fields, so a subclass must pass them in that order.
   * The int is forwarded as the count of observed local fields.
   */
  protected ItemCourseParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel,
      LinearLayout contenPending,
      TextView endDate,
      TextView hours,
      ImageView image,
      TextView lecture,
      TextView price,
      TextView priceBefore,
      TextView startDate,
      TextView tittle,
      Button upload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.contenPending = contenPending;
    this.endDate = endDate;
    this.hours = hours;
    this.image = image;
    this.lecture = lecture;
    this.price = price;
    this.priceBefore = priceBefore;
    this.startDate = startDate;
    this.tittle = tittle;
    this.upload = upload;
  }

  @NonNull
  public static ItemCourseParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemCourseParticipantBinding>inflateInternal(inflater, R.layout.item_course_participant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view is inflated detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ItemCourseParticipantBinding>inflateInternal(inflater, R.layout.item_course_participant, null, false, component);
  }

  public static ItemCourseParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseParticipantBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for view, and the cast narrows the
    // ViewDataBinding that comes back.
    return (ItemCourseParticipantBinding)bind(component, view, R.layout.item_course_participant);
  }
}
