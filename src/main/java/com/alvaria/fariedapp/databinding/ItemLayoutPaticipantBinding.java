/*
 * Provides typed access to the item_layout_paticipant layout's four views: a CircleImageView, two
 * TextViews and an ImageView. Each inflate overload resolves to inflateInternal with that layout
 * id, defaulting the component from DataBindingUtil; bind works on a view already inflated. The
 * fields are final, assigned once by the protected constructor that a concrete subclass calls with
 * the views it has found.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import com.alvaria.fariedapp.R;

public abstract class ItemLayoutPaticipantBinding extends ViewDataBinding {
  /**
   * CircleImageView is an ImageView subclass from an external library; the layout's view must be
   * of that type for the subclass cast to pass.
   */
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final ImageView option;

  @NonNull
  public final TextView tittle;

  /**
   * Views arrive in field-name order: image, mobileNumber, option, tittle.
   */
  protected ItemLayoutPaticipantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView image,
      TextView mobileNumber,
      ImageView option,
      TextView tittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.mobileNumber = mobileNumber;
    this.option = option;
    this.tittle = tittle;
  }

  @NonNull
  public static ItemLayoutPaticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutPaticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutPaticipantBinding>inflateInternal(inflater, R.layout.item_layout_paticipant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutPaticipantBinding inflate(@NonNull LayoutInflater inflater) {
    // Same effect as inflate(inflater, null, false): no parent, and the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutPaticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutPaticipantBinding>inflateInternal(inflater, R.layout.item_layout_paticipant, null, false, component);
  }

  public static ItemLayoutPaticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutPaticipantBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLayoutPaticipantBinding)bind(component, view, R.layout.item_layout_paticipant);
  }
}
