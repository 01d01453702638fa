/*
 * Declares the views of a list screen without pull-to-refresh and the static ways to create them.
 * The views are an EmptyRecycleView list, an empty-state panel with a text, and an included
 * loading layout exposed as the nested binding contentLoading. Every inflate and bind overload
 * hands R.layout.empty_recycle_layout_without_refresh to the library. The library builds the
 * concrete subclass through the protected constructor.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.utils.EmptyRecycleView;

import com.alvaria.fariedapp.R;

public abstract class EmptyRecycleLayoutWithoutRefreshBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentEmptyView;

  /**
   * Nested binding of the included loading layout, reached as an object and not as a view.
   */
  @NonNull
  public final LayoutLoadingGifBinding contentLoading;

  @NonNull
  public final EmptyRecycleView emptyRecycle;

  @NonNull
  public final TextView txt;

  /**
   * The order must be panel, loading binding, list, then text, because each parameter is stored
   * into the field at its position.
   */
  protected EmptyRecycleLayoutWithoutRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentEmptyView,
      LayoutLoadingGifBinding contentLoading,
      EmptyRecycleView emptyRecycle,
      TextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEmptyView = contentEmptyView;
    this.contentLoading = contentLoading;
    this.emptyRecycle = emptyRecycle;
    this.txt = txt;
  }

  @NonNull
  public static EmptyRecycleLayoutWithoutRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and otherwise matches the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyRecycleLayoutWithoutRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and it also receives the view when attachToRoot is
    // true.
    return ViewDataBinding.<EmptyRecycleLayoutWithoutRefreshBinding>inflateInternal(inflater, R.layout.empty_recycle_layout_without_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyRecycleLayoutWithoutRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyRecycleLayoutWithoutRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false: the returned root is not attached anywhere.
    return ViewDataBinding.<EmptyRecycleLayoutWithoutRefreshBinding>inflateInternal(inflater, R.layout.empty_recycle_layout_without_refresh, null, false, component);
  }

  public static EmptyRecycleLayoutWithoutRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyRecycleLayoutWithoutRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of this layout.
    return (EmptyRecycleLayoutWithoutRefreshBinding)bind(component, view, R.layout.empty_recycle_layout_without_refresh);
  }
}
