/*
 * Holds typed references to a screen made of an included plain app bar and a WebView, inflated
 * from activity_web_view_activtiy. Static inflate methods create a new view tree, and bind methods
 * wrap an existing one. A concrete subclass resolves both views and passes them to the protected
 * constructor, and callers then reach them through the public final fields.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public abstract class ActivityWebViewActivtiyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final WebView webView;

  /**
   * Stores the resolved app bar binding and WebView unchanged; _localFieldCount tells the base
   * class how many fields it observes.
   */
  protected ActivityWebViewActivtiyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding appBar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.webView = webView;
  }

  /**
   * Uses the default component and forwards to the four-argument form.
   */
  @NonNull
  public static ActivityWebViewActivtiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewActivtiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id, attaching it to root only if attachToRoot is true,
    // and casts the result.
    return ViewDataBinding.<ActivityWebViewActivtiyBinding>inflateInternal(inflater, R.layout.activity_web_view_activtiy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewActivtiyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewActivtiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewActivtiyBinding>inflateInternal(inflater, R.layout.activity_web_view_activtiy, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it creates no new views.
   */
  public static ActivityWebViewActivtiyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewActivtiyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebViewActivtiyBinding)bind(component, view, R.layout.activity_web_view_activtiy);
  }
}
