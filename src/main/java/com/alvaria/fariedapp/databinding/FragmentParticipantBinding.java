/*
 * Exposes the participant list layout through two included bindings, a search view and a
 * refreshable list, and provides static inflate and bind entry points. Each overload without a
 * component passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart. That
 * counterpart calls the library with R.layout.fragment_participant.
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

public abstract class FragmentParticipantBinding extends ViewDataBinding {
  /**
   * Binding of the included refreshable list layout. It is set once, in the constructor.
   */
  @NonNull
  public final EmptyRecycleLayoutWithRefreshBinding contentRecycle;

  /**
   * Binding of the included search layout. It is set once, in the constructor.
   */
  @NonNull
  public final ViewSearchBinding search;

  /**
   * Subclasses pass the already inflated include bindings here. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRecycleLayoutWithRefreshBinding contentRecycle,
      ViewSearchBinding search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRecycle = contentRecycle;
    this.search = search;
  }

  @NonNull
  public static FragmentParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_participant under root. With attachToRoot true, the inflated tree
    // is added to root.
    return ViewDataBinding.<FragmentParticipantBinding>inflateInternal(inflater, R.layout.fragment_participant, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<FragmentParticipantBinding>inflateInternal(inflater, R.layout.fragment_participant, null, false, component);
  }

  public static FragmentParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParticipantBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast expects the view to come from
    // R.layout.fragment_participant.
    return (FragmentParticipantBinding)bind(component, view, R.layout.fragment_participant);
  }
}
