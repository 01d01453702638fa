/*
 * Concrete binding for activity_resources. The static tables tell mapBindings which array slot
 * each view fills, the constructor casts those slots into the base fields, and mDirtyFlags records
 * whether a rebind is pending. No view values are set here, so executeBindings only clears the
 * flags and runs the pending bindings of the two includes. invalidateAll, hasPendingBindings and
 * setLifecycleOwner forward to the same two includes. A whole-object change reported by either
 * include sets its own bit through onFieldChange.
 */
package com.alvaria.fariedapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public class ActivityResourcesBindingImpl extends ActivityResourcesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 5 covers the root (slot 0), the two includes (slots 1 and 2) and the two
        // id-only views (slots 3 and 4). Index 0 in setIncludes means these includes sit directly
        // inside the root view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout", "layout_loading_gif"},
            new int[] {1, 2},
            new int[] {R.layout.app_bar_layout,
                R.layout.layout_loading_gif});
        sViewsWithIds = new SparseIntArray();
        // These views are found by resource id. Each number is the array slot the constructor
        // reads: 3 for ll_date and 4 for tv_resources.
        sViewsWithIds.put(R.id.ll_date, 3);
        sViewsWithIds.put(R.id.tv_resources, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityResourcesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 5-element array that the
        // private constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityResourcesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed includes. It matches local field ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.alvaria.fariedapp.databinding.AppBarLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.alvaria.fariedapp.databinding.LayoutLoadingGifBinding) bindings[2]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[4]
            );
        // Links each include to this binding as its container. This must happen before
        // invalidateAll reaches the includes.
        setContainedBinding(this.appBar);
        setContainedBinding(this.loading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind() on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the two include flags (0x1 loading, 0x2 appBar). It marks a
                // full rebind, separate from a single include change.
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        loading.invalidateAll();
        // Schedules executeBindings to run later instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value, before the
            // includes are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value without storing it, and reports true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed-include slot. 0 is loading and 1 is appBar, the reverse of
        // the base-class field order; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((com.alvaria.fariedapp.databinding.LayoutLoadingGifBinding) object, fieldId);
            case 1 :
                return onChangeAppBar((com.alvaria.fariedapp.databinding.AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(com.alvaria.fariedapp.databinding.LayoutLoadingGifBinding Loading, int fieldId) {
        // Only fieldId 0, the whole-object change, sets the flag. Changes to single fields of the
        // include are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBar(com.alvaria.fariedapp.databinding.AppBarLayoutBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the includes run. A change reported during
            // their rebinding then sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the include's pending bindings now instead of waiting for its own
        // schedule.
        executeBindingsOn(appBar);
        executeBindingsOn(loading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): appBar
    flag mapping end*/
}
