/*
 * Concrete binding for fragment_admin_library that wraps one included binding, libraryContent. The
 * constructor maps five slots: root LinearLayout 0, the FrameLayout holding the include 1, the
 * include 2, and two views with ids 3 and 4. It then registers the include and invalidates. Bit
 * 0x1 marks a change reported by libraryContent and 0x2 is the general bit. Invalidation, pending
 * checks, lifecycle and execution each also act on libraryContent.
 */
package com.alvaria.fariedapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public class FragmentAdminLibraryBindingImpl extends FragmentAdminLibraryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all. setIncludes places the single empty_recycle_layout_without_refresh
        // include inside slot 1 and puts its binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"empty_recycle_layout_without_refresh"},
            new int[] {2},
            new int[] {R.layout.empty_recycle_layout_without_refresh});
        // recycle_media_type and add take slots 3 and 4, after the root, container and include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle_media_type, 3);
        sViewsWithIds.put(R.id.add, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentAdminLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAdminLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves local field 0, which onFieldChange maps to libraryContent.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registers libraryContent as a child so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.libraryContent);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The FrameLayout container loses its mapping tag and stays private.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the general bit 0x2 is set, so bit 0x1 stays reserved for changes from the
                // include.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated separately because it keeps its own flags.
        libraryContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include makes this binding report pending as well.
        if (libraryContent.hasPendingBindings()) {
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
        // The include gets the same lifecycle owner.
        libraryContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLibraryContent((com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLibraryContent(com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding LibraryContent, int fieldId) {
        // Only the catch-all id 0 counts. It turns flags of 0x2 into 0x3 and returns true to
        // request a rebind.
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
            mDirtyFlags = 0;
        }
        // The include's bindings run in the same pass, after this binding's flags are cleared.
        executeBindingsOn(libraryContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): libraryContent
        flag 1 (0x2L): null
    flag mapping end*/
}
