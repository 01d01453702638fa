/*
 * Holds typed references to the views of the activity_create_file layout and supplies static
 * factories that either inflate that layout or attach to a view that already shows it. Overloads
 * without a component pass DataBindingUtil's default component on to their partners, which give
 * the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The fields are final
 * and assigned once in the constructor, so a subclass must supply every view when it is built.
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
import com.alvaria.fariedapp.ui.customeview.NeoSansMediumTextView;

public abstract class ActivityCreateFileBinding extends ViewDataBinding {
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

  @NonNull
  public final NeoSansMediumTextView titleFile;

  /**
   * _localFieldCount sizes the base class's table of observed fields;
   * ActivityCreateFileBindingImpl passes 1, for the app bar.
   */
  protected ActivityCreateFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button add, AppBarLayoutBinding appBar, EditText etTittle, RecyclerView recycleTags,
      Button save, EditText tag, NeoSansMediumTextView titleFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.appBar = appBar;
    this.etTittle = etTittle;
    this.recycleTags = recycleTags;
    this.save = save;
    this.tag = tag;
    this.titleFile = titleFile;
  }

  @NonNull
  public static ActivityCreateFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the new tree is added to root; otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_file, root, attachToRoot, component)
   *   instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateFileBinding>inflateInternal(inflater, R.layout.activity_create_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and false, so the result is never attached to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_file, null, false, component)
   *   instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateFileBinding>inflateInternal(inflater, R.layout.activity_create_file, null, false, component);
  }

  public static ActivityCreateFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *   instead.
   */
  @Deprecated
  public static ActivityCreateFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class choose the binding for view; the cast assumes view is the
    // root of this layout.
    return (ActivityCreateFileBinding)bind(component, view, R.layout.activity_create_file);
  }
}
