/*
 * Connects the edit-course layout to its binding. mapBindings fills a two-slot array: slot 0 is
 * the root ConstraintLayout and slot 1 is the included app_bar_layout binding. No views are
 * captured by id. Apart from passing lifecycle, invalidation and execution on to appBar, it binds
 * nothing, because setVariable ignores its input. Bit 0x1 records an appBar change and bit 0x2 a
 * full refresh.
 */
package com.alvaria.fariedapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityEditCourseBindingImpl extends ActivityEditCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout"},
            new int[] {1},
            new int[] {com.alvaria.fariedapp.R.layout.app_bar_layout});
        // No view is looked up by id, so the id map is null and only the root and the include take
        // slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEditCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are enough here: the root and the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityEditCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, appBar, taken from slot 1.
        super(bindingComponent, root, 1
            , (com.alvaria.fariedapp.databinding.AppBarLayoutBinding) bindings[1]
            );
        // Makes appBar a child of this binding so that the parent drives its rebinding.
        setContainedBinding(this.appBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker mapBindings used to find the root ConstraintLayout in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones field initializer has already run, so this call replaces it with 0x2L and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-s, so any pending 0x1L bit is dropped in favour of the
                // full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates appBar, so the next pass re-runs every binding in the child and not
        // only the changed ones.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings is what runs
        // it.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.alvaria.fariedapp.databinding.AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId 0 change from appBar sets bit 0x1; for example, flags 0 become 0x1 and
     * hasPendingBindings turns true. Any other fieldId returns false.
     */
    private boolean onChangeAppBar(com.alvaria.fariedapp.databinding.AppBarLayoutBinding AppBar, int fieldId) {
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
        // Clears the flags under the lock before running the child, so that changes reported
        // during that pass are kept.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
