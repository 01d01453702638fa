/*
 * Gives typed access to fragment_admin_library: a FloatingActionButton, a RecyclerView and
 * libraryContent, which is a binding for an included layout, not a view. Static factories either
 * inflate the layout or bind an existing view, always keyed on R.layout.fragment_admin_library.
 * The constructor stores the three references once.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.alvaria.fariedapp.R;

public abstract class FragmentAdminLibraryBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton add;

  /**
   * A nested binding whose own views are reached through it. The subclass below forwards
   * invalidation and lifecycle calls to it.
   */
  @NonNull
  public final EmptyRecycleLayoutWithoutRefreshBinding libraryContent;

  @NonNull
  public final RecyclerView recycleMediaType;

  /**
   * The subclass shown passes a count of 1, reserving one observed field for libraryContent.
   */
  protected FragmentAdminLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton add,
      EmptyRecycleLayoutWithoutRefreshBinding libraryContent,
      RecyclerView recycleMediaType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.libraryContent = libraryContent;
    this.recycleMediaType = recycleMediaType;
  }

  @NonNull
  public static FragmentAdminLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root now or only sized by its
    // parameters.
    return ViewDataBinding.<FragmentAdminLibraryBinding>inflateInternal(inflater, R.layout.fragment_admin_library, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdminLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach the root view later.
    return ViewDataBinding.<FragmentAdminLibraryBinding>inflateInternal(inflater, R.layout.fragment_admin_library, null, false, component);
  }

  public static FragmentAdminLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdminLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, selects the binding type, so the view must come from
    // fragment_admin_library.
    return (FragmentAdminLibraryBinding)bind(component, view, R.layout.fragment_admin_library);
  }
}
