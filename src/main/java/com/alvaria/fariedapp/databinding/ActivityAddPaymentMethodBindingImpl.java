/*
 * Binds the add-payment-method screen, whose observed content is two included layouts: the app bar
 * and the loading gif. The constructor maps ten views into a slot array, passes seven id'd views
 * and both includes to the parent, and registers both includes as children; invalidation,
 * lifecycle, pending checks and rebinds are then forwarded to each. mDirtyFlags, guarded by the
 * instance lock, uses bit 0 for a loading change, bit 1 for an appBar change and bit 2 for
 * invalidateAll.
 */
package com.alvaria.fariedapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.BR;

public class ActivityAddPaymentMethodBindingImpl extends ActivityAddPaymentMethodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Ten slots: 0 root, 1 app bar, 2 loading gif, and 3 to 9 the id'd views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Both includes sit directly under slot 0, paired by position: app_bar_layout to slot 1
        // and layout_loading_gif to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout", "layout_loading_gif"},
            new int[] {1, 2},
            new int[] {com.alvaria.fariedapp.R.layout.app_bar_layout, com.alvaria.fariedapp.R.layout.layout_loading_gif});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's slot must match the index the private constructor reads for that view.
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.ll_date, 3);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.et_bank_name, 4);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.et_account_holder, 5);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.et_account_number, 6);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.et_iban, 7);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.et_currency, 8);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.btn, 9);
    }

    public ActivityAddPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields (loading and appBar). Arguments follow field
        // order, not slot order: slot 9 (btn) is passed second, and slot 5 (et_account_holder)
        // third as etAccountHolder.
        super(bindingComponent, root, 2
            , (com.alvaria.fariedapp.databinding.AppBarLayoutBinding) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.alvaria.fariedapp.databinding.LayoutLoadingGifBinding) bindings[2]
            );
        // Both includes are registered so each is tied to this binding as its child.
        setContainedBinding(this.appBar);
        setContainedBinding(this.loading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, discarding the all-ones initial value and any earlier child
                // bits.
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        // Each include is invalidated as well, so both children rebind on the next pass.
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
        // Checked in order outside the lock; the first child with pending work ends the check with
        // true.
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
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is loading and 1 is appBar, unlike their slot numbers 2 and 1; other ids
            // return false.
            case 0 :
                return onChangeLoading((com.alvaria.fariedapp.databinding.LayoutLoadingGifBinding) object, fieldId);
            case 1 :
                return onChangeAppBar((com.alvaria.fariedapp.databinding.AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(com.alvaria.fariedapp.databinding.LayoutLoadingGifBinding Loading, int fieldId) {
        // Only BR._all sets bit 0; other field ids of the loading binding return false.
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
