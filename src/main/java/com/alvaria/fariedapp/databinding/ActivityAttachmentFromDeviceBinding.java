package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

/**
 * Gives typed access to the views of the activity_attachment_from_device layout: the included app
 * bar as a binding, two LinearLayout containers, three TextViews and the save Button. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.activity_attachment_from_device.
 * bind maps a view that already exists. Overloads without a component pass DataBindingUtil's
 * default one.
 */
public abstract class ActivityAttachmentFromDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final LinearLayout contentAttachment;

  @NonNull
  public final LinearLayout contentVideo;

  @NonNull
  public final TextView contentnAttach;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView selectLibrary;

  @NonNull
  public final TextView tittle;

  /**
   * The views arrive already looked up by the subclass and are only stored. _localFieldCount is
   * how many observed fields the base class tracks.
   */
  protected ActivityAttachmentFromDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding appBar,
      LinearLayout contentAttachment,
      LinearLayout contentVideo,
      TextView contentnAttach,
      Button save,
      TextView selectLibrary,
      TextView tittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentAttachment = contentAttachment;
    this.contentVideo = contentVideo;
    this.contentnAttach = contentnAttach;
    this.save = save;
    this.selectLibrary = selectLibrary;
    this.tittle = tittle;
  }

  @NonNull
  public static ActivityAttachmentFromDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttachmentFromDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the new view stays
    // unattached.
    return ViewDataBinding.<ActivityAttachmentFromDeviceBinding>inflateInternal(inflater, R.layout.activity_attachment_from_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttachmentFromDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttachmentFromDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters come from no container.
    return ViewDataBinding.<ActivityAttachmentFromDeviceBinding>inflateInternal(inflater, R.layout.activity_attachment_from_device, null, false, component);
  }

  public static ActivityAttachmentFromDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttachmentFromDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is mapped as this layout and the result is cast to this binding type.
    return (ActivityAttachmentFromDeviceBinding)bind(component, view, R.layout.activity_attachment_from_device);
  }
}
