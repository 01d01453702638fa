/*
 * Binds the about-course layout: a scroll view wrapping a linear layout that holds nine views
 * found by ID and one included promo-code layout. The constructor lets mapBindings fill a 12-slot
 * array from the view tree, hands those slots to the superclass, and registers the include as a
 * contained binding. The layout declares no variables, so the work here is bookkeeping.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * include, and mDirtyFlags records whether this binding or the include still needs a pass.
 */
package com.alvaria.fariedapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public class FragmentParticipantAboutCourseBindingImpl extends FragmentParticipantAboutCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 12 slots. Slot 1, the linear layout, holds one include, and that include's
        // root view is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"view_apply_promocode"},
            new int[] {2},
            new int[] {R.layout.view_apply_promocode});
        // Each ID is mapped to a slot from 3 to 11, so mapBindings stores the view with that ID at
        // that index of the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.participant_status, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.after_price, 6);
        sViewsWithIds.put(R.id.discount_percentage, 7);
        sViewsWithIds.put(R.id.last_updated_date, 8);
        sViewsWithIds.put(R.id.start_date, 9);
        sViewsWithIds.put(R.id.end_date, 10);
        sViewsWithIds.put(R.id.description, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentParticipantAboutCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentParticipantAboutCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering the single include. The casts follow the
        // superclass constructor's parameter order, so the slots are not in sequence: slot 6
        // (R.id.after_price) comes first and slot 3 (R.id.title) comes last.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.alvaria.fariedapp.databinding.ViewApplyPromocodeBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Makes this binding the include's container, so a rebind the include requests is routed
        // through this binding.
        setContainedBinding(this.promocode);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Drops the layout tag from the view. The root then gets this binding as its tag through
        // setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Must come after every field is assigned, because it calls into promocode and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them, leaving only bit 1, the
                // binding's own bit. Bit 0 is set only by a promocode change.
                mDirtyFlags = 0x2L;
        }
        promocode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, such as 0x2 after invalidateAll or 0x1 after a
            // promocode change, until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (promocode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so nothing is stored and every id reports true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        promocode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is handled. Any other id returns false, so no rebind
        // follows from it.
        switch (localFieldId) {
            case 0 :
                return onChangePromocode((com.alvaria.fariedapp.databinding.ViewApplyPromocodeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePromocode(com.alvaria.fariedapp.databinding.ViewApplyPromocodeBinding Promocode, int fieldId) {
        // Only field id 0 of the include sets bit 0; every other field id leaves the flags
        // unchanged.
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
            // The flags are cleared under the lock before the include runs, so a change raised
            // during the pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(promocode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promocode
        flag 1 (0x2L): null
    flag mapping end*/
}
