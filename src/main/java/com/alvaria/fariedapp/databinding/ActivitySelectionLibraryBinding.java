/*
 * Typed binding for activity_selection_library. Its only two public fields are the header include
 * and the empty-list include. Static inflate and bind factories reach the concrete class through
 * ViewDataBinding, using the activity_selection_library layout id. Calls that omit a component use
 * DataBindingUtil's default component.
 */
package com.alvaria.fariedapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public abstract class ActivitySelectionLibraryBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayoutBinding appBar;

    /**
     * This is a binding object, not a View. Any list or empty-state views live inside it and are
     * reached through its fields.
     */
    @NonNull
    public final EmptyRecycleLayoutWithoutRefreshBinding contentRecycle;

    /**
     * Both include bindings are supplied already built by the subclass. _localFieldCount tells the
     * base class how many of them are observed.
     */
    protected ActivitySelectionLibraryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayoutBinding appBar,
            EmptyRecycleLayoutWithoutRefreshBinding contentRecycle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentRecycle = contentRecycle;
    }

    @NonNull
    public static ActivitySelectionLibraryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null component is allowed. With attachToRoot false, root only shapes layout parameters and
     * the caller adds the view.
     */
    @NonNull
    @Deprecated
    public static ActivitySelectionLibraryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectionLibraryBinding>inflateInternal(inflater, R.layout.activity_selection_library, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectionLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectionLibraryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectionLibraryBinding>inflateInternal(inflater, R.layout.activity_selection_library, null, false, component);
    }

    public static ActivitySelectionLibraryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Assumes view is the root of an activity_selection_library layout, since the result is cast
     * to this type.
     */
    @Deprecated
    public static ActivitySelectionLibraryBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivitySelectionLibraryBinding)bind(component, view, R.layout.activity_selection_library);
    }
}
