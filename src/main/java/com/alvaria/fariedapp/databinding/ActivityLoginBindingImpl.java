/*
 * Fills the login binding from an inflated tree, including a nested binding for the included
 * account app bar. Construction maps nine slots, links the app bar binding as a child, tags the
 * root and sets the full-invalidate bit. The dirty mask uses 0x1 for changes reported by the app
 * bar binding and 0x2 for invalidateAll. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the app bar binding, keeping both in step.
 */
package com.alvaria.fariedapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 slots: the root at 0, the include at 1, and seven views with ids at 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // At root slot 0, the include named app_bar_layout_account fills slot 1 with a binding
        // built from the app_bar_layout_account layout.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout_account"},
            new int[] {1},
            new int[] {R.layout.app_bar_layout_account});
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 2 to 8. Each number must match a cast in the private constructor.
        sViewsWithIds.put(R.id.phone, 2);
        sViewsWithIds.put(R.id.password, 3);
        sViewsWithIds.put(R.id.forget_password, 4);
        sViewsWithIds.put(R.id.login, 5);
        sViewsWithIds.put(R.id.go_to_sign_up, 6);
        sViewsWithIds.put(R.id.skip, 7);
        sViewsWithIds.put(R.id.whatsapp, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 9-slot array that the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field is reserved for appBar. Casts follow parameter order, so
        // forgetPassword (slot 4) is passed before login (slot 5), password (3) and phone (2).
        super(bindingComponent, root, 1
            , (com.alvaria.fariedapp.databinding.AppBarLayoutAccountBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Makes appBar send its rebind requests through this binding instead of scheduling them on
        // its own.
        setContainedBinding(this.appBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is kept privately from slot 0, and its tag is cleared once mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit and requests a rebind, so pending bindings exist from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full refresh. 0x1 stays free for appBar changes.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated first, so one rebind request covers both bindings.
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
        // Work left in the child counts as pending even when this mask is 0.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are held, so any id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child is given the same lifecycle owner so it observes on the same lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, appBar, is observed. Other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.alvaria.fariedapp.databinding.AppBarLayoutAccountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.alvaria.fariedapp.databinding.AppBarLayoutAccountBinding AppBar, int fieldId) {
        // For example, fieldId 0 sets the mask to 0x1 and returns true, so a rebind follows. Then
        // executeBindings clears it to 0 and runs appBar. Any other fieldId returns false.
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
            // Cleared before the child runs, so a change raised during that run leaves a new bit
            // set.
            mDirtyFlags = 0;
        }
        // Runs the app bar binding's pending work inside this pass.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
