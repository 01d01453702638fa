/*
 * Base binding for the attachment layout, and it exposes no child views, only the root that
 * ViewDataBinding keeps. The constructor passes the component, root and local field count straight
 * to the parent. Every inflate overload resolves to inflateInternal with
 * R.layout.layout_attachment. The parentless forms pass null and false, and the componentless
 * forms use DataBindingUtil's default component. bind wraps an inflated view and casts the binding
 * found for that layout.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public abstract class LayoutAttachmentBinding extends ViewDataBinding {
  protected LayoutAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument form, filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAttachmentBinding>inflateInternal(inflater, R.layout.layout_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is returned unattached and the caller must add it to a container.
    return ViewDataBinding.<LayoutAttachmentBinding>inflateInternal(inflater, R.layout.layout_attachment, null, false, component);
  }

  public static LayoutAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from layout_attachment.
    return (LayoutAttachmentBinding)bind(component, view, R.layout.layout_attachment);
  }
}
