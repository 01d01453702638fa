/*
 * Declares the views of a list screen with pull-to-refresh and the static ways to inflate or bind
 * it. The views are a swipe-refresh container, an EmptyRecycleView list, a panel with a text for
 * the empty state, and an included loading layout. The included layout is exposed as its own
 * nested binding, contentLoading, not as a plain view. All inflate and bind overloads pass
 * R.layout.empty_recycle_layout_with_refresh to the library. The library builds the concrete
 * subclass through the protected constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alvaria.fariedapp.utils.EmptyRecycleView;

import com.alvaria.fariedapp.R;

public abstract class EmptyRecycleLayoutWithRefreshBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentEmptyView;

  /**
   * A full nested binding for the included loading layout. Its views are reached through this
   * object, not directly on this class.
   */
  @NonNull
  public final LayoutLoadingGifBinding contentLoading;

  @NonNull
  public final EmptyRecycleView emptyRecycle;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView txt;

  /**
   * Fields are assigned by position, so a subclass must pass the empty-state panel, the loading
   * binding, the list, the refresh container and the text in that order.
   */
  protected EmptyRecycleLayoutWithRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentEmptyView,
      LayoutLoadingGifBinding contentLoading,
      EmptyRecycleView emptyRecycle,
      SwipeRefreshLayout refresh,
      TextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEmptyView = contentEmptyView;
    this.contentLoading = contentLoading;
    this.emptyRecycle = emptyRecycle;
    this.refresh = refresh;
    this.txt = txt;
  }

  @NonNull
  public static EmptyRecycleLayoutWithRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and otherwise behaves like the four-argument
    // inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyRecycleLayoutWithRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout, including the loading layout, and returns the subclass
    // registered for this layout id.
    return ViewDataBinding.<EmptyRecycleLayoutWithRefreshBinding>inflateInternal(inflater, R.layout.empty_recycle_layout_with_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyRecycleLayoutWithRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyRecycleLayoutWithRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is returned detached.
    return ViewDataBinding.<EmptyRecycleLayoutWithRefreshBinding>inflateInternal(inflater, R.layout.empty_recycle_layout_with_refresh, null, false, component);
  }

  public static EmptyRecycleLayoutWithRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyRecycleLayoutWithRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the library resolves the binding by the
    // layout id.
    return (EmptyRecycleLayoutWithRefreshBinding)bind(component, view, R.layout.empty_recycle_layout_with_refresh);
  }
}
