/*
 * Holds five views of the custom_dialog_delete_library_layout resource as final fields: the
 * description, title, txtNo and txtYes TextViews and a progress ProgressBar. The inflate and bind
 * factories that omit the component add DataBindingUtil.getDefaultComponent() and call the
 * deprecated overloads. Those overloads pass R.layout.custom_dialog_delete_library_layout to
 * ViewDataBinding, which does the inflating or binding and creates the concrete binding that
 * supplies the five views. Each field keeps the view it was given.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public abstract class CustomDialogDeleteLibraryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtYes;

  /**
   * A subclass must pass the views in the order description, progress, title, txtNo, txtYes.
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observable fields to
   * track.
   */
  protected CustomDialogDeleteLibraryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description,
      ProgressBar progress,
      TextView title,
      TextView txtNo,
      TextView txtYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.progress = progress;
    this.title = title;
    this.txtNo = txtNo;
    this.txtYes = txtYes;
  }

  @NonNull
  public static CustomDialogDeleteLibraryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDialogDeleteLibraryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false with a non-null root takes only
    // layout parameters from root.
    return ViewDataBinding.<CustomDialogDeleteLibraryLayoutBinding>inflateInternal(inflater, R.layout.custom_dialog_delete_library_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDialogDeleteLibraryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDialogDeleteLibraryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned view has no container
    // layout parameters.
    return ViewDataBinding.<CustomDialogDeleteLibraryLayoutBinding>inflateInternal(inflater, R.layout.custom_dialog_delete_library_layout, null, false, component);
  }

  public static CustomDialogDeleteLibraryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDialogDeleteLibraryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id, so view must be the root of an
    // inflated custom_dialog_delete_library_layout.
    return (CustomDialogDeleteLibraryLayoutBinding)bind(component, view, R.layout.custom_dialog_delete_library_layout);
  }
}
