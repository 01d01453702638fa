/*
 * Concrete binding for activity_create_video, set up like the create-file binding but with a
 * 7-slot array and no title text view. mapBindings fills the array using sIncludes and
 * sViewsWithIds, the private constructor unpacks it for the parent, and mDirtyFlags under this
 * object's lock records pending work. Rebinding clears the flags and then runs only the included
 * app bar's pass, as this layout binds no expressions of its own.
 */
package com.alvaria.fariedapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCreateVideoBindingImpl extends ActivityCreateVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the app bar include and 2 to 6 the views with ids, giving 7, the
        // same count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout"},
            new int[] {1},
            new int[] {com.alvaria.fariedapp.R.layout.app_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices here must stay in step with the casts in the private constructor; for example
        // add is slot 4 in both.
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.et_tittle, 2);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.tag, 3);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.add, 4);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.recycleTags, 5);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.save, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCreateVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCreateVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is reserved for the app bar.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (com.alvaria.fariedapp.databinding.AppBarLayoutBinding) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the app bar's container, so the child's rebind requests are
        // handled from here.
        setContainedBinding(this.appBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x2L rather than the initial all-ones value is enough, since any
                // non-zero value counts as pending.
                mDirtyFlags = 0x2L;
        }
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
        // A pending change in the app bar also counts, even when this binding's own flags are
        // clear.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local field ids fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.alvaria.fariedapp.databinding.AppBarLayoutBinding) object, fieldId);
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change raised during the app bar's pass marks this binding
            // dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
