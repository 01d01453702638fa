/*
 * Typed references for the activity_detail_lecture layout (an included app bar binding, text
 * views, image views, a LinearLayout and a RecyclerView) plus static factories that inflate the
 * layout or bind an existing view. Each overload without a component supplies DataBindingUtil's
 * default component and delegates, finally calling ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. Every field is final and assigned once in the
 * constructor, so a subclass must provide all nine references.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvaria.fariedapp.R;
import com.alvaria.fariedapp.ui.customeview.NeoSansBoldTextView;
import com.alvaria.fariedapp.ui.customeview.NeoSansMediumTextView;
import com.alvaria.fariedapp.ui.customeview.NeoSansRegularTextView;

public abstract class ActivityDetailLectureBinding extends ViewDataBinding {
  /**
   * Typed as AppBarLayoutWithActionBinding rather than the AppBarLayoutBinding used by the other
   * screens; its views are reached through this object.
   */
  @NonNull
  public final AppBarLayoutWithActionBinding appBar;

  @NonNull
  public final NeoSansRegularTextView description;

  @NonNull
  public final ImageView imageVidoe;

  @NonNull
  public final NeoSansMediumTextView numberParticipant;

  @NonNull
  public final NeoSansBoldTextView otherAttachment;

  @NonNull
  public final ImageView play;

  @NonNull
  public final RecyclerView rescycleOtherAttachment;

  @NonNull
  public final LinearLayout showContentParticipant;

  @NonNull
  public final NeoSansMediumTextView showParticipant;

  /**
   * _localFieldCount is passed straight to the base class, which sizes its table of observed
   * fields from it.
   */
  protected ActivityDetailLectureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayoutWithActionBinding appBar,
      NeoSansRegularTextView description, ImageView imageVidoe,
      NeoSansMediumTextView numberParticipant, NeoSansBoldTextView otherAttachment, ImageView play,
      RecyclerView rescycleOtherAttachment, LinearLayout showContentParticipant,
      NeoSansMediumTextView showParticipant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.description = description;
    this.imageVidoe = imageVidoe;
    this.numberParticipant = numberParticipant;
    this.otherAttachment = otherAttachment;
    this.play = play;
    this.rescycleOtherAttachment = rescycleOtherAttachment;
    this.showContentParticipant = showContentParticipant;
    this.showParticipant = showParticipant;
  }

  @NonNull
  public static ActivityDetailLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_detail_lecture, root, attachToRoot, component)
   *   instead.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the inflated tree.
    return ViewDataBinding.<ActivityDetailLectureBinding>inflateInternal(inflater, R.layout.activity_detail_lecture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailLectureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, equal to a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_detail_lecture, null, false, component)
   *   instead.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailLectureBinding>inflateInternal(inflater, R.layout.activity_detail_lecture, null, false, component);
  }

  public static ActivityDetailLectureBinding bind(@NonNull View view) {
    // Supplies DataBindingUtil's default component; the deprecated overload does the work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *   instead.
   */
  @Deprecated
  public static ActivityDetailLectureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_detail_lecture.
    return (ActivityDetailLectureBinding)bind(component, view, R.layout.activity_detail_lecture);
  }
}
