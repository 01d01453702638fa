/*
 * Holds typed references for the password reset layout: an included account app bar binding and
 * six views for the code, the new password, resending, sending and a timer. All are public final
 * fields set once in the constructor. The static inflate methods build the binding from
 * R.layout.activity_reset_password, and bind wraps a view already inflated from that layout. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  /**
   * A nested binding for the included account app bar, not a View; its views are reached through
   * its own fields.
   */
  @NonNull
  public final AppBarLayoutAccountBinding appBar;

  @NonNull
  public final EditText code;

  /**
   * A container view exposed by its id as it stands, separate from the timer and resend TextViews.
   */
  @NonNull
  public final LinearLayout contentTimeerAndresend;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final TextView resend;

  @NonNull
  public final Button send;

  @NonNull
  public final TextView timer;

  /**
   * The arguments arrive already resolved by the subclass and in this exact order; the constructor
   * only stores them.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutAccountBinding appBar,
      EditText code,
      LinearLayout contentTimeerAndresend,
      EditText newPassword,
      TextView resend,
      Button send,
      TextView timer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.code = code;
    this.contentTimeerAndresend = contentTimeerAndresend;
    this.newPassword = newPassword;
    this.resend = resend;
    this.send = send;
    this.timer = timer;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_reset_password, including the app bar include, and returns
    // the binding cast to this type.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_reset_password.
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
