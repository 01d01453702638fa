/*
 * Base binding for the user message item layout, holding a CircleImageView named image and two
 * TextViews, mobileNumber and tittle. The constructor takes these views in that order and keeps
 * them in final fields. The inflate overloads all reach inflateInternal with
 * R.layout.item_user_message. The forms without a parent pass null and false, and the forms
 * without a component use DataBindingUtil's default. bind attaches a binding of this type to a
 * view that was already inflated from that layout.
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

public abstract class ItemUserMessageBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final TextView tittle;

  protected ItemUserMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView image,
      TextView mobileNumber,
      TextView tittle) {
    // Each subclass passes its count of observable fields here; the concrete class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.mobileNumber = mobileNumber;
    this.tittle = tittle;
  }

  @NonNull
  public static ItemUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is looked up on every call rather than stored, so whatever default is set at
    // call time is the one used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserMessageBinding>inflateInternal(inflater, R.layout.item_user_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not attached, which the caller
    // must place.
    return ViewDataBinding.<ItemUserMessageBinding>inflateInternal(inflater, R.layout.item_user_message, null, false, component);
  }

  public static ItemUserMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_user_message.
    return (ItemUserMessageBinding)bind(component, view, R.layout.item_user_message);
  }
}
