/*
 * Wires the course detail layout: a frame layout root holding one include, the refreshable list,
 * which sits in slot 1 of a two-slot array. No variables or views found by ID exist. Two dirty
 * bits cover a list change and the binding's own invalidation. Each lifecycle step applies to the
 * include as well, so a caller can treat this binding and its include as one unit.
 */
package com.alvaria.fariedapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public class FragmentParticipantCourseDetailBindingImpl extends FragmentParticipantCourseDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include is a direct child of the root in slot 0, and its root view lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"empty_recycle_layout_with_refresh"},
            new int[] {1},
            new int[] {R.layout.empty_recycle_layout_with_refresh});
        // Nothing is looked up by ID, so slots 0 and 1 are the whole array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentParticipantCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentParticipantCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single include passed to the superclass.
        super(bindingComponent, root, 1
            , (com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithRefreshBinding) bindings[1]
            );
        // Registers the include as contained, so its rebind requests go through this binding.
        setContainedBinding(this.contentRecycle);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 1 set, which marks this binding itself as invalid.
                mDirtyFlags = 0x2L;
        }
        contentRecycle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, even when this binding's own flags are 0.
        if (contentRecycle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so nothing is stored and true is returned for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentRecycle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeContentRecycle((com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithRefreshBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentRecycle(com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithRefreshBinding ContentRecycle, int fieldId) {
        // Field id 0 of the include sets bit 0, giving 0x1 from a clean state, and any other field
        // id is ignored.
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
            // Cleared under the lock first, so a change reported while the include runs sets a new
            // bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentRecycle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentRecycle
        flag 1 (0x2L): null
    flag mapping end*/
}
