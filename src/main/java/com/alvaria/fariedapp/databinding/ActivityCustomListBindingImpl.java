/*
 * Concrete binding for activity_custom_list, which contains two included bindings and coordinates
 * their invalidation, pending checks, lifecycle owner and rebinds. mapBindings fills a 5-slot
 * array from sIncludes and sViewsWithIds, and the private constructor unpacks it. mDirtyFlags,
 * guarded by this object's lock, has one bit per included binding plus one set by invalidateAll;
 * executeBindings clears it and runs each child's pass in turn.
 */
package com.alvaria.fariedapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCustomListBindingImpl extends ActivityCustomListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 an inner FrameLayout, 2 and 3 the includes and 4 the add button,
        // so 5 entries.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout"},
            new int[] {2},
            new int[] {com.alvaria.fariedapp.R.layout.app_bar_layout});
        // The recycler include lives inside the FrameLayout at index 1, not the root, so it gets
        // its own setIncludes call.
        sIncludes.setIncludes(1, 
            new String[] {"empty_recycle_layout_without_refresh"},
            new int[] {3},
            new int[] {com.alvaria.fariedapp.R.layout.empty_recycle_layout_without_refresh});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.add, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.widget.FrameLayout mboundView1;

    public ActivityCustomListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCustomListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: id 0 for the app bar and id 1 for the recycler layout, as
        // onFieldChange expects.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.alvaria.fariedapp.databinding.AppBarLayoutBinding) bindings[2]
            , (com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner FrameLayout has no field in the parent type; here it is used only to clear its
        // tag.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.appBar);
        // Both includes are registered as children, so rebind requests from either run through
        // this binding.
        setContainedBinding(this.recyclerview);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L lies above the two child bits 0x1L and 0x2L; any non-zero value means a
                // rebind is pending.
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        recyclerview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each child in order; the first pending one returns
        // true.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (recyclerview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        // Passed to both children so all three bindings share one owner.
        recyclerview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 maps to bit 0x1L and field 1 to 0x2L; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.alvaria.fariedapp.databinding.AppBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeRecyclerview((com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.alvaria.fariedapp.databinding.AppBarLayoutBinding AppBar, int fieldId) {
        // 0: every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * As with the app bar, only field id 0 sets a bit, here 0x2L.
     */
    private boolean onChangeRecyclerview(com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding Recyclerview, int fieldId) {
        // 0: every property changed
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
            // Cleared before the children run, so changes raised during their passes are recorded
            // again rather than lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
        executeBindingsOn(recyclerview);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): recyclerview
        flag 2 (0x4L): null
    flag mapping end*/
}
