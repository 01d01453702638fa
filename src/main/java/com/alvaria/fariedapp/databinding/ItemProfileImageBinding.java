/*
 * Exposes the single CircleImageView of the item_profile_image layout, from the de.hdodenhof
 * library, as a final field that only the protected constructor sets. Static factories build the
 * binding. The plain inflate and bind calls add DataBindingUtil's default component and delegate
 * to deprecated overloads, which pass R.layout.item_profile_image to ViewDataBinding.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import com.alvaria.fariedapp.R;

public abstract class ItemProfileImageBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView profileImage;

  protected ItemProfileImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView profileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
  }

  @NonNull
  public static ItemProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null when attachToRoot is false. When attachToRoot is true, the inflated image
    // is added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileImageBinding>inflateInternal(inflater, R.layout.item_profile_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has no layout parameters from a container
    // until the caller adds it.
    return ViewDataBinding.<ItemProfileImageBinding>inflateInternal(inflater, R.layout.item_profile_image, null, false, component);
  }

  public static ItemProfileImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from item_profile_image, cast to
    // this type.
    return (ItemProfileImageBinding)bind(component, view, R.layout.item_profile_image);
  }
}
