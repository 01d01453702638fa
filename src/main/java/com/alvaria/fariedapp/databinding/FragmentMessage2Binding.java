/*
 * Abstract binding for the fragment_message2 layout that exposes an attach icon, the binding of an
 * included empty_recycle_layout_with_refresh layout, a message text field and a send icon. The
 * inflate overloads send that layout id to inflateInternal, and the bind overloads attach to an
 * existing view. Overloads without a component argument use DataBindingUtil's default component,
 * and subclasses supply the views through the protected constructor.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public abstract class FragmentMessage2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView attach;

  /**
   * A binding object, not a View; the included layout's views are reached through its fields.
   */
  @NonNull
  public final EmptyRecycleLayoutWithRefreshBinding contentRecycle;

  /**
   * Editable text input; attach and send are ImageViews, not Buttons.
   */
  @NonNull
  public final EditText message;

  @NonNull
  public final ImageView send;

  protected FragmentMessage2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView attach,
      EmptyRecycleLayoutWithRefreshBinding contentRecycle,
      EditText message,
      ImageView send) {
    // Fields are stored as passed; a subclass must keep this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.attach = attach;
    this.contentRecycle = contentRecycle;
    this.message = message;
    this.send = send;
  }

  @NonNull
  public static FragmentMessage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only provides layout parameters.
    return ViewDataBinding.<FragmentMessage2Binding>inflateInternal(inflater, R.layout.fragment_message2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the view comes back with no parent.
    return ViewDataBinding.<FragmentMessage2Binding>inflateInternal(inflater, R.layout.fragment_message2, null, false, component);
  }

  public static FragmentMessage2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessage2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library creates for the view.
    return (FragmentMessage2Binding)bind(component, view, R.layout.fragment_message2);
  }
}
