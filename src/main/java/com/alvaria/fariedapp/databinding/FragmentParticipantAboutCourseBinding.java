/*
 * Abstract binding for the fragment_participant_about_course layout that exposes nine TextViews.
 * They show a course's title, description, dates, price, price after discount, discount
 * percentage, last update and participant status. It also holds the binding of an included
 * promo-code view. The inflate overloads send that layout id to inflateInternal, and the bind
 * overloads attach to an existing view; variants without a component use DataBindingUtil's default
 * one.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public abstract class FragmentParticipantAboutCourseBinding extends ViewDataBinding {
  /**
   * Text view separate from price; the two values are shown side by side.
   */
  @NonNull
  public final TextView afterPrice;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView discountPercentage;

  @NonNull
  public final TextView endDate;

  /**
   * Display-only TextView, like the other date fields here; none are editable.
   */
  @NonNull
  public final TextView lastUpdatedDate;

  @NonNull
  public final TextView participantStatus;

  @NonNull
  public final TextView price;

  /**
   * A binding object for an included layout rather than a View; the promo-code views are reached
   * through it.
   */
  @NonNull
  public final ViewApplyPromocodeBinding promocode;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView title;

  protected FragmentParticipantAboutCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView afterPrice,
      TextView description,
      TextView discountPercentage,
      TextView endDate,
      TextView lastUpdatedDate,
      TextView participantStatus,
      TextView price,
      ViewApplyPromocodeBinding promocode,
      TextView startDate,
      TextView title) {
    // Parameters are in alphabetical order, and nine of them are TextViews, so swapping two of
    // them in a subclass call would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.afterPrice = afterPrice;
    this.description = description;
    this.discountPercentage = discountPercentage;
    this.endDate = endDate;
    this.lastUpdatedDate = lastUpdatedDate;
    this.participantStatus = participantStatus;
    this.price = price;
    this.promocode = promocode;
    this.startDate = startDate;
    this.title = title;
  }

  @NonNull
  public static FragmentParticipantAboutCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParticipantAboutCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only supplies layout parameters.
    return ViewDataBinding.<FragmentParticipantAboutCourseBinding>inflateInternal(inflater, R.layout.fragment_participant_about_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParticipantAboutCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParticipantAboutCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the new view stays unattached.
    return ViewDataBinding.<FragmentParticipantAboutCourseBinding>inflateInternal(inflater, R.layout.fragment_participant_about_course, null, false, component);
  }

  public static FragmentParticipantAboutCourseBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParticipantAboutCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library creates for the view.
    return (FragmentParticipantAboutCourseBinding)bind(component, view, R.layout.fragment_participant_about_course);
  }
}
