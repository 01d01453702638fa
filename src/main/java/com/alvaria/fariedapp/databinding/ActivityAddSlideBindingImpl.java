/*
 * Binds the add-slide screen, whose observed content is two included layouts, the app bar and the
 * loading gif. The constructor maps nine views into a slot array, passes six id'd views and both
 * includes to the parent, registers the includes as children and ends with invalidateAll.
 * Invalidation, lifecycle, pending checks and rebinds are forwarded to both children, while
 * mDirtyFlags, guarded by the instance lock, uses bit 0 for a loading change, bit 1 for an appBar
 * change and bit 2 for invalidateAll.
 */
package com.alvaria.fariedapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.BR;

public class ActivityAddSlideBindingImpl extends ActivityAddSlideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Nine slots: 0 root, 1 app bar, 2 loading gif, and 3 to 8 the id'd views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes sit under slot 0 and pair by position: app_bar_layout to slot 1,
        // layout_loading_gif to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout", "layout_loading_gif"},
            new int[] {1, 2},
            new int[] {com.alvaria.fariedapp.R.layout.app_bar_layout, com.alvaria.fariedapp.R.layout.layout_loading_gif});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's slot must match the index the private constructor reads for that view.
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.ll_date, 3);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.et_name, 4);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.et_description, 5);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.et_destination, 6);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.et_course, 7);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.btn, 8);
    }

    public ActivityAddSlideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddSlideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed local fields, loading and appBar. Arguments follow field
        // order, not slot order: slot 8 (btn) is passed second and slot 7 (et_course) third as
        // etCourse.
        super(bindingComponent, root, 2
            , (com.alvaria.fariedapp.databinding.AppBarLayoutBinding) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.alvaria.fariedapp.databinding.LayoutLoadingGifBinding) bindings[2]
            );
        // Both includes are registered so each is tied to this binding as its child.
        setContainedBinding(this.appBar);
        setContainedBinding(this.loading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x4 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops the all-ones initial value and any earlier child bits, leaving
                // bit 2.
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
        // Checked in order outside the lock; the first child with pending work returns true.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the same owner as this binding.
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is loading and 1 is appBar, unlike their slots 2 and 1; other ids return
            // false.
            case 0 :
                return onChangeLoading((com.alvaria.fariedapp.databinding.LayoutLoadingGifBinding) object, fieldId);
            case 1 :
                return onChangeAppBar((com.alvaria.fariedapp.databinding.AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(com.alvaria.fariedapp.databinding.LayoutLoadingGifBinding Loading, int fieldId) {
        // Only BR._all sets bit 0; other loading field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBar(com.alvaria.fariedapp.databinding.AppBarLayoutBinding AppBar, int fieldId) {
        // Only BR._all sets bit 1; other app bar field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Neither argument is read; every call reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so a change flagged during their bindings sets a
            // fresh bit.
            mDirtyFlags = 0;
        }
        // The app bar's bindings run before the loading binding's.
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
