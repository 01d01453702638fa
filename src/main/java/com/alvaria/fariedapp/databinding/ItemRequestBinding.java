/*
 * Holds final references to the image and five TextViews of the item_request layout: attachment,
 * course name, date, participant name and participant number. Static factories inflate the layout
 * or bind an existing view. Each non-deprecated overload fetches DataBindingUtil's default
 * component and passes it on. The deprecated overloads give R.layout.item_request to
 * ViewDataBinding.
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

public abstract class ItemRequestBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvParticipantName;

  @NonNull
  public final TextView tvParticipantNumber;

  /**
   * Parameters arrive in alphabetical order of field name (image, tvAttachment, tvCourseName,
   * tvDate, tvParticipantName, tvParticipantNumber). A subclass must map its view slots into this
   * order, not the layout order.
   */
  protected ItemRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView image,
      TextView tvAttachment,
      TextView tvCourseName,
      TextView tvDate,
      TextView tvParticipantName,
      TextView tvParticipantNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvAttachment = tvAttachment;
    this.tvCourseName = tvCourseName;
    this.tvDate = tvDate;
    this.tvParticipantName = tvParticipantName;
    this.tvParticipantNumber = tvParticipantNumber;
  }

  /**
   * attachToRoot true adds the inflated row to root. With false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ItemRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRequestBinding>inflateInternal(inflater, R.layout.item_request, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the caller attaches the row, as an adapter creating
    // item views would.
    return ViewDataBinding.<ItemRequestBinding>inflateInternal(inflater, R.layout.item_request, null, false, component);
  }

  public static ItemRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from item_request for the lookup to yield this binding type.
    return (ItemRequestBinding)bind(component, view, R.layout.item_request);
  }
}
