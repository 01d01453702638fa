/*
 * Holds typed references to the eight text and image views of the item_courses_search layout, with
 * static factories that inflate that layout or attach to a view that is already inflated. Each
 * overload without a component argument delegates with DataBindingUtil.getDefaultComponent(). The
 * twins that take a component are marked deprecated and pass the layout id to ViewDataBinding,
 * which builds the binding and calls the protected constructor.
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

public abstract class ItemCoursesSearchBinding extends ViewDataBinding {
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

  /**
   * The eight views are expected in field order. The int is passed to ViewDataBinding as the count
   * of observed local fields.
   */
  protected ItemCoursesSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView endDate,
      TextView hours,
      ImageView image,
      TextView lecture,
      TextView price,
      TextView priceBefore,
      TextView startDate,
      TextView tittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endDate = endDate;
    this.hours = hours;
    this.image = image;
    this.lecture = lecture;
    this.price = price;
    this.priceBefore = priceBefore;
    this.startDate = startDate;
    this.tittle = tittle;
  }

  @NonNull
  public static ItemCoursesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoursesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root. With false, root only supplies layout parameters
    // and may be null.
    return ViewDataBinding.<ItemCoursesSearchBinding>inflateInternal(inflater, R.layout.item_courses_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoursesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoursesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<ItemCoursesSearchBinding>inflateInternal(inflater, R.layout.item_courses_search, null, false, component);
  }

  public static ItemCoursesSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoursesSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the cast narrows
    // its return type.
    return (ItemCoursesSearchBinding)bind(component, view, R.layout.item_courses_search);
  }
}
