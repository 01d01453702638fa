/*
 * Abstract typed holder for the activity_active_user layout, exposing its one id-bearing view as a
 * public final field set by the protected constructor. The inflate overloads and the bind
 * overloads all resolve to the library's inflateInternal or bind with this layout's resource id.
 * Where the caller gives no component, DataBindingUtil.getDefaultComponent() is filled in.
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
import com.alvaria.fariedapp.utils.EmptyRecycleView;

public abstract class ActivityActiveUserBinding extends ViewDataBinding {
  /**
   * Named after the view id in the layout, and typed with the custom class used there.
   */
  @NonNull
  public final EmptyRecycleView recycle;

  protected ActivityActiveUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRecycleView recycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle = recycle;
  }

  @NonNull
  public static ActivityActiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation. With attachToRoot false, the view is
    // returned without being added.
    return ViewDataBinding.<ActivityActiveUserBinding>inflateInternal(inflater, R.layout.activity_active_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityActiveUserBinding>inflateInternal(inflater, R.layout.activity_active_user, null, false, component);
  }

  public static ActivityActiveUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiveUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_active_user, whose id is passed so the
    // library picks the matching binding.
    return (ActivityActiveUserBinding)bind(component, view, R.layout.activity_active_user);
  }
}
