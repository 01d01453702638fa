/*
 * Gives typed handles to the item_library_file_home layout's ImageView imageCourse and TextView
 * title. The inflate overloads reach inflateInternal with that layout id, taking DataBindingUtil's
 * default component when none is passed, and bind attaches a binding to a view that already
 * exists. A concrete subclass calls the protected constructor once, which sets the final fields.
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

public abstract class ItemLibraryFileHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCourse;

  @NonNull
  public final TextView title;

  /**
   * Arguments come in field-name order, imageCourse then title, and each is stored once.
   */
  protected ItemLibraryFileHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCourse,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCourse = imageCourse;
    this.title = title;
  }

  @NonNull
  public static ItemLibraryFileHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLibraryFileHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLibraryFileHomeBinding>inflateInternal(inflater, R.layout.item_library_file_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLibraryFileHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLibraryFileHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLibraryFileHomeBinding>inflateInternal(inflater, R.layout.item_library_file_home, null, false, component);
  }

  public static ItemLibraryFileHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLibraryFileHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) picks the binding class by layout id; the cast narrows it to
    // this type.
    return (ItemLibraryFileHomeBinding)bind(component, view, R.layout.item_library_file_home);
  }
}
