/*
 * Declares the typed binding for the activity_resources layout. Four public final fields expose
 * the header include, the date row, the loading-indicator include and the text view. Static
 * inflate and bind factories build an instance by passing the layout id to ViewDataBinding, which
 * returns the concrete subclass. The overloads without a component argument fall back to
 * DataBindingUtil's default component.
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

import com.alvaria.fariedapp.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class ActivityResourcesBinding extends ViewDataBinding {

    /**
     * This is the binding object of the included app_bar_layout, not a View. The header's own
     * views are reached through its fields.
     */
    @NonNull
    public final AppBarLayoutBinding appBar;

    @NonNull
    public final LinearLayout llDate;

    /**
     * This is the binding of the included layout_loading_gif. Its root view is reached through
     * this object, not held directly.
     */
    @NonNull
    public final LayoutLoadingGifBinding loading;

    @NonNull
    public final HtmlTextView tvResources;

    /**
     * The subclass passes views it has already located. _localFieldCount sizes the base class's
     * table of observed child bindings.
     */
    protected ActivityResourcesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayoutBinding appBar, LinearLayout llDate, LayoutLoadingGifBinding loading,
            HtmlTextView tvResources) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.llDate = llDate;
        this.loading = loading;
        this.tvResources = tvResources;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root. With false, root can only supply
     * layout parameters and the caller adds the view.
     */
    @NonNull
    public static ActivityResourcesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityResourcesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityResourcesBinding>inflateInternal(inflater, R.layout.activity_resources, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root has no parent until
     * the caller places it, for example with setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityResourcesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityResourcesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityResourcesBinding>inflateInternal(inflater, R.layout.activity_resources, null, false, component);
    }

    /**
     * Binds a view that is already inflated. The cast assumes the view is the root of an
     * activity_resources layout.
     */
    public static ActivityResourcesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityResourcesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityResourcesBinding)bind(component, view, R.layout.activity_resources);
    }
}
