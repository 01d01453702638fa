/*
 * Concrete binding for activity_create_file: it locates every view in one pass over the tree and
 * forwards change tracking to the included app bar binding. sIncludes and sViewsWithIds tell
 * mapBindings which slot of an 8-entry array each view fills, and the private constructor unpacks
 * those slots for the parent. mDirtyFlags, guarded by this object's lock, is set by invalidateAll
 * and onChangeAppBar and cleared by executeBindings; no expressions are bound in this layout, so a
 * rebind only runs the app bar's pass.
 */
package com.alvaria.fariedapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCreateFileBindingImpl extends ActivityCreateFileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the app bar include and slots 2 to 7 the views with ids,
        // hence 8, which must equal the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout"},
            new int[] {1},
            new int[] {com.alvaria.fariedapp.R.layout.app_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor casts slots by these same numbers, so changing an index here alone would
        // hand the parent the wrong view.
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.et_tittle, 2);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.title_file, 3);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.tag, 4);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.add, 5);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.recycleTags, 6);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.save, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCreateFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCreateFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, id 0, which onFieldChange routes to the app bar.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (com.alvaria.fariedapp.databinding.AppBarLayoutBinding) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (com.alvaria.fariedapp.ui.customeview.NeoSansMediumTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the app bar's container, so a rebind the app bar requests runs
        // through this binding.
        setContainedBinding(this.appBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2L sits above the app bar's bit; any non-zero value keeps
                // hasPendingBindings true until executeBindings clears it.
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
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.alvaria.fariedapp.databinding.AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any field id other than 0 leaves the flags unchanged and returns false, so no rebind
     * follows.
     */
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
            // Flags are cleared before the app bar runs, so a change arriving during its pass sets
            // them again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and reports every id as handled.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
