/*
 * Typed view references for activity_create_video, together with static factories that inflate
 * that layout or bind a view already showing it. Overloads lacking a component fill in
 * DataBindingUtil's default one and delegate, ending in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. Each final field is assigned once by the constructor
 * and stays fixed.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvaria.fariedapp.R;

public abstract class ActivityCreateVideoBinding extends ViewDataBinding {
  @NonNull
  public final Button add;

  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final EditText etTittle;

  @NonNull
  public final RecyclerView recycleTags;

  @NonNull
  public final Button save;

  @NonNull
  public final EditText tag;

  /**
   * ActivityCreateVideoBindingImpl passes 1 as _localFieldCount, one observed field for the app
   * bar.
   */
  protected ActivityCreateVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button add, AppBarLayoutBinding appBar, EditText etTittle, RecyclerView recycleTags,
      Button save, EditText tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.appBar = appBar;
    this.etTittle = etTittle;
    this.recycleTags = recycleTags;
    this.save = save;
    this.tag = tag;
  }

  @NonNull
  public static ActivityCreateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_video, root, attachToRoot, component)
   *   instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateVideoBinding>inflateInternal(inflater, R.layout.activity_create_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_video, null, false, component)
   *   instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateVideoBinding>inflateInternal(inflater, R.layout.activity_create_video, null, false, component);
  }

  public static ActivityCreateVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *   instead.
   */
  @Deprecated
  public static ActivityCreateVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_create_video.
    return (ActivityCreateVideoBinding)bind(component, view, R.layout.activity_create_video);
  }
}
