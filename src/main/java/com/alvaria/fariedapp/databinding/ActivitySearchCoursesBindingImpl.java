/*
 * Concrete binding for activity_search_courses. It fills the base fields from a 7-slot array built
 * by mapBindings and keeps a dirty-flag word for pending rebinds. No view values are set here, so
 * a rebind only clears the flags and forwards to the header include and the empty-list include.
 * Invalidation, pending checks and the lifecycle owner also pass to those two includes. A
 * whole-object change in either include sets its own flag bit through onFieldChange.
 */
package com.alvaria.fariedapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public class ActivitySearchCoursesBindingImpl extends ActivitySearchCoursesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slots are 0 for the root ConstraintLayout, 1 for the inner LinearLayout, 2 and 3 for
        // the includes, and 4 to 6 for the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout"},
            new int[] {2},
            new int[] {R.layout.app_bar_layout});
        // Index 1 places the empty-list include inside the LinearLayout in slot 1, not directly
        // under the root.
        sIncludes.setIncludes(1, 
            new String[] {"empty_recycle_layout_without_refresh"},
            new int[] {3},
            new int[] {R.layout.empty_recycle_layout_without_refresh});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes the constructor casts: iv_search is 4,
        // et_search is 5 and recycleViewCategory is 6.
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.recycleViewCategory, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySearchCoursesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchCoursesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 goes to etSearch and slot 4 to ivSearch, crossing the parameter order. The casts
        // follow the slot table, not the position of the arguments.
        super(bindingComponent, root, 2
            , (com.alvaria.fariedapp.databinding.AppBarLayoutBinding) bindings[2]
            , (com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        setContainedBinding(this.appBar);
        setContainedBinding(this.contentRecycle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is kept only so its tag can be cleared. No base-class field exposes it.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the include bits 0x1 (appBar) and 0x2 (contentRecycle), marking a
                // full rebind.
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        contentRecycle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding's own flags are nonzero or either include still has work.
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
        // The owner is passed to both includes, so anything they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        contentRecycle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here local field 0 is appBar and 1 is contentRecycle. The numbering is per binding
        // class, and the resources binding uses the opposite order.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.alvaria.fariedapp.databinding.AppBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeContentRecycle((com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.alvaria.fariedapp.databinding.AppBarLayoutBinding AppBar, int fieldId) {
        // Only fieldId 0, a whole-object change of the include, marks this binding dirty.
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
            // Clearing before the includes run means a change raised while they rebind leaves a
            // bit set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
        // The includes rebind in call order, appBar first and then contentRecycle.
        executeBindingsOn(contentRecycle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): contentRecycle
    flag mapping end*/
}
