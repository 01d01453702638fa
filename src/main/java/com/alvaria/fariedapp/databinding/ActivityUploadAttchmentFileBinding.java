/*
 * Declares the typed holder for the attachment-upload screen, exposing the included app bar
 * binding and a save Button. The inflate overloads funnel into inflateInternal with
 * R.layout.activity_upload_attchment_file, and the bind overloads wrap a view already inflated
 * from that layout. The constructor only stores the two objects a concrete subclass extracts, and
 * hands _localFieldCount to the base class unchanged.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public abstract class ActivityUploadAttchmentFileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutBinding appBar;

  /**
   * Set once in the constructor and never reassigned, so a caller can hold on to it for the life
   * of the binding.
   */
  @NonNull
  public final Button save;

  /**
   * Parameters come after the field count in a fixed order: appBar, then save. A subclass must
   * pass its cast slots in that order.
   */
  protected ActivityUploadAttchmentFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding appBar,
      Button save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.save = save;
  }

  @NonNull
  public static ActivityUploadAttchmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadAttchmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root; the tree is attached only when attachToRoot is true.
    return ViewDataBinding.<ActivityUploadAttchmentFileBinding>inflateInternal(inflater, R.layout.activity_upload_attchment_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadAttchmentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadAttchmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not yet in any
    // hierarchy.
    return ViewDataBinding.<ActivityUploadAttchmentFileBinding>inflateInternal(inflater, R.layout.activity_upload_attchment_file, null, false, component);
  }

  public static ActivityUploadAttchmentFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadAttchmentFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating one, and casts the result to this
    // type.
    return (ActivityUploadAttchmentFileBinding)bind(component, view, R.layout.activity_upload_attchment_file);
  }
}
