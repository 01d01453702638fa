/*
 * Exposes the four views of the item_admin_message layout as public final fields: a container,
 * text views for the date and the message, and a round profile image from the circleimageview
 * library. The inflate overloads create the views from the layout, and bind wraps a view tree that
 * already exists. Both reach a ViewDataBinding helper with R.layout.item_admin_message and use the
 * default component unless one is passed.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemAdminMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView date;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView textMessage;

  /**
   * Stores each view once; _localFieldCount is passed on so the base class can size its observed
   * fields.
   */
  protected ItemAdminMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, TextView date, CircleImageView profileImage, TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.date = date;
    this.profileImage = profileImage;
    this.textMessage = textMessage;
  }

  /**
   * Passing the parent with attachToRoot false gives the root view layout parameters without
   * adding it to the parent.
   */
  @NonNull
  public static ItemAdminMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdminMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdminMessageBinding>inflateInternal(inflater, R.layout.item_admin_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdminMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdminMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdminMessageBinding>inflateInternal(inflater, R.layout.item_admin_message, null, false, component);
  }

  public static ItemAdminMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view coming from item_admin_message.
   */
  @Deprecated
  public static ItemAdminMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAdminMessageBinding)bind(component, view, R.layout.item_admin_message);
  }
}
