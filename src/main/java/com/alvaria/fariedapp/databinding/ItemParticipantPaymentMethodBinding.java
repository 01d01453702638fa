/*
 * Holds typed references to the name text and a LinearLayout of the participant payment-method
 * item layout. Instances come from inflating that layout or from binding an existing view from it.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward. The
 * component-taking overloads give the layout resource to ViewDataBinding, which constructs the
 * concrete binding and assigns the fields through the protected constructor.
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

import com.alvaria.fariedapp.R;

public abstract class ItemParticipantPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout view;

  /**
   * Both fields are final and are set only here, in the order name then view.
   */
  protected ItemParticipantPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name,
      LinearLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.view = view;
  }

  @NonNull
  public static ItemParticipantPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipantPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ItemParticipantPaymentMethodBinding>inflateInternal(inflater, R.layout.item_participant_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParticipantPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipantPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give an unattached view.
    return ViewDataBinding.<ItemParticipantPaymentMethodBinding>inflateInternal(inflater, R.layout.item_participant_payment_method, null, false, component);
  }

  public static ItemParticipantPaymentMethodBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParticipantPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemParticipantPaymentMethodBinding)bind(component, view, R.layout.item_participant_payment_method);
  }
}
