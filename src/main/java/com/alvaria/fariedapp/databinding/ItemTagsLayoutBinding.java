/*
 * Holds final references to the delete ImageView and name TextView of the item_tags_layout layout,
 * assigned once through the protected constructor. Static factories build the binding either by
 * inflating item_tags_layout or by wrapping a view already inflated from it. The plain overloads
 * pass DataBindingUtil's default component to deprecated overloads, which hand
 * R.layout.item_tags_layout to ViewDataBinding.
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

public abstract class ItemTagsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView name;

  protected ItemTagsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.name = name;
  }

  @NonNull
  public static ItemTagsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tag under root. With false, root may be null and serves
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTagsLayoutBinding>inflateInternal(inflater, R.layout.item_tags_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so adding the tag view to a container is left to the caller.
    return ViewDataBinding.<ItemTagsLayoutBinding>inflateInternal(inflater, R.layout.item_tags_layout, null, false, component);
  }

  public static ItemTagsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for item_tags_layout. The view should come
    // from that layout.
    return (ItemTagsLayoutBinding)bind(component, view, R.layout.item_tags_layout);
  }
}
