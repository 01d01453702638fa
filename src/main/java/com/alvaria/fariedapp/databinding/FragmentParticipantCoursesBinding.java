/*
 * Exposes the participant courses layout through an included refreshable list binding and a
 * TabLayout, and provides static inflate and bind entry points. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() to a deprecated overload. That overload calls the
 * library with R.layout.fragment_participant_courses.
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

public abstract class FragmentParticipantCoursesBinding extends ViewDataBinding {
  /**
   * Binding of the included refreshable list. It is set once by the constructor.
   */
  @NonNull
  public final EmptyRecycleLayoutWithRefreshBinding contentRecycle;

  /**
   * Tab strip found by its view ID. It is a plain view and not a nested binding.
   */
  @NonNull
  public final TabLayout tabs;

  /**
   * Receives the already inflated include binding and the tab view from the subclass. The local
   * field count goes to ViewDataBinding unchanged.
   */
  protected FragmentParticipantCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRecycleLayoutWithRefreshBinding contentRecycle,
      TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRecycle = contentRecycle;
    this.tabs = tabs;
  }

  @NonNull
  public static FragmentParticipantCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParticipantCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentParticipantCoursesBinding>inflateInternal(inflater, R.layout.fragment_participant_courses, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParticipantCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParticipantCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<FragmentParticipantCoursesBinding>inflateInternal(inflater, R.layout.fragment_participant_courses, null, false, component);
  }

  public static FragmentParticipantCoursesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParticipantCoursesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast expects the view to come from
    // R.layout.fragment_participant_courses.
    return (FragmentParticipantCoursesBinding)bind(component, view, R.layout.fragment_participant_courses);
  }
}
