/*
 * Builds the file-type screen binding, which holds the add button and a nested binding for the
 * included list layout. The include table puts that list layout at slot 1 under the root, and the
 * add button takes slot 2. Invalidation, pending checks, lifecycle owner and rebinds pass down to
 * the nested binding. The nested binding passes them on to its own loading binding, so one call
 * here reaches three levels.
 */
package com.alvaria.fariedapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public class FilesTypeLayoutBindingImpl extends FilesTypeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: root 0, included list layout 1, add button 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include is inside the root (index 0), and its nested binding for
        // R.layout.empty_recycle_layout_without_refresh fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"empty_recycle_layout_without_refresh"},
            new int[] {1},
            new int[] {R.layout.empty_recycle_layout_without_refresh});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FilesTypeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilesTypeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is kept for the nested binding. Slot 2 becomes add and slot 1 becomes
        // contentLayout, in the parent's parameter order.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding) bindings[1]
            );
        // Links the nested list binding to this one so its rebind requests go through here.
        setContainedBinding(this.contentLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks this binding itself; bit 0x1 is kept for changes in contentLayout.
                mDirtyFlags = 0x2L;
        }
        // This cascades: the nested binding also invalidates its own loading binding.
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True while the nested list binding, or anything below it, still has a rebind pending.
        if (contentLayout.hasPendingBindings()) {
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
        // Passes the owner down to the nested list binding, which in turn passes it to its loading
        // binding.
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nested list binding; other ids are ignored.
                return onChangeContentLayout((com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentLayout(com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding ContentLayout, int fieldId) {
        // Field id 0 signals a whole-object change. It sets bit 0x1; for example, clear flags
        // become 0x1.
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
            // Clearing before the nested rebind lets changes made during it set fresh bits.
            mDirtyFlags = 0;
        }
        // Runs the nested list binding's rebind, which also runs its loading binding's.
        executeBindingsOn(contentLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
