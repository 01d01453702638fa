/*
 * Declares typed references to the add-lecture layout's views and the static factories that
 * produce a binding for that layout. Every inflate overload ends in inflateInternal with
 * R.layout.activity_add_lecture, and both bind overloads cast the library bind result for that
 * same layout, so the subclass the library picks supplies the field values. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvaria.fariedapp.R;

public abstract class ActivityAddLectureBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included app bar layout, not a view; the app bar's own views are
   * reached through it.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final CardView contentAttachVideo;

  @NonNull
  public final EditText description;

  @NonNull
  public final EditText etTittle;

  @NonNull
  public final SwitchCompat freeLecture;

  @NonNull
  public final RecyclerView recyclerviewAttach;

  @NonNull
  public final RecyclerView recyclerviewOtherAttach;

  @NonNull
  public final Button save;

  @NonNull
  public final LinearLayout showAttachOther;

  /**
   * Only stores each argument; the subclass chooses which mapped view fills each parameter, and
   * _localFieldCount tells the base class how many observed local fields it tracks.
   */
  protected ActivityAddLectureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding appBar, CardView contentAttachVideo, EditText description,
      EditText etTittle, SwitchCompat freeLecture, RecyclerView recyclerviewAttach,
      RecyclerView recyclerviewOtherAttach, Button save, LinearLayout showAttachOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentAttachVideo = contentAttachVideo;
    this.description = description;
    this.etTittle = etTittle;
    this.freeLecture = freeLecture;
    this.recyclerviewAttach = recyclerviewAttach;
    this.recyclerviewOtherAttach = recyclerviewOtherAttach;
    this.save = save;
    this.showAttachOther = showAttachOther;
  }

  @NonNull
  public static ActivityAddLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches the four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view
    // stays unattached.
    return ViewDataBinding.<ActivityAddLectureBinding>inflateInternal(inflater, R.layout.activity_add_lecture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without parent layout parameters and left
    // unattached.
    return ViewDataBinding.<ActivityAddLectureBinding>inflateInternal(inflater, R.layout.activity_add_lecture, null, false, component);
  }

  public static ActivityAddLectureBinding bind(@NonNull View view) {
    // Uses the default component for a view tree that was already inflated.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddLectureBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result for activity_add_lecture is cast to this type.
    return (ActivityAddLectureBinding)bind(component, view, R.layout.activity_add_lecture);
  }
}
