/*
 * Holds typed references to the icon, name and item-count views of the media-library item layout.
 * Instances come from inflating that layout or from binding an existing view from it. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward. The rest give the
 * layout resource to ViewDataBinding, which constructs the concrete binding and sets the fields
 * through the protected constructor.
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

public abstract class ItemMediaLibraryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView numItems;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
   * fields. The concrete subclass passes 0.
   */
  protected ItemMediaLibraryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      TextView name,
      TextView numItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.numItems = numItems;
  }

  @NonNull
  public static ItemMediaLibraryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaLibraryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ItemMediaLibraryLayoutBinding>inflateInternal(inflater, R.layout.item_media_library_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMediaLibraryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaLibraryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMediaLibraryLayoutBinding>inflateInternal(inflater, R.layout.item_media_library_layout, null, false, component);
  }

  public static ItemMediaLibraryLayoutBinding bind(@NonNull View view) {
    // Uses the default component, so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMediaLibraryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMediaLibraryLayoutBinding)bind(component, view, R.layout.item_media_library_layout);
  }
}
