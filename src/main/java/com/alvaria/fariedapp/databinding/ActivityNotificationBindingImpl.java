/*
 * Concrete binding for the notification screen, whose root LinearLayout holds two included layouts
 * and no id-tagged views. It maps a three-slot array, with the root in slot 0 and the two include
 * bindings in slots 1 and 2, and passes the two child bindings to the parent constructor. appBar
 * is watched as local field 0 with bit 0x1 and recyclerview as field 1 with bit 0x2, while bit 0x4
 * marks a full refresh of this layout. Invalidation, pending checks, lifecycle ownership and
 * execution are each forwarded to both children, appBar first.
 */
package com.alvaria.fariedapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public class ActivityNotificationBindingImpl extends ActivityNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes sit directly under the root (group 0) and take slots 1 and 2.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout", "empty_recycle_layout_without_refresh"},
            new int[] {1, 2},
            new int[] {R.layout.app_bar_layout,
                R.layout.empty_recycle_layout_without_refresh});
        // No other view carries an id that needs binding, so there is no id map and the slot count
        // stays at 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 registers two observable local fields, one for each included binding.
        super(bindingComponent, root, 2
            , (com.alvaria.fariedapp.databinding.AppBarLayoutBinding) bindings[1]
            , (com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding) bindings[2]
            );
        // Registration order sets the local field ids used in onFieldChange: appBar is 0 and
        // recyclerview is 1.
        setContainedBinding(this.appBar);
        setContainedBinding(this.recyclerview);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the own-layout bit 0x4 is set; the child bits are set only by their change
                // callbacks.
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        // Both children are invalidated so the refresh reaches every included view.
        recyclerview.invalidateAll();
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
        // Reached only when neither this mask nor appBar has pending work.
        if (recyclerview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        recyclerview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case ids match registration order; an unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.alvaria.fariedapp.databinding.AppBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeRecyclerview((com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.alvaria.fariedapp.databinding.AppBarLayoutBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecyclerview(com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding Recyclerview, int fieldId) {
        // Example: a recyclerview change with fieldId 0 turns a mask of 0x4 into 0x6 and returns
        // true.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The mask is cleared before the children run, so a change from either child during its
        // pass leaves this binding dirty again.
        executeBindingsOn(appBar);
        executeBindingsOn(recyclerview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): recyclerview
        flag 2 (0x4L): null
    flag mapping end*/
}
