/*
 * Exposes typed references for fragment_admin_home: four TextViews and two bindings of the same
 * included layout, contentRequest and contentTopSelling. The two bindings share a type but are
 * separate instances with separate views. Static factories inflate the layout or wrap an existing
 * view, all through ViewDataBinding helpers keyed on R.layout.fragment_admin_home.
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

import com.alvaria.fariedapp.R;

public abstract class FragmentAdminHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView all;

  /**
   * contentRequest and contentTopSelling have the same binding type, so only the field name tells
   * them apart.
   */
  @NonNull
  public final EmptyRecycleLayoutWithoutRefreshBinding contentRequest;

  @NonNull
  public final EmptyRecycleLayoutWithoutRefreshBinding contentTopSelling;

  @NonNull
  public final TextView countOpenBook;

  @NonNull
  public final TextView countParticipant;

  @NonNull
  public final TextView priceIncome;

  /**
   * Both include parameters share one type, so swapping them at the call site still compiles but
   * crosses the two fields. The order here must match the subclass constructor.
   */
  protected FragmentAdminHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView all,
      EmptyRecycleLayoutWithoutRefreshBinding contentRequest,
      EmptyRecycleLayoutWithoutRefreshBinding contentTopSelling,
      TextView countOpenBook,
      TextView countParticipant,
      TextView priceIncome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.contentRequest = contentRequest;
    this.contentTopSelling = contentTopSelling;
    this.countOpenBook = countOpenBook;
    this.countParticipant = countParticipant;
    this.priceIncome = priceIncome;
  }

  @NonNull
  public static FragmentAdminHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters to the inflated view.
    return ViewDataBinding.<FragmentAdminHomeBinding>inflateInternal(inflater, R.layout.fragment_admin_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdminHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentAdminHomeBinding>inflateInternal(inflater, R.layout.fragment_admin_home, null, false, component);
  }

  public static FragmentAdminHomeBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdminHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_admin_home, because the layout id picks the binding
    // type behind the cast.
    return (FragmentAdminHomeBinding)bind(component, view, R.layout.fragment_admin_home);
  }
}
