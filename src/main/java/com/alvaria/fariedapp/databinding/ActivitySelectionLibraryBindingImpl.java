/*
 * Concrete binding for activity_selection_library. It maps four views, casts the two include slots
 * into the base fields, and tracks pending rebinds in mDirtyFlags. There are no id-only views, so
 * the id table is null and mapBindings relies on the include table alone for its named slots.
 * Rebinding, invalidation, pending checks and the lifecycle owner all flow to the header and
 * empty-list includes, whose changes set bits 0x1 and 0x2.
 */
package com.alvaria.fariedapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public class ActivitySelectionLibraryBindingImpl extends ActivitySelectionLibraryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The four slots are the root (0), the LinearLayout (1), the header include (2) and the
        // empty-list include (3).
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout"},
            new int[] {2},
            new int[] {R.layout.app_bar_layout});
        // The empty-list include is registered under slot 1, so it is nested in the LinearLayout
        // rather than the root.
        sIncludes.setIncludes(1, 
            new String[] {"empty_recycle_layout_without_refresh"},
            new int[] {3},
            new int[] {R.layout.empty_recycle_layout_without_refresh});
        // A null table tells mapBindings there are no views to match by resource id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySelectionLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySelectionLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 become appBar and contentRecycle. The 2 is the count of observed includes.
        super(bindingComponent, root, 2
            , (com.alvaria.fariedapp.databinding.AppBarLayoutBinding) bindings[2]
            , (com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding) bindings[3]
            );
        setContainedBinding(this.appBar);
        setContainedBinding(this.contentRecycle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag is reset. The LinearLayout is not exposed through the base class.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, because invalidateAll dereferences both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything. Bits 0x1 and 0x2 stay reserved for
                // single-include changes.
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        contentRecycle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; the includes are then asked without holding
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (contentRecycle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value without storing it, and reports true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the same owner as this binding.
        appBar.setLifecycleOwner(lifecycleOwner);
        contentRecycle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is appBar and 1 is contentRecycle. An unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.alvaria.fariedapp.databinding.AppBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeContentRecycle((com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.alvaria.fariedapp.databinding.AppBarLayoutBinding AppBar, int fieldId) {
        // Only fieldId 0, a whole-object change of the include, sets a bit. Other field ids return
        // false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentRecycle(com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding ContentRecycle, int fieldId) {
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
            // Flags go to zero before the includes rebind. A change during that work therefore
            // stays recorded.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
        // Runs the empty-list include's pending bindings immediately after the header's.
        executeBindingsOn(contentRecycle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): contentRecycle
    flag mapping end*/
}
