/*
 * Connects the enroll-course layout to its binding. mapBindings fills twelve slots: slot 0 is the
 * root, slots 1 and 2 are the app bar and loading includes, and slots 3 to 11 are views found by
 * id. Two child bindings are observed, and each has its own dirty bit: loading uses 0x1 and appBar
 * uses 0x2, while 0x4 marks a full refresh. Invalidation, lifecycle, pending checks and execution
 * are all passed on to both children, and this class binds no variables of its own.
 */
package com.alvaria.fariedapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityEnrollCourseBindingImpl extends ActivityEnrollCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds two includes: app_bar_layout goes to slot 1 and layout_loading_gif to slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout", "layout_loading_gif"},
            new int[] {1, 2},
            new int[] {com.alvaria.fariedapp.R.layout.app_bar_layout,
                com.alvaria.fariedapp.R.layout.layout_loading_gif});
        // Maps view ids to slots 3 through 11; for example, R.id.send lands in slot 11 and is
        // passed as the Button argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.edit, 3);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.review, 4);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.tv_bank_name, 5);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.tv_account_holder, 6);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.tv_account_number, 7);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.tv_iban, 8);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.tv_currency, 9);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.upload, 10);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.send, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEnrollCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single walk of the tree fills all twelve slots before the private constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEnrollCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields (loading and appBar). Arguments follow the
        // superclass signature, not slot order: slot 3 comes before slot 2, and slot 11 is fifth.
        super(bindingComponent, root, 2
            , (com.alvaria.fariedapp.databinding.AppBarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.alvaria.fariedapp.databinding.LayoutLoadingGifBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Both includes are registered as children, so this parent drives their rebinding.
        setContainedBinding(this.appBar);
        setContainedBinding(this.loading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker mapBindings used to find the root ConstraintLayout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4L and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit 0x4L, which drops any pending child bits; the two
                // invalidateAll calls below make the children refresh fully.
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own bits first, then each child in turn; the first one with pending work
        // makes the result true.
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
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner, so all three bindings observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow slot order: id 0 is loading (slot 2) and id 1 is appBar
        // (slot 1). Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((com.alvaria.fariedapp.databinding.LayoutLoadingGifBinding) object, fieldId);
            case 1 :
                return onChangeAppBar((com.alvaria.fariedapp.databinding.AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId 0 change from loading sets bit 0x1. Any other fieldId returns false and leaves the
     * flags alone.
     */
    private boolean onChangeLoading(com.alvaria.fariedapp.databinding.LayoutLoadingGifBinding Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A fieldId 0 change from appBar sets bit 0x2. For example, if both children report one, the
     * flags go from 0 to 0x3.
     */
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
        // Clears every bit under the lock before running the children, so changes raised during
        // their passes set new bits.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs appBar's bindings first, then loading's.
        executeBindingsOn(appBar);
        executeBindingsOn(loading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): appBar
        flag 2 (0x4L): null
    flag mapping end*/
}
