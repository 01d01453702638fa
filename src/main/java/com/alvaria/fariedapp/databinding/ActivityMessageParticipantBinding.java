/*
 * Typed handle for the activity_message_participant layout. It exposes the included app bar as a
 * nested binding and the content FrameLayout as a container. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads attach to a view
 * already inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component, and a concrete subclass supplies both fields through the protected constructor.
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

public abstract class ActivityMessageParticipantBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final FrameLayout content;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it goes straight to
   * ViewDataBinding.
   */
  protected ActivityMessageParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding appBar,
      FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.content = content;
  }

  @NonNull
  public static ActivityMessageParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view stays
    // unattached.
    return ViewDataBinding.<ActivityMessageParticipantBinding>inflateInternal(inflater, R.layout.activity_message_participant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the root view gets no container layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityMessageParticipantBinding>inflateInternal(inflater, R.layout.activity_message_participant, null, false, component);
  }

  public static ActivityMessageParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageParticipantBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from activity_message_participant for the returned binding to be of
    // this type.
    return (ActivityMessageParticipantBinding)bind(component, view, R.layout.activity_message_participant);
  }
}
