/*
 * Holds typed references to the three views of fragment_attachment: two LinearLayouts, content and
 * showAttach, and a RecyclerView, rvImages. Static inflate and bind factories produce instances
 * through ViewDataBinding helpers keyed on R.layout.fragment_attachment, and the constructor
 * stores the views once.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvaria.fariedapp.R;

public abstract class FragmentAttachmentBinding extends ViewDataBinding {
  /**
   * content and showAttach share a type, so they are told apart only by name and by their order in
   * the constructor.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final LinearLayout showAttach;

  /**
   * Both LinearLayout parameters have the same type, so their order must match the subclass call
   * or the two fields would be crossed.
   */
  protected FragmentAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content,
      RecyclerView rvImages,
      LinearLayout showAttach) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.rvImages = rvImages;
    this.showAttach = showAttach;
  }

  @NonNull
  public static FragmentAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root as part of inflation.
    return ViewDataBinding.<FragmentAttachmentBinding>inflateInternal(inflater, R.layout.fragment_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<FragmentAttachmentBinding>inflateInternal(inflater, R.layout.fragment_attachment, null, false, component);
  }

  public static FragmentAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_attachment, because the layout id picks the binding
    // type behind this cast.
    return (FragmentAttachmentBinding)bind(component, view, R.layout.fragment_attachment);
  }
}
