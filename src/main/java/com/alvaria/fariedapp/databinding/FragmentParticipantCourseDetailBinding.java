/*
 * Exposes the course detail layout through a single included refreshable list binding, and
 * provides static inflate and bind entry points. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated overload. That overload calls the library
 * with R.layout.fragment_participant_course_detail.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public abstract class FragmentParticipantCourseDetailBinding extends ViewDataBinding {
  /**
   * Binding of the included refreshable list layout. It is set once and never reassigned.
   */
  @NonNull
  public final EmptyRecycleLayoutWithRefreshBinding contentRecycle;

  /**
   * The subclass supplies the include binding and the local field count, which is passed unchanged
   * to ViewDataBinding.
   */
  protected FragmentParticipantCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRecycleLayoutWithRefreshBinding contentRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRecycle = contentRecycle;
  }

  @NonNull
  public static FragmentParticipantCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParticipantCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. Otherwise root only guides
    // layout parameters.
    return ViewDataBinding.<FragmentParticipantCourseDetailBinding>inflateInternal(inflater, R.layout.fragment_participant_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParticipantCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParticipantCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root itself.
    return ViewDataBinding.<FragmentParticipantCourseDetailBinding>inflateInternal(inflater, R.layout.fragment_participant_course_detail, null, false, component);
  }

  public static FragmentParticipantCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParticipantCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast expects that view to come from
    // R.layout.fragment_participant_course_detail.
    return (FragmentParticipantCourseDetailBinding)bind(component, view, R.layout.fragment_participant_course_detail);
  }
}
