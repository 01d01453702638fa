/*
 * Abstract binding for the home-admin layout, holding typed references to a ConstraintLayout, a
 * LinearLayout, two ImageViews, a Material BottomNavigationView and a NeoSansBoldTextView. None of
 * these are nested bindings, so none of them carry their own pending bindings or lifecycle owner.
 * The static inflate overloads build the tree from R.layout.activity_home_admin, and the bind
 * overloads wrap a view that already exists. The short forms supply the default component and
 * forward to the deprecated forms that take it explicitly.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.alvaria.fariedapp.R;
import com.alvaria.fariedapp.ui.customeview.NeoSansBoldTextView;

public abstract class ActivityHomeAdminBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout contentBar;

  @NonNull
  public final ImageView message;

  /**
   * A Material Components view.
   */
  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final NeoSansBoldTextView tittle;

  /**
   * Stores the six views unchanged; a subclass must pass them in this order, and _localFieldCount
   * goes to the base class.
   */
  protected ActivityHomeAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, LinearLayout contentBar, ImageView message,
      BottomNavigationView navView, ImageView notification, NeoSansBoldTextView tittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentBar = contentBar;
    this.message = message;
    this.navView = navView;
    this.notification = notification;
    this.tittle = tittle;
  }

  @NonNull
  public static ActivityHomeAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the tree is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_home_admin by id and returns the binding built for it, cast to this type.
    return ViewDataBinding.<ActivityHomeAdminBinding>inflateInternal(inflater, R.layout.activity_home_admin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a tree that is not attached to any parent.
    return ViewDataBinding.<ActivityHomeAdminBinding>inflateInternal(inflater, R.layout.activity_home_admin, null, false, component);
  }

  public static ActivityHomeAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeAdminBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class built for the view, and the cast matches that class.
    return (ActivityHomeAdminBinding)bind(component, view, R.layout.activity_home_admin);
  }
}
