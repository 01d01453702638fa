/*
 * Declares the typed holder for the image-viewing screen, exposing the included app bar binding
 * and a single ImageView. Static inflate overloads resolve to inflateInternal with
 * R.layout.activity_show_image, and the bind overloads wrap a view that already exists. The
 * constructor just stores the two views the concrete subclass hands it.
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

public abstract class ActivityShowImageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final ImageView image;

  /**
   * _localFieldCount is passed straight up; the subclass gives 1 for the observed app bar.
   */
  protected ActivityShowImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding appBar,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.image = image;
  }

  /**
   * Fills in the default binding component and defers to the overload that takes one.
   */
  @NonNull
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the inflated layout joins root depends only on attachToRoot.
    return ViewDataBinding.<ActivityShowImageBinding>inflateInternal(inflater, R.layout.activity_show_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the root view.
    return ViewDataBinding.<ActivityShowImageBinding>inflateInternal(inflater, R.layout.activity_show_image, null, false, component);
  }

  public static ActivityShowImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view and casts the result to this type.
    return (ActivityShowImageBinding)bind(component, view, R.layout.activity_show_image);
  }
}
