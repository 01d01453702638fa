/*
 * Declares the typed holder for the participant-lecture screen: an included app bar binding, an
 * included refreshable-list binding and a TabLayout. Every inflate overload ends in
 * inflateInternal with R.layout.activity_show_participant_lecture, and bind wraps an existing view
 * of that layout. The constructor only stores the three objects the concrete subclass casts from
 * the mapped layout.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import com.alvaria.fariedapp.R;

public abstract class ActivityShowParticipantLectureBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutBinding appBar;

  /**
   * contentRecycle is itself a binding for an included layout, not a plain view, so its inner
   * views are reached through it.
   */
  @NonNull
  public final EmptyRecycleLayoutWithRefreshBinding contentRecycle;

  @NonNull
  public final TabLayout tabs;

  /**
   * The subclass passes 2 as _localFieldCount, one for each included binding it observes.
   */
  protected ActivityShowParticipantLectureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding appBar,
      EmptyRecycleLayoutWithRefreshBinding contentRecycle,
      TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentRecycle = contentRecycle;
    this.tabs = tabs;
  }

  @NonNull
  public static ActivityShowParticipantLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and passes everything else through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowParticipantLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view tree is inflated under root and attached only when attachToRoot is true.
    return ViewDataBinding.<ActivityShowParticipantLectureBinding>inflateInternal(inflater, R.layout.activity_show_participant_lecture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowParticipantLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowParticipantLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving placement to the caller.
    return ViewDataBinding.<ActivityShowParticipantLectureBinding>inflateInternal(inflater, R.layout.activity_show_participant_lecture, null, false, component);
  }

  public static ActivityShowParticipantLectureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowParticipantLectureBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (ActivityShowParticipantLectureBinding)bind(component, view, R.layout.activity_show_participant_lecture);
  }
}
