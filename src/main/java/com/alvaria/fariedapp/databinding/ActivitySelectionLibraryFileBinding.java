/*
 * Typed binding for activity_selection_library_file. Public final fields give the header include
 * plus a TabLayout and a ViewPager2, and static factories inflate or bind the layout through
 * ViewDataBinding using its layout id. The overloads without a component use DataBindingUtil's
 * default component.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alvaria.fariedapp.R;

public abstract class ActivitySelectionLibraryFileBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayoutBinding appBar;

    /**
     * tabs and viewpager are plain views, and nothing in this class connects them. Pairing tabs
     * with pages is left to the caller.
     */
    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Receives the header binding and the two widgets already located by the subclass.
     * _localFieldCount sizes the base class's observed-child table.
     */
    protected ActivitySelectionLibraryFileBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayoutBinding appBar, TabLayout tabs, ViewPager2 viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.tabs = tabs;
        this.viewpager = viewpager;
    }

    /**
     * Delegates with the default component. attachToRoot decides whether the inflated root is
     * added to root.
     */
    @NonNull
    public static ActivitySelectionLibraryFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectionLibraryFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectionLibraryFileBinding>inflateInternal(inflater, R.layout.activity_selection_library_file, root, attachToRoot, component);
    }

    /**
     * Uses a null parent and no attaching, so the returned root has no parent.
     */
    @NonNull
    public static ActivitySelectionLibraryFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectionLibraryFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectionLibraryFileBinding>inflateInternal(inflater, R.layout.activity_selection_library_file, null, false, component);
    }

    /**
     * The cast holds only if view is the root of an activity_selection_library_file layout.
     */
    public static ActivitySelectionLibraryFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectionLibraryFileBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivitySelectionLibraryFileBinding)bind(component, view, R.layout.activity_selection_library_file);
    }
}
