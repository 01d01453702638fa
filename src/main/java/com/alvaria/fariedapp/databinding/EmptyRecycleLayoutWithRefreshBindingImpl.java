/*
 * Builds the refreshable list binding, including the nested binding for the included loading
 * layout. The include table places the loading layout at slot 1 inside the root. The id map places
 * the other four views in slots 2 to 5. Dirty flags, invalidation, pending checks, lifecycle owner
 * and rebinds are all passed on to the nested binding. A rebind of this binding therefore also
 * runs any pending work in the loading layout.
 */
package com.alvaria.fariedapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public class EmptyRecycleLayoutWithRefreshBindingImpl extends EmptyRecycleLayoutWithRefreshBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the included loading layout at 1, and the four id'd views at 2
        // to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 says the include sits inside the root view. Slot 1 then receives a binding
        // object for R.layout.layout_loading_gif instead of a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_gif"},
            new int[] {1},
            new int[] {R.layout.layout_loading_gif});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.empty_recycle, 3);
        sViewsWithIds.put(R.id.content_empty_view, 4);
        sViewsWithIds.put(R.id.txt, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public EmptyRecycleLayoutWithRefreshBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EmptyRecycleLayoutWithRefreshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, used for the nested loading binding. The casts
        // follow the parent's order; for example, slot 1 becomes contentLoading and slot 2 becomes
        // refresh.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (com.alvaria.fariedapp.databinding.LayoutLoadingGifBinding) bindings[1]
            , (com.alvaria.fariedapp.utils.EmptyRecycleView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Links the nested binding to this one, so its rebind requests can reach this binding.
        setContainedBinding(this.contentLoading);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks this binding itself; 0x1 is kept for changes reported by
                // contentLoading.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding as well, so both sides rebind on the next pass.
        contentLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags may be 0 while the nested binding still has work; in that case this still
        // reports pending.
        if (contentLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the nested binding follows the same lifecycle.
        contentLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nested loading binding, so the object is cast to that type.
                return onChangeContentLoading((com.alvaria.fariedapp.databinding.LayoutLoadingGifBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentLoading(com.alvaria.fariedapp.databinding.LayoutLoadingGifBinding ContentLoading, int fieldId) {
        // fieldId 0 means the whole object changed. That sets bit 0x1; starting from 0 the flags
        // become 0x1 and hasPendingBindings turns true. Any other field id is ignored and false is
        // returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock first, so a change arriving during the nested
            // rebind sets new bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings as part of this rebind.
        executeBindingsOn(contentLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
