/*
 * Base binding for the loading animation layout, exposing a FrameLayout named content that the
 * constructor stores once. All inflate overloads call inflateInternal with
 * R.layout.layout_loading_gif. The forms without a parent pass null and false, and the forms
 * without a component use DataBindingUtil's default component. bind returns a binding of this type
 * for a view that was already inflated from that layout.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public abstract class LayoutLoadingGifBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  protected LayoutLoadingGifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content) {
    // The local field count is passed up so the parent knows how many observables to watch; the
    // concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static LayoutLoadingGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadingGifBinding>inflateInternal(inflater, R.layout.layout_loading_gif, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadingGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root comes back detached for the caller to attach.
    return ViewDataBinding.<LayoutLoadingGifBinding>inflateInternal(inflater, R.layout.layout_loading_gif, null, false, component);
  }

  public static LayoutLoadingGifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadingGifBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from layout_loading_gif.
    return (LayoutLoadingGifBinding)bind(component, view, R.layout.layout_loading_gif);
  }
}
