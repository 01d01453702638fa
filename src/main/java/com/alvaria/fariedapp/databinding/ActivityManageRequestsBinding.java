/*
 * Gives typed access to the activity_manage_requests layout. It holds two nested bindings for
 * included layouts, appBar and data, plus an image view and two buttons. Every field is final and
 * stored once by the constructor. The static inflate overloads build a new tree through
 * ViewDataBinding.inflateInternal, while bind wraps a tree that already exists. Overloads without
 * a component argument use DataBindingUtil's default, which may be null.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public abstract class ActivityManageRequestsBinding extends ViewDataBinding {
  /**
   * This is a binding for the included app bar, not a view.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final ImageView attachment;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnReject;

  /**
   * This is a binding for an included layout, not a view or a data object. Its own fields hold
   * that layout's views.
   */
  @NonNull
  public final ItemRequestBinding data;

  /**
   * Five references are stored in this parameter order, which a subclass must follow.
   */
  protected ActivityManageRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding appBar,
      ImageView attachment,
      Button btnAccept,
      Button btnReject,
      ItemRequestBinding data) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.attachment = attachment;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.data = data;
  }

  @NonNull
  public static ActivityManageRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False uses root only for layout parameters.
    return ViewDataBinding.<ActivityManageRequestsBinding>inflateInternal(inflater, R.layout.activity_manage_requests, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the tree is returned detached, with no parent layout parameters.
    return ViewDataBinding.<ActivityManageRequestsBinding>inflateInternal(inflater, R.layout.activity_manage_requests, null, false, component);
  }

  public static ActivityManageRequestsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageRequestsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind is typed as ViewDataBinding.
    return (ActivityManageRequestsBinding)bind(component, view, R.layout.activity_manage_requests);
  }
}
