/*
 * Holds final references to the delete, edit and image ImageViews and the tvName TextView of the
 * item_slide layout, all set once through the protected constructor. The static factories either
 * inflate item_slide or bind an existing view. The plain overloads supply DataBindingUtil's
 * default component to deprecated overloads, which pass R.layout.item_slide to ViewDataBinding.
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

public abstract class ItemSlideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvName;

  /**
   * The order is delete, edit, image, tvName, which is alphabetical and not layout order, so
   * subclasses must map their slots into it.
   */
  protected ItemSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete,
      ImageView edit,
      ImageView image,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.edit = edit;
    this.image = image;
    this.tvName = tvName;
  }

  /**
   * attachToRoot true adds the row to root. False uses root, possibly null, only for layout
   * parameters.
   */
  @NonNull
  public static ItemSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSlideBinding>inflateInternal(inflater, R.layout.item_slide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view is returned unattached.
    return ViewDataBinding.<ItemSlideBinding>inflateInternal(inflater, R.layout.item_slide, null, false, component);
  }

  public static ItemSlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSlideBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding of a view inflated from item_slide and casts it to this type.
    return (ItemSlideBinding)bind(component, view, R.layout.item_slide);
  }
}
