/*
 * Binds the item_attachment layout: two image views and two text views of the app's
 * NeoSansRegularTextView type are kept as public final fields, set once by the protected
 * constructor. The inflate overloads build the layout and bind wraps an existing view tree. Every
 * path ends in a ViewDataBinding helper given R.layout.item_attachment, and the overloads without
 * a component use DataBindingUtil's default.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;
import com.alvaria.fariedapp.ui.customeview.NeoSansRegularTextView;

public abstract class ItemAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView fileImage;

  @NonNull
  public final NeoSansRegularTextView size;

  @NonNull
  public final NeoSansRegularTextView title;

  /**
   * A concrete subclass calls this, passing the views it found in the inflated tree; each field is
   * set once.
   */
  protected ItemAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, ImageView fileImage, NeoSansRegularTextView size,
      NeoSansRegularTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.fileImage = fileImage;
    this.size = size;
    this.title = title;
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttachmentBinding>inflateInternal(inflater, R.layout.item_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view is created detached.
   */
  @NonNull
  @Deprecated
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAttachmentBinding>inflateInternal(inflater, R.layout.item_attachment, null, false, component);
  }

  public static ItemAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result, which holds only for a view from item_attachment.
   */
  @Deprecated
  public static ItemAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAttachmentBinding)bind(component, view, R.layout.item_attachment);
  }
}
