/*
 * Holds typed references to seven views of the course detail layout: two ImageViews, a Button, a
 * LinearLayout, a TextView, a TabLayout and a ViewPager2. Each is a public final field set once by
 * the constructor. The static inflate and bind methods build an instance either by inflating
 * R.layout.activity_participant_course_detail or by wrapping a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component into the deprecated
 * overloads, which do the real work. Instances come from those factories, which produce the
 * concrete ActivityParticipantCourseDetailBindingImpl.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.alvaria.fariedapp.R;

public abstract class ActivityParticipantCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView price;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * _localFieldCount is the number of observed fields the subclass will watch; the concrete class
   * passes 0 because this layout has no includes or variables.
   */
  protected ActivityParticipantCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      Button btnBuy,
      LinearLayout llBuy,
      ImageView logo,
      TextView price,
      TabLayout tabs,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnBuy = btnBuy;
    this.llBuy = llBuy;
    this.logo = logo;
    this.price = price;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityParticipantCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParticipantCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding for it, cast to this
    // type.
    return ViewDataBinding.<ActivityParticipantCourseDetailBinding>inflateInternal(inflater, R.layout.activity_participant_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParticipantCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParticipantCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the view comes back detached, and its root
    // layout_ attributes have no parent to apply to.
    return ViewDataBinding.<ActivityParticipantCourseDetailBinding>inflateInternal(inflater, R.layout.activity_participant_course_detail, null, false, component);
  }

  public static ActivityParticipantCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParticipantCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_participant_course_detail; a view from another
    // layout yields a different binding type.
    return (ActivityParticipantCourseDetailBinding)bind(component, view, R.layout.activity_participant_course_detail);
  }
}
