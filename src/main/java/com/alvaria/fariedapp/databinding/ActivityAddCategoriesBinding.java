/*
 * Abstract typed holder for the activity_add_categories layout, with fields for two included
 * layouts and three views with ids. The protected constructor sets every field once. The inflate
 * and bind overloads all reach the library's inflateInternal or bind with this layout's resource
 * id. When the caller passes no component, DataBindingUtil.getDefaultComponent() is used.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public abstract class ActivityAddCategoriesBinding extends ViewDataBinding {
  /**
   * Binding of the included app bar layout rather than a View.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final Button btn;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llDate;

  /**
   * Binding of the included loading layout, also a nested binding rather than a View.
   */
  @NonNull
  public final LayoutLoadingGifBinding loading;

  protected ActivityAddCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayoutBinding appBar, Button btn, EditText etName,
      LinearLayout llDate, LayoutLoadingGifBinding loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btn = btn;
    this.etName = etName;
    this.llDate = llDate;
    this.loading = loading;
  }

  @NonNull
  public static ActivityAddCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to inflation as they are. With attachToRoot true, the new
    // view is added to root.
    return ViewDataBinding.<ActivityAddCategoriesBinding>inflateInternal(inflater, R.layout.activity_add_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityAddCategoriesBinding>inflateInternal(inflater, R.layout.activity_add_categories, null, false, component);
  }

  public static ActivityAddCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_add_categories, whose id is passed so the
    // library builds the matching binding.
    return (ActivityAddCategoriesBinding)bind(component, view, R.layout.activity_add_categories);
  }
}
