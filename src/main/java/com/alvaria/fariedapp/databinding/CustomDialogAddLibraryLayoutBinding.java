/*
 * Exposes five views of the custom_dialog_add_library_layout resource as final fields: cancel and
 * save Buttons, a libraryName EditText, a progress ProgressBar and a title TextView. The factories
 * that omit the component add DataBindingUtil.getDefaultComponent() and call the deprecated
 * overloads. Those overloads pass R.layout.custom_dialog_add_library_layout to ViewDataBinding for
 * inflating or binding. CustomDialogAddLibraryLayoutBindingImpl maps the views by id and hands
 * them to the constructor in its parameter order, so each field refers to one view for the life of
 * the binding.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public abstract class CustomDialogAddLibraryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText libraryName;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView title;

  /**
   * The views arrive in the order cancel, libraryName, progress, save, title, and the Impl must
   * pass them in that order. _localFieldCount is 0 from the Impl, since nothing is observed.
   */
  protected CustomDialogAddLibraryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel,
      EditText libraryName,
      ProgressBar progress,
      Button save,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.libraryName = libraryName;
    this.progress = progress;
    this.save = save;
    this.title = title;
  }

  @NonNull
  public static CustomDialogAddLibraryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDialogAddLibraryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and root non-null, root supplies only layout parameters; with true,
    // the layout is added to root.
    return ViewDataBinding.<CustomDialogAddLibraryLayoutBinding>inflateInternal(inflater, R.layout.custom_dialog_add_library_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDialogAddLibraryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDialogAddLibraryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the inflated root has no layout parameters from a container.
    return ViewDataBinding.<CustomDialogAddLibraryLayoutBinding>inflateInternal(inflater, R.layout.custom_dialog_add_library_layout, null, false, component);
  }

  public static CustomDialogAddLibraryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDialogAddLibraryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so view must be the root of this
    // dialog layout.
    return (CustomDialogAddLibraryLayoutBinding)bind(component, view, R.layout.custom_dialog_add_library_layout);
  }
}
