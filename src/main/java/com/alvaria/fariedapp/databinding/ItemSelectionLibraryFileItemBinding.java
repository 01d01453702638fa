/*
 * Holds final references to a CheckBox, an ImageView and four TextViews of the
 * item_selection_library_file_item layout: count, date, time and tittle. The protected constructor
 * assigns them once. The static inflate and bind factories pass DataBindingUtil's default
 * component to deprecated overloads, which give R.layout.item_selection_library_file_item to
 * ViewDataBinding to produce the binding.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public abstract class ItemSelectionLibraryFileItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkItem;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tittle;

  /**
   * Parameters follow alphabetical field order (checkItem, count, date, image, time, tittle), so a
   * subclass has to place each mapped view in the matching position.
   */
  protected ItemSelectionLibraryFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkItem,
      TextView count,
      TextView date,
      ImageView image,
      TextView time,
      TextView tittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkItem = checkItem;
    this.count = count;
    this.date = date;
    this.image = image;
    this.time = time;
    this.tittle = tittle;
  }

  /**
   * With attachToRoot true the inflated item is added to root. Otherwise root, which may be null,
   * only shapes the layout parameters.
   */
  @NonNull
  public static ItemSelectionLibraryFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectionLibraryFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectionLibraryFileItemBinding>inflateInternal(inflater, R.layout.item_selection_library_file_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectionLibraryFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectionLibraryFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to insert the root view.
    return ViewDataBinding.<ItemSelectionLibraryFileItemBinding>inflateInternal(inflater, R.layout.item_selection_library_file_item, null, false, component);
  }

  public static ItemSelectionLibraryFileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectionLibraryFileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from item_selection_library_file_item and casts it
    // to this type.
    return (ItemSelectionLibraryFileItemBinding)bind(component, view, R.layout.item_selection_library_file_item);
  }
}
