/*
 * Wires the participant list layout: a root linear layout whose two includes, search and the
 * refreshable list, sit in slots 1 and 2 of a three-slot array. The layout has no variables and no
 * views found by ID. It keeps three dirty bits, one for each include plus one for itself.
 * Invalidation, pending checks, the lifecycle owner and execution are each applied to both
 * includes in the same order, contentRecycle first and then search.
 */
package com.alvaria.fariedapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public class FragmentParticipantBindingImpl extends FragmentParticipantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes hang off the root in slot 0. Search is listed first, so it takes slot 1
        // and the list takes slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_search", "empty_recycle_layout_with_refresh"},
            new int[] {1, 2},
            new int[] {R.layout.view_search,
                R.layout.empty_recycle_layout_with_refresh});
        // No view is mapped by ID, so only the root and the two includes fill the array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentParticipantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentParticipantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two includes. The superclass parameter order
        // passes slot 2 before slot 1.
        super(bindingComponent, root, 2
            , (com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithRefreshBinding) bindings[2]
            , (com.alvaria.fariedapp.databinding.ViewSearchBinding) bindings[1]
            );
        setContainedBinding(this.contentRecycle);
        // Both includes become contained bindings, so a rebind either one requests is routed
        // through this binding.
        setContainedBinding(this.search);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, the binding's own. Include bits 0 and 1 are set only by the
                // change callbacks.
                mDirtyFlags = 0x4L;
        }
        contentRecycle.invalidateAll();
        search.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding is pending if either include still has work, even when its own flags are 0.
        if (contentRecycle.hasPendingBindings()) {
            return true;
        }
        if (search.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is kept and any id returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentRecycle.setLifecycleOwner(lifecycleOwner);
        search.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is contentRecycle and local field 1 is search, and each marks its own
        // dirty bit. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentRecycle((com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithRefreshBinding) object, fieldId);
            case 1 :
                return onChangeSearch((com.alvaria.fariedapp.databinding.ViewSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentRecycle(com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithRefreshBinding ContentRecycle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, flags at 0 followed by a list change give 0x1. A later search
                    // change then raises them to 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearch(com.alvaria.fariedapp.databinding.ViewSearchBinding Search, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only field id 0 of the search include sets bit 1.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the includes run, so a change that
            // arrives mid-pass sets a new bit.
            mDirtyFlags = 0;
        }
        // Runs each include's own pending bindings as part of this binding's pass.
        executeBindingsOn(contentRecycle);
        executeBindingsOn(search);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentRecycle
        flag 1 (0x2L): search
        flag 2 (0x4L): null
    flag mapping end*/
}
