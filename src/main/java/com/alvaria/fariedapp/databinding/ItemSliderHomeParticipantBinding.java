/*
 * Exposes the single ImageView, imageCourse, of the item_slider_home_participant layout as a final
 * field set by the protected constructor. Static factories inflate that layout or bind an existing
 * view. Non-deprecated overloads add DataBindingUtil's default component, and the deprecated ones
 * pass R.layout.item_slider_home_participant to ViewDataBinding, which creates the binding.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public abstract class ItemSliderHomeParticipantBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCourse;

  protected ItemSliderHomeParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCourse = imageCourse;
  }

  @NonNull
  public static ItemSliderHomeParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated card is added to root. When false, root may be null
    // and only informs layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSliderHomeParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSliderHomeParticipantBinding>inflateInternal(inflater, R.layout.item_slider_home_participant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSliderHomeParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSliderHomeParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned view.
    return ViewDataBinding.<ItemSliderHomeParticipantBinding>inflateInternal(inflater, R.layout.item_slider_home_participant, null, false, component);
  }

  public static ItemSliderHomeParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSliderHomeParticipantBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from item_slider_home_participant, and the returned binding is cast to
    // this type.
    return (ItemSliderHomeParticipantBinding)bind(component, view, R.layout.item_slider_home_participant);
  }
}
