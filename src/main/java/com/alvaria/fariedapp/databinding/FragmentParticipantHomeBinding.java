/*
 * Exposes the participant home layout through five included list bindings that share one layout,
 * plus a search text view and a floating action button found by ID. The class also provides static
 * inflate and bind entry points. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated overload, which calls the library with
 * R.layout.fragment_participant_home.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.alvaria.fariedapp.R;

public abstract class FragmentParticipantHomeBinding extends ViewDataBinding {
  /**
   * This field and the four that follow all use the same included layout type. Each is a separate
   * instance at its own position in the layout.
   */
  @NonNull
  public final EmptyRecycleLayoutWithoutRefreshBinding contentCategoreis;

  @NonNull
  public final EmptyRecycleLayoutWithoutRefreshBinding contentMostPopular;

  @NonNull
  public final EmptyRecycleLayoutWithoutRefreshBinding contentRecentActive;

  @NonNull
  public final EmptyRecycleLayoutWithoutRefreshBinding contentRecentViewed;

  /**
   * Included list binding for the slider section. Like the other includes, it is set once in the
   * constructor.
   */
  @NonNull
  public final EmptyRecycleLayoutWithoutRefreshBinding contentSlider;

  /**
   * Text view found by ID. It is a plain view with no binding of its own.
   */
  @NonNull
  public final TextView etSearch;

  /**
   * Floating action button found by ID, held as a plain view.
   */
  @NonNull
  public final FloatingActionButton whatsapp;

  /**
   * The subclass passes the five include bindings and two plain views in this fixed order.
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected FragmentParticipantHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRecycleLayoutWithoutRefreshBinding contentCategoreis,
      EmptyRecycleLayoutWithoutRefreshBinding contentMostPopular,
      EmptyRecycleLayoutWithoutRefreshBinding contentRecentActive,
      EmptyRecycleLayoutWithoutRefreshBinding contentRecentViewed,
      EmptyRecycleLayoutWithoutRefreshBinding contentSlider,
      TextView etSearch,
      FloatingActionButton whatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentCategoreis = contentCategoreis;
    this.contentMostPopular = contentMostPopular;
    this.contentRecentActive = contentRecentActive;
    this.contentRecentViewed = contentRecentViewed;
    this.contentSlider = contentSlider;
    this.etSearch = etSearch;
    this.whatsapp = whatsapp;
  }

  @NonNull
  public static FragmentParticipantHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParticipantHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree becomes a child of root.
    return ViewDataBinding.<FragmentParticipantHomeBinding>inflateInternal(inflater, R.layout.fragment_participant_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParticipantHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParticipantHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<FragmentParticipantHomeBinding>inflateInternal(inflater, R.layout.fragment_participant_home, null, false, component);
  }

  public static FragmentParticipantHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParticipantHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast expects that view to come from
    // R.layout.fragment_participant_home.
    return (FragmentParticipantHomeBinding)bind(component, view, R.layout.fragment_participant_home);
  }
}
