/*
 * Exposes typed references for fragment_contact_message_participant: a FrameLayout,
 * contentFragment, and a TextView, txt. Static factories either inflate that layout or bind an
 * existing view from it, always through ViewDataBinding helpers with
 * R.layout.fragment_contact_message_participant. The constructor stores both views once, after the
 * base class receives the root and the local field count.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public abstract class FragmentContactMessageParticipantBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFragment;

  @NonNull
  public final TextView txt;

  /**
   * Both fields are final and set only here, so a subclass must supply both views when it is
   * constructed.
   */
  protected FragmentContactMessageParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFragment,
      TextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFragment = contentFragment;
    this.txt = txt;
  }

  @NonNull
  public static FragmentContactMessageParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactMessageParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // later.
    return ViewDataBinding.<FragmentContactMessageParticipantBinding>inflateInternal(inflater, R.layout.fragment_contact_message_participant, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactMessageParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactMessageParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters apply.
    return ViewDataBinding.<FragmentContactMessageParticipantBinding>inflateInternal(inflater, R.layout.fragment_contact_message_participant, null, false, component);
  }

  public static FragmentContactMessageParticipantBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactMessageParticipantBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding type, so the view must be the root of
    // fragment_contact_message_participant for the cast to hold.
    return (FragmentContactMessageParticipantBinding)bind(component, view, R.layout.fragment_contact_message_participant);
  }
}
