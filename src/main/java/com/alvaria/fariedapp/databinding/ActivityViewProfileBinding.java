/*
 * Holds typed references to the profile screen's views: an included app bar with an action, text
 * views for name, phone and email, and a circular profile image. Static inflate and bind methods
 * create an instance from activity_view_profile or attach one to a view already inflated from it.
 * A concrete subclass resolves the views and passes them to the protected constructor, and callers
 * then use the public final fields directly.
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

import de.hdodenhof.circleimageview.CircleImageView;

import com.alvaria.fariedapp.R;

public abstract class ActivityViewProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutWithActionBinding appBar;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final CircleImageView profileImage;

  /**
   * Views come in field order, already resolved by the subclass, and are stored without checks;
   * _localFieldCount goes to the base class, which tracks that many observed fields.
   */
  protected ActivityViewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutWithActionBinding appBar,
      TextView email,
      TextView name,
      TextView phone,
      CircleImageView profileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.email = email;
    this.name = name;
    this.phone = phone;
    this.profileImage = profileImage;
  }

  /**
   * Supplies the default component and delegates to the four-argument form.
   */
  @NonNull
  public static ActivityViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_view_profile, optionally attaching it to root, and casts the binding the
    // library returns.
    return ViewDataBinding.<ActivityViewProfileBinding>inflateInternal(inflater, R.layout.activity_view_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewProfileBinding>inflateInternal(inflater, R.layout.activity_view_profile, null, false, component);
  }

  /**
   * Uses an existing view of this layout instead of inflating a new one.
   */
  public static ActivityViewProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViewProfileBinding)bind(component, view, R.layout.activity_view_profile);
  }
}
