/*
 * Abstract binding for the enroll-course layout. It holds typed references to two included
 * bindings (appBar and loading), seven TextViews, one Button and one LinearLayout, all taken from
 * R.layout.activity_enroll_course. The static inflate overloads build the view tree and the
 * binding together, and the bind overloads wrap a view that already exists. The short forms supply
 * the default data binding component and forward to the deprecated forms that take it explicitly.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public abstract class ActivityEnrollCourseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final TextView edit;

  /**
   * A nested binding, not a plain view, so it has its own pending bindings and lifecycle owner.
   */
  @NonNull
  public final LayoutLoadingGifBinding loading;

  @NonNull
  public final TextView review;

  @NonNull
  public final Button send;

  @NonNull
  public final TextView tvAccountHolder;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvIban;

  @NonNull
  public final LinearLayout upload;

  /**
   * Stores each argument unchanged in its final field. A subclass must pass them in exactly this
   * order; the included bindings come first and third, and the views after them.
   */
  protected ActivityEnrollCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding appBar, TextView edit, LayoutLoadingGifBinding loading, TextView review,
      Button send, TextView tvAccountHolder, TextView tvAccountNumber, TextView tvBankName,
      TextView tvCurrency, TextView tvIban, LinearLayout upload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.edit = edit;
    this.loading = loading;
    this.review = review;
    this.send = send;
    this.tvAccountHolder = tvAccountHolder;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBankName = tvBankName;
    this.tvCurrency = tvCurrency;
    this.tvIban = tvIban;
    this.upload = upload;
  }

  @NonNull
  public static ActivityEnrollCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the tree is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnrollCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_enroll_course and returns the binding built for it, cast to this type.
    return ViewDataBinding.<ActivityEnrollCourseBinding>inflateInternal(inflater, R.layout.activity_enroll_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnrollCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnrollCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a tree that is not attached to any parent.
    return ViewDataBinding.<ActivityEnrollCourseBinding>inflateInternal(inflater, R.layout.activity_enroll_course, null, false, component);
  }

  public static ActivityEnrollCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnrollCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class built for the view, and the cast matches that class.
    return (ActivityEnrollCourseBinding)bind(component, view, R.layout.activity_enroll_course);
  }
}
