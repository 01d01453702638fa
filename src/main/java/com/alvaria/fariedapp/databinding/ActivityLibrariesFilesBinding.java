/*
 * Exposes the views of the activity_libraries_files layout as typed final fields, along with
 * static inflate and bind entry points. appBar is itself a binding for an included layout rather
 * than a view, so callers reach the app bar's views through it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and the ones without a component pass
 * DataBindingUtil's default. The constructor only stores what it is given, so the subclass decides
 * which inflated view goes into each field.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.alvaria.fariedapp.R;

public abstract class ActivityLibrariesFilesBinding extends ViewDataBinding {
  /**
   * This is a binding object for the included layout, not a view. That layout's views live in its
   * own fields.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final LinearLayout contentFilterDate;

  @NonNull
  public final TextView day;

  @NonNull
  public final EditText search;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Parameters are in the order a subclass must pass them. The count tells the base class how many
   * observed slots to reserve.
   */
  protected ActivityLibrariesFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding appBar,
      LinearLayout contentFilterDate,
      TextView day,
      EditText search,
      TabLayout tabs,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentFilterDate = contentFilterDate;
    this.day = day;
    this.search = search;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityLibrariesFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLibrariesFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False uses root only for layout
    // parameters, and a null root gives none.
    return ViewDataBinding.<ActivityLibrariesFilesBinding>inflateInternal(inflater, R.layout.activity_libraries_files, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLibrariesFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLibrariesFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached.
    return ViewDataBinding.<ActivityLibrariesFilesBinding>inflateInternal(inflater, R.layout.activity_libraries_files, null, false, component);
  }

  public static ActivityLibrariesFilesBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLibrariesFilesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind is typed as ViewDataBinding.
    return (ActivityLibrariesFilesBinding)bind(component, view, R.layout.activity_libraries_files);
  }
}
