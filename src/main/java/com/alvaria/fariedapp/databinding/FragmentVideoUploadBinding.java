/*
 * Holds direct references to the eight views of the fragment_video_upload layout: image views,
 * layout containers, a progress bar and a message text. Callers get an instance from an inflate
 * overload, which builds the layout, or from bind, which wraps a view tree that already exists.
 * Every path passes R.layout.fragment_video_upload to a ViewDataBinding helper, and the default
 * component is used unless one is given.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public abstract class FragmentVideoUploadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chooseVedio;

  @NonNull
  public final RelativeLayout contentImage;

  @NonNull
  public final LinearLayout contentProgress;

  @NonNull
  public final LinearLayout contentSlectVedio;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final ImageView vedioImage;

  /**
   * The fields are final and set only here, so each binding stays tied to the views of one
   * inflation.
   */
  protected FragmentVideoUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chooseVedio, RelativeLayout contentImage, LinearLayout contentProgress,
      LinearLayout contentSlectVedio, ImageView delete, ProgressBar progressBar,
      TextView txtMessage, ImageView vedioImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseVedio = chooseVedio;
    this.contentImage = contentImage;
    this.contentProgress = contentProgress;
    this.contentSlectVedio = contentSlectVedio;
    this.delete = delete;
    this.progressBar = progressBar;
    this.txtMessage = txtMessage;
    this.vedioImage = vedioImage;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the returned
   * root view.
   */
  @NonNull
  public static FragmentVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoUploadBinding>inflateInternal(inflater, R.layout.fragment_video_upload, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the view tree starts detached.
   */
  @NonNull
  @Deprecated
  public static FragmentVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoUploadBinding>inflateInternal(inflater, R.layout.fragment_video_upload, null, false, component);
  }

  public static FragmentVideoUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view comes from fragment_video_upload.
   */
  @Deprecated
  public static FragmentVideoUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoUploadBinding)bind(component, view, R.layout.fragment_video_upload);
  }
}
