/*
 * Exposes typed handles to the image, title and free-label views of the participant-lecture item
 * layout. Instances come from inflating that layout or from binding an existing view from it.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward. The
 * component-taking overloads give the layout resource to ViewDataBinding, which builds the
 * concrete binding and assigns the fields through the protected constructor.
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

import com.alvaria.fariedapp.R;

public abstract class ItemParticipantLectureBinding extends ViewDataBinding {
  @NonNull
  public final TextView free;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tittle;

  /**
   * A subclass must pass its views in this parameter order: free, image, tittle.
   */
  protected ItemParticipantLectureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView free,
      ImageView image,
      TextView tittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.free = free;
    this.image = image;
    this.tittle = tittle;
  }

  @NonNull
  public static ItemParticipantLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipantLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<ItemParticipantLectureBinding>inflateInternal(inflater, R.layout.item_participant_lecture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParticipantLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipantLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce an unattached view.
    return ViewDataBinding.<ItemParticipantLectureBinding>inflateInternal(inflater, R.layout.item_participant_lecture, null, false, component);
  }

  public static ItemParticipantLectureBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParticipantLectureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemParticipantLectureBinding)bind(component, view, R.layout.item_participant_lecture);
  }
}
