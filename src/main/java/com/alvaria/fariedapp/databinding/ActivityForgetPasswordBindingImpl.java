/*
 * Connects the forget-password layout to its binding through a five-slot array. Slot 0 is the root
 * ConstraintLayout, slot 1 is a LinearLayout that contains the app bar include, slot 2 is that
 * included binding, and slots 3 and 4 are views found by id. Only appBar is observed: its changes
 * set bit 0x1, while bit 0x2 marks a full refresh, and a binding pass only runs appBar's bindings.
 */
package com.alvaria.fariedapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Unlike a top-level include, this one sits inside the view in slot 1:
        // app_bar_layout_account's binding goes to slot 2 of five.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_layout_account"},
            new int[] {2},
            new int[] {com.alvaria.fariedapp.R.layout.app_bar_layout_account});
        // R.id.phone fills slot 3 and R.id.send fills slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.phone, 3);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.send, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One tree walk fills all five slots, including the intermediate LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, appBar. Slots 2, 3 and 4 map in order onto the appBar,
        // EditText and Button arguments.
        super(bindingComponent, root, 1
            , (com.alvaria.fariedapp.databinding.AppBarLayoutAccountBinding) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        setContainedBinding(this.appBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The LinearLayout in slot 1 is kept only as a private field; like the root, its marker
        // tag is cleared.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The all-ones field initializer has already run, so this call sets the flags to 0x2L and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-s, which drops any pending 0x1L bit; the invalidateAll
                // call on appBar makes the child refresh fully.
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
        // Pending work in appBar counts here, because this binding's execution is what runs the
        // child.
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
        // appBar gets the same owner as this binding.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is appBar; any other id reports no change.
                return onChangeAppBar((com.alvaria.fariedapp.databinding.AppBarLayoutAccountBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId 0 change sets bit 0x1 and asks for a rebind; for example, flags 0 become 0x1.
     * Other fieldIds return false.
     */
    private boolean onChangeAppBar(com.alvaria.fariedapp.databinding.AppBarLayoutAccountBinding AppBar, int fieldId) {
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
        // Clears the flags under the lock before running the child, so that changes raised during
        // that pass are kept.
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
