/*
 * Gives typed access to the date, circular profile image and message text views of the
 * participant-message item layout. Instances come from inflating that layout or from binding an
 * existing view from it. Overloads lacking a component pass DataBindingUtil.getDefaultComponent()
 * to their twins. The twins hand the layout resource to ViewDataBinding, which creates the
 * concrete binding and fills the fields through the protected constructor.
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

public abstract class ItemParticipantMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  /**
   * profileImage is typed as CircleImageView, so the subclass's cast holds only if the layout's
   * view with this id is one.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView txtMessage;

  protected ItemParticipantMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date,
      CircleImageView profileImage,
      TextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.profileImage = profileImage;
    this.txtMessage = txtMessage;
  }

  @NonNull
  public static ItemParticipantMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipantMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root or only borrows its layout
    // parameters.
    return ViewDataBinding.<ItemParticipantMessageBinding>inflateInternal(inflater, R.layout.item_participant_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParticipantMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipantMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the view comes back unattached.
    return ViewDataBinding.<ItemParticipantMessageBinding>inflateInternal(inflater, R.layout.item_participant_message, null, false, component);
  }

  public static ItemParticipantMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParticipantMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemParticipantMessageBinding)bind(component, view, R.layout.item_participant_message);
  }
}
