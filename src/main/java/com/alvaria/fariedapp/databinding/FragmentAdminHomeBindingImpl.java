/*
 * Concrete binding for fragment_admin_home that coordinates two instances of one included layout.
 * The constructor maps eight slots, registers both includes as contained bindings and invalidates.
 * Each include has its own local field and dirty bit: 0x1 for contentRequest and 0x2 for
 * contentTopSelling. Bit 0x4 is the general one. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings act on this binding and then on both includes in the same
 * order.
 */
package com.alvaria.fariedapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public class FragmentAdminHomeBindingImpl extends FragmentAdminHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots are used: root 0, container LinearLayout 1, includes 2 and 3, and four
        // TextViews 4 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Both includes sit in slot 1's LinearLayout and use the same layout. The names, slots and
        // layout ids are parallel arrays, so the first entry lands in slot 2 and the second in
        // slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"empty_recycle_layout_without_refresh", "empty_recycle_layout_without_refresh"},
            new int[] {2, 3},
            new int[] {R.layout.empty_recycle_layout_without_refresh,
                R.layout.empty_recycle_layout_without_refresh});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.count_participant, 4);
        sViewsWithIds.put(R.id.count_open_book, 5);
        sViewsWithIds.put(R.id.price_income, 6);
        sViewsWithIds.put(R.id.all, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentAdminHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAdminHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 2 reserves local field 0 for contentRequest and field 1 for
        // contentTopSelling. bindings[3] becomes contentRequest and bindings[2] becomes
        // contentTopSelling, so the include mapped to slot 2 is contentTopSelling.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding) bindings[3]
            , (com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Both calls are needed. Each include routes its rebind requests through this binding only
        // after it has been registered.
        setContainedBinding(this.contentRequest);
        setContainedBinding(this.contentTopSelling);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The container LinearLayout loses its mapping tag and is held only privately.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the general bit, while 0x1 and 0x2 belong to the two includes.
                mDirtyFlags = 0x4L;
        }
        // Each include has its own dirty state and must be invalidated on its own.
        contentRequest.invalidateAll();
        contentTopSelling.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks short-circuit, so the first include with pending work ends the search.
        if (contentRequest.hasPendingBindings()) {
            return true;
        }
        if (contentTopSelling.hasPendingBindings()) {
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
        // Both includes receive the owner given to this binding.
        super.setLifecycleOwner(lifecycleOwner);
        contentRequest.setLifecycleOwner(lifecycleOwner);
        contentTopSelling.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field ids to the include registered at that id. Any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentRequest((com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding) object, fieldId);
            case 1 :
                return onChangeContentTopSelling((com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentRequest(com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding ContentRequest, int fieldId) {
        // For example, a catch-all change from contentRequest while the flags are 0x4 ORs in 0x1,
        // giving 0x5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentTopSelling(com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding ContentTopSelling, int fieldId) {
        // For example, a catch-all change from contentTopSelling while the flags are 0x4 gives
        // 0x6. Any nonzero fieldId is ignored.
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
            // Flags are cleared before the includes run, so changes they report during the pass
            // set new bits.
            mDirtyFlags = 0;
        }
        // contentRequest is executed first and contentTopSelling second, matching the order used
        // elsewhere in the class.
        executeBindingsOn(contentRequest);
        executeBindingsOn(contentTopSelling);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentRequest
        flag 1 (0x2L): contentTopSelling
        flag 2 (0x4L): null
    flag mapping end*/
}
