/*
 * Gives typed access to the views of the fragment_second_course layout: each public final field
 * holds one view, except the three LayoutSelectPeriodBinding fields, which hold the bindings of
 * included layouts. Callers get an instance from an inflate overload, which builds a new view tree
 * from the layout, or from bind, which wraps a view tree that already exists. Every path ends in a
 * ViewDataBinding helper given R.layout.fragment_second_course, and the default component is used
 * unless one is passed. The constructor is protected, so instances come from a concrete subclass
 * that supplies the views.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public abstract class FragmentSecondCourseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentHideForPurchased;

  /**
   * Unlike the plain view fields, the three LayoutSelectPeriodBinding fields hold whole bindings
   * of included layouts, each with its own update cycle that the subclass drives.
   */
  @NonNull
  public final LayoutSelectPeriodBinding contentSelectFreePeriod;

  @NonNull
  public final LayoutSelectPeriodBinding contentSelectFreePeriodEnrollemnt;

  @NonNull
  public final LayoutSelectPeriodBinding contentSelectFreePeriodPurshased;

  @NonNull
  public final LinearLayout contentStopEnrollment;

  @NonNull
  public final LinearLayout contetFreePeriod;

  @NonNull
  public final LinearLayout discountContent;

  @NonNull
  public final EditText discountPromo;

  @NonNull
  public final SwitchCompat discountSwitch;

  @NonNull
  public final EditText discountValue;

  @NonNull
  public final EditText endDatePromoCode;

  @NonNull
  public final LinearLayout promoCodeContent;

  @NonNull
  public final SwitchCompat promoCodeSwitch;

  @NonNull
  public final EditText promocode;

  @NonNull
  public final Button save;

  @NonNull
  public final EditText startDateFrePeriod;

  @NonNull
  public final EditText startDatePromocode;

  @NonNull
  public final SwitchCompat stopEnrollmentSwitch;

  @NonNull
  public final SwitchCompat switchFreePeriod;

  @NonNull
  public final SwitchCompat switchHideForPurshased;

  @NonNull
  public final SwitchCompat switchMessage;

  @NonNull
  public final SwitchCompat switchMostPopular;

  /**
   * _localFieldCount tells the base class how many observed local fields to track; the subclass
   * passes one per included binding. Every field is final and assigned only here, so a binding
   * stays tied to the views of one inflation.
   */
  protected FragmentSecondCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentHideForPurchased, LayoutSelectPeriodBinding contentSelectFreePeriod,
      LayoutSelectPeriodBinding contentSelectFreePeriodEnrollemnt,
      LayoutSelectPeriodBinding contentSelectFreePeriodPurshased,
      LinearLayout contentStopEnrollment, LinearLayout contetFreePeriod,
      LinearLayout discountContent, EditText discountPromo, SwitchCompat discountSwitch,
      EditText discountValue, EditText endDatePromoCode, LinearLayout promoCodeContent,
      SwitchCompat promoCodeSwitch, EditText promocode, Button save, EditText startDateFrePeriod,
      EditText startDatePromocode, SwitchCompat stopEnrollmentSwitch,
      SwitchCompat switchFreePeriod, SwitchCompat switchHideForPurshased,
      SwitchCompat switchMessage, SwitchCompat switchMostPopular) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentHideForPurchased = contentHideForPurchased;
    this.contentSelectFreePeriod = contentSelectFreePeriod;
    this.contentSelectFreePeriodEnrollemnt = contentSelectFreePeriodEnrollemnt;
    this.contentSelectFreePeriodPurshased = contentSelectFreePeriodPurshased;
    this.contentStopEnrollment = contentStopEnrollment;
    this.contetFreePeriod = contetFreePeriod;
    this.discountContent = discountContent;
    this.discountPromo = discountPromo;
    this.discountSwitch = discountSwitch;
    this.discountValue = discountValue;
    this.endDatePromoCode = endDatePromoCode;
    this.promoCodeContent = promoCodeContent;
    this.promoCodeSwitch = promoCodeSwitch;
    this.promocode = promocode;
    this.save = save;
    this.startDateFrePeriod = startDateFrePeriod;
    this.startDatePromocode = startDatePromocode;
    this.stopEnrollmentSwitch = stopEnrollmentSwitch;
    this.switchFreePeriod = switchFreePeriod;
    this.switchHideForPurshased = switchHideForPurshased;
    this.switchMessage = switchMessage;
    this.switchMostPopular = switchMostPopular;
  }

  /**
   * Passing the container with attachToRoot false lets root lend layout parameters without adding
   * the view, so the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentSecondCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument form below, and both hand the layout
   * id to inflateInternal, which inflates the layout and creates the binding for it.
   */
  @NonNull
  @Deprecated
  public static FragmentSecondCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSecondCourseBinding>inflateInternal(inflater, R.layout.fragment_second_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecondCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view starts detached and gets no
   * layout parameters from a container.
   */
  @NonNull
  @Deprecated
  public static FragmentSecondCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSecondCourseBinding>inflateInternal(inflater, R.layout.fragment_second_course, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the next overload holds only when that view
   * comes from fragment_second_course.
   */
  public static FragmentSecondCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecondCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSecondCourseBinding)bind(component, view, R.layout.fragment_second_course);
  }
}
