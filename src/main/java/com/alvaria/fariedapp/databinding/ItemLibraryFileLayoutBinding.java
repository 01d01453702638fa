/*
 * Exposes typed handles to the seven views of the library-file item layout. Instances come from
 * inflating that layout or from binding a view already inflated from it. Each inflate and bind
 * overload without a component argument forwards to its twin with
 * DataBindingUtil.getDefaultComponent(). The twins hand the layout resource to ViewDataBinding,
 * which builds the concrete binding and fills the final fields through the protected constructor.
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

public abstract class ItemLibraryFileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView option;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tittle;

  /**
   * Fields are set once here. A subclass must pass its views in this parameter order: count, date,
   * image, option, size, time, tittle.
   */
  protected ItemLibraryFileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count,
      TextView date,
      ImageView image,
      ImageView option,
      TextView size,
      TextView time,
      TextView tittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.date = date;
    this.image = image;
    this.option = option;
    this.size = size;
    this.time = time;
    this.tittle = tittle;
  }

  @NonNull
  public static ItemLibraryFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLibraryFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ItemLibraryFileLayoutBinding>inflateInternal(inflater, R.layout.item_library_file_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLibraryFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLibraryFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a new view that has no parent and default layout parameters.
    return ViewDataBinding.<ItemLibraryFileLayoutBinding>inflateInternal(inflater, R.layout.item_library_file_layout, null, false, component);
  }

  public static ItemLibraryFileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLibraryFileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLibraryFileLayoutBinding)bind(component, view, R.layout.item_library_file_layout);
  }
}
