/*
 * Declares typed handles to the views of the activity_message_admin layout and static ways to
 * inflate or bind it. The fields are a back ImageView, a FrameLayout, a CircleImageView and a
 * TextView, all final and set once by the constructor. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout. The overloads without a component use
 * DataBindingUtil's default, and bind wraps a tree that was already inflated.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import com.alvaria.fariedapp.R;

public abstract class ActivityMessageAdminBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout contentMessage;

  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final TextView nameParticipant;

  /**
   * The four views are stored as passed, with no checks. A subclass must supply them in this
   * parameter order.
   */
  protected ActivityMessageAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      FrameLayout contentMessage,
      CircleImageView imageProfile,
      TextView nameParticipant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.contentMessage = contentMessage;
    this.imageProfile = imageProfile;
    this.nameParticipant = nameParticipant;
  }

  @NonNull
  public static ActivityMessageAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False uses root only for layout parameters, and a
    // null root gives none.
    return ViewDataBinding.<ActivityMessageAdminBinding>inflateInternal(inflater, R.layout.activity_message_admin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the tree comes back detached.
    return ViewDataBinding.<ActivityMessageAdminBinding>inflateInternal(inflater, R.layout.activity_message_admin, null, false, component);
  }

  public static ActivityMessageAdminBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageAdminBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityMessageAdminBinding)bind(component, view, R.layout.activity_message_admin);
  }
}
