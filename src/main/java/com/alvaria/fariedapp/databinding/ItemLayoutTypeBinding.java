/*
 * Wraps the item_layout_type layout, whose only exposed view is the TextView name, and supplies
 * the usual static factories. All inflate paths end at inflateInternal with the layout id and a
 * component, the default one unless given; bind wraps an already inflated view.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public abstract class ItemLayoutTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  /**
   * _localFieldCount counts the observable fields the subclass will track; the concrete subclass
   * passes 0.
   */
  protected ItemLayoutTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  @NonNull
  public static ItemLayoutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type parameter only shapes the return type; the layout id decides which binding class is
    // built.
    return ViewDataBinding.<ItemLayoutTypeBinding>inflateInternal(inflater, R.layout.item_layout_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutTypeBinding>inflateInternal(inflater, R.layout.item_layout_type, null, false, component);
  }

  public static ItemLayoutTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // This overload takes the component as an Object; bind(view) passes the default one.
    return (ItemLayoutTypeBinding)bind(component, view, R.layout.item_layout_type);
  }
}
