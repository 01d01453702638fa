/*
 * Typed binding for the activity_search_courses layout. Five public final fields give the caller
 * the header include, the included empty-list layout, the search text box, the search icon and the
 * category RecyclerView. Static factories inflate or bind the layout by handing its id to
 * ViewDataBinding. The overloads without a component use DataBindingUtil's default component;
 * those that take one are deprecated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alvaria.fariedapp.R;

public abstract class ActivitySearchCoursesBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayoutBinding appBar;

    /**
     * This is the binding object of the included empty_recycle_layout_without_refresh, not a View.
     * The views inside it are reached through its own fields.
     */
    @NonNull
    public final EmptyRecycleLayoutWithoutRefreshBinding contentRecycle;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivSearch;

    /**
     * This RecyclerView belongs directly to this layout. It is separate from anything inside
     * contentRecycle.
     */
    @NonNull
    public final RecyclerView recycleViewCategory;

    /**
     * The view arguments arrive already located by the concrete subclass. This constructor only
     * stores them.
     */
    protected ActivitySearchCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayoutBinding appBar, EmptyRecycleLayoutWithoutRefreshBinding contentRecycle,
            EditText etSearch, ImageView ivSearch, RecyclerView recycleViewCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentRecycle = contentRecycle;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.recycleViewCategory = recycleViewCategory;
    }

    @NonNull
    public static ActivitySearchCoursesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component may be null. It is passed with the layout id to inflateInternal, and the instance
     * returned is the concrete subclass registered for that id.
     */
    @NonNull
    @Deprecated
    public static ActivitySearchCoursesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchCoursesBinding>inflateInternal(inflater, R.layout.activity_search_courses, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchCoursesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root is fixed to null and attachToRoot to false, so the caller must attach the returned root
     * itself.
     */
    @NonNull
    @Deprecated
    public static ActivitySearchCoursesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchCoursesBinding>inflateInternal(inflater, R.layout.activity_search_courses, null, false, component);
    }

    public static ActivitySearchCoursesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on view being the root of an activity_search_courses layout. Any other view
     * does not yield this type.
     */
    @Deprecated
    public static ActivitySearchCoursesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySearchCoursesBinding)bind(component, view, R.layout.activity_search_courses);
    }
}
