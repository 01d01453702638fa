/*
 * Declares typed references to the add-slide layout's views, including the app bar and loading gif
 * includes held as bindings, and the static factories that produce a binding for that layout.
 * Inflate overloads end in inflateInternal with R.layout.activity_add_slide, bind overloads cast
 * the library result for it, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public abstract class ActivityAddSlideBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final Button btn;

  @NonNull
  public final EditText etCourse;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etDestination;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llDate;

  /**
   * Binding of the included loading gif layout, not a view.
   */
  @NonNull
  public final LayoutLoadingGifBinding loading;

  /**
   * Only stores each argument; the subclass decides which mapped view fills each one and how many
   * observed local fields are tracked.
   */
  protected ActivityAddSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding appBar, Button btn, EditText etCourse, EditText etDescription,
      EditText etDestination, EditText etName, LinearLayout llDate,
      LayoutLoadingGifBinding loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btn = btn;
    this.etCourse = etCourse;
    this.etDescription = etDescription;
    this.etDestination = etDestination;
    this.etName = etName;
    this.llDate = llDate;
    this.loading = loading;
  }

  @NonNull
  public static ActivityAddSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches the four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the root view stays
    // unattached.
    return ViewDataBinding.<ActivityAddSlideBinding>inflateInternal(inflater, R.layout.activity_add_slide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no parent layout parameters and is not attached.
    return ViewDataBinding.<ActivityAddSlideBinding>inflateInternal(inflater, R.layout.activity_add_slide, null, false, component);
  }

  public static ActivityAddSlideBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSlideBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library bind result for activity_add_slide to this type.
    return (ActivityAddSlideBinding)bind(component, view, R.layout.activity_add_slide);
  }
}
