/*
 * Declares typed handles to the views of the activity_home_participant layout, plus the static
 * entry points that inflate a new tree or bind an existing one. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout. The overloads without a component argument
 * fill in DataBindingUtil's default component. The four view fields are final and set only by the
 * constructor, so a subclass must supply every view when it is built.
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

import com.alvaria.fariedapp.ui.customeview.NeoSansBoldTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.alvaria.fariedapp.R;

public abstract class ActivityHomeParticipantBinding extends ViewDataBinding {
  @NonNull
  public final ImageView message;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final NeoSansBoldTextView tittle;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The views are stored
   * exactly as passed, with no null checks here.
   */
  protected ActivityHomeParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView message,
      BottomNavigationView navView,
      ImageView notification,
      NeoSansBoldTextView tittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.navView = navView;
    this.notification = notification;
    this.tittle = tittle;
  }

  @NonNull
  public static ActivityHomeParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as default, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated tree
    // is also added to root.
    return ViewDataBinding.<ActivityHomeParticipantBinding>inflateInternal(inflater, R.layout.activity_home_participant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root view has no parent layout parameters and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeParticipantBinding>inflateInternal(inflater, R.layout.activity_home_participant, null, false, component);
  }

  public static ActivityHomeParticipantBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view that is already inflated, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeParticipantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding for the given
    // layout.
    return (ActivityHomeParticipantBinding)bind(component, view, R.layout.activity_home_participant);
  }
}
