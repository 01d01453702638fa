/*
 * Binds the add-lecture screen: it maps ten views into a slot array, passes eight id'd views plus
 * the app bar include to the parent, and forwards invalidation, lifecycle and rebind calls to the
 * app bar binding, its only observed child. mDirtyFlags is guarded by the instance lock; bit 0
 * records a change reported by appBar and bit 1 is set by invalidateAll. None of the id'd views
 * receive values here; executeBindings only clears the flags and runs the app bar's bindings.
 */
package com.alvaria.fariedapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.BR;

public class ActivityAddLectureBindingImpl extends ActivityAddLectureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Ten slots: 0 is the root, 1 the app bar include, and 2 to 9 the views listed in
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout"},
            new int[] {1},
            new int[] {com.alvaria.fariedapp.R.layout.app_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is paired with its slot in the bindings array; the private constructor reads the
        // same indices, so the two tables must change together.
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.et_tittle, 2);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.description, 3);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.contentAttachVideo, 4);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.recyclerviewAttach, 5);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.showAttachOther, 6);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.recyclerviewOtherAttach, 7);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.freeLecture, 8);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.save, 9);
    }

    public ActivityAddLectureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddLectureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order; for example slot 4
        // (contentAttachVideo) is passed second and slot 2 (et_tittle) fourth as etTittle. The 1
        // is the count of observed local fields, appBar alone.
        super(bindingComponent, root, 1
            , (com.alvaria.fariedapp.databinding.AppBarLayoutBinding) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            );
        setContainedBinding(this.appBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops the all-ones initial value and any earlier bit
                // 0.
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
        // Checked outside the lock; a pending app bar makes the whole binding report pending.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included app bar gets the same owner, so both bindings use one lifecycle.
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
    private boolean onChangeAppBar(com.alvaria.fariedapp.databinding.AppBarLayoutBinding AppBar, int fieldId) {
        // Only BR._all, a whole-object change, sets bit 0 and returns true; other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variableId and variable are never read; every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change flagged while it runs leaves a new bit
            // set.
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
