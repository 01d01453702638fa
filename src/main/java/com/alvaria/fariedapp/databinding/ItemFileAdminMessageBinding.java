/*
 * Holds typed references to the five views of the item_file_admin_message layout, including a
 * CircleImageView from the hdodenhof library, with static factories that inflate that layout or
 * bind an existing view to it. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins hand the layout id
 * to ViewDataBinding, which builds the binding with the views it found.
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

import de.hdodenhof.circleimageview.CircleImageView;

import com.alvaria.fariedapp.R;

public abstract class ItemFileAdminMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView date;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView reause;

  @NonNull
  public final TextView title;

  /**
   * Views are expected in field order, from content through title. The int is forwarded as the
   * count of observed local fields.
   */
  protected ItemFileAdminMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content,
      TextView date,
      CircleImageView profileImage,
      TextView reause,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.date = date;
    this.profileImage = profileImage;
    this.reause = reause;
    this.title = title;
  }

  @NonNull
  public static ItemFileAdminMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileAdminMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. With false, the view stays detached and
    // root is used only for layout parameters.
    return ViewDataBinding.<ItemFileAdminMessageBinding>inflateInternal(inflater, R.layout.item_file_admin_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileAdminMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileAdminMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ItemFileAdminMessageBinding>inflateInternal(inflater, R.layout.item_file_admin_message, null, false, component);
  }

  public static ItemFileAdminMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileAdminMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding that ViewDataBinding builds for view from this layout id.
    return (ItemFileAdminMessageBinding)bind(component, view, R.layout.item_file_admin_message);
  }
}
