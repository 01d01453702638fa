/*
 * Declares the typed view holder for the settings screen and the static entry points that create
 * it. The inflate overloads all reach inflateInternal with R.layout.activity_settings, and the
 * bind overloads attach to an existing view of that layout. The constructor only stores the views
 * the concrete subclass pulls out of the layout: four switches, a save button and the included app
 * bar binding.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  /**
   * Fields are final and set once in the constructor. They are marked non-null because each one is
   * cast from a fixed slot in the mapped layout.
   */
  @NonNull
  public final SwitchCompat activeMessages;

  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final SwitchCompat messages;

  @NonNull
  public final SwitchCompat requests;

  @NonNull
  public final Button save;

  @NonNull
  public final SwitchCompat support;

  /**
   * _localFieldCount is the number of observed child fields. It is passed up unchanged, and the
   * subclass supplies 1 for appBar.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat activeMessages,
      AppBarLayoutBinding appBar,
      SwitchCompat messages,
      SwitchCompat requests,
      Button save,
      SwitchCompat support) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeMessages = activeMessages;
    this.appBar = appBar;
    this.messages = messages;
    this.requests = requests;
    this.save = save;
    this.support = support;
  }

  /**
   * Uses the default binding component and hands off to the four-argument overload.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_settings under root, attaching only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that already exists instead of inflating, and casts the result to this type.
   */
  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
