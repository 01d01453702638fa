/*
 * Binds the views of the activity_home_admin layout once and observes no variables. The public
 * constructor maps the inflated tree into a six-slot array. The private constructor hands those
 * slots to the parent class as typed views. A single dirty bit then drives one rebind pass, and
 * that pass only clears the bit.
 */
package com.alvaria.fariedapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public class ActivityHomeAdminBindingImpl extends ActivityHomeAdminBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is kept for the root, so
        // these five ids fill slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentBar, 1);
        sViewsWithIds.put(R.id.tittle, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.notification, 4);
        sViewsWithIds.put(R.id.nav_view, 5);
    }
    // views

    public ActivityHomeAdminBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five ids above. No included layouts are declared,
        // so sIncludes stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHomeAdminBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. Arguments follow the parent constructor's
        // parameter order, not slot order, so message (slot 3) comes before navView (slot 5).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.alvaria.fariedapp.ui.customeview.NeoSansBoldTextView) bindings[2]
            );
        // container is slot 0, the root. Its tag is cleared after mapping, and setRootTag then
        // stores this binding on the root view so a later bind on that view finds it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it makes hasPendingBindings return true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are held, so any id is reported as handled and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here. Clearing the flag is all a rebind pass does, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
