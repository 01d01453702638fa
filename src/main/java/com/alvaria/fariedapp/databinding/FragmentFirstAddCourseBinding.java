/*
 * Abstract binding for the fragment_first_add_course layout that holds eleven views. Five of them
 * are text inputs for a title, start and end dates, a price and a description. The others are a
 * category label, three LinearLayout containers, an attachments list and a save button. The static
 * inflate overloads pass that layout id to inflateInternal, and the bind overloads attach to an
 * existing view; variants without a component use DataBindingUtil's default one.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvaria.fariedapp.R;

public abstract class FragmentFirstAddCourseBinding extends ViewDataBinding {
  @NonNull
  public final TextView category;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditText description;

  @NonNull
  public final EditText endDate;

  @NonNull
  public final EditText etTittle;

  @NonNull
  public final LinearLayout linearShowItem;

  @NonNull
  public final EditText price;

  /**
   * List view for attachments; showAttach and linearShowItem are separate container layouts.
   */
  @NonNull
  public final RecyclerView recyclerviewAttach;

  @NonNull
  public final Button save;

  @NonNull
  public final LinearLayout showAttach;

  @NonNull
  public final EditText startDate;

  protected FragmentFirstAddCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView category,
      LinearLayout content,
      EditText description,
      EditText endDate,
      EditText etTittle,
      LinearLayout linearShowItem,
      EditText price,
      RecyclerView recyclerviewAttach,
      Button save,
      LinearLayout showAttach,
      EditText startDate) {
    // Parameters arrive in alphabetical order; five of them are EditTexts, so swapping startDate
    // and endDate in a subclass call would still compile and silently mix the two fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.content = content;
    this.description = description;
    this.endDate = endDate;
    this.etTittle = etTittle;
    this.linearShowItem = linearShowItem;
    this.price = price;
    this.recyclerviewAttach = recyclerviewAttach;
    this.save = save;
    this.showAttach = showAttach;
    this.startDate = startDate;
  }

  @NonNull
  public static FragmentFirstAddCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstAddCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only supplies layout parameters.
    return ViewDataBinding.<FragmentFirstAddCourseBinding>inflateInternal(inflater, R.layout.fragment_first_add_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirstAddCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstAddCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the view is returned unattached.
    return ViewDataBinding.<FragmentFirstAddCourseBinding>inflateInternal(inflater, R.layout.fragment_first_add_course, null, false, component);
  }

  public static FragmentFirstAddCourseBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstAddCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for the view.
    return (FragmentFirstAddCourseBinding)bind(component, view, R.layout.fragment_first_add_course);
  }
}
