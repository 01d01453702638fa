/*
 * Fills the manage-requests binding from an inflated tree with two nested bindings, appBar and
 * data, each for an included layout. Construction maps six slots, links both children, tags the
 * root and sets the full-invalidate bit. The dirty mask uses 0x1 for appBar changes, 0x2 for data
 * changes and 0x4 for invalidateAll. Each of invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings forwards to both children in the order appBar then data.
 */
package com.alvaria.fariedapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public class ActivityManageRequestsBindingImpl extends ActivityManageRequestsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 slots: the root at 0, the two includes at 1 and 2, and three views with ids at 3 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit under root slot 0. app_bar_layout fills slot 1 and item_request fills
        // slot 2, and the names, slots and layouts line up by position.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout", "item_request"},
            new int[] {1, 2},
            new int[] {R.layout.app_bar_layout,
                R.layout.item_request});
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 3 because slots 1 and 2 hold the included bindings.
        sViewsWithIds.put(R.id.attachment, 3);
        sViewsWithIds.put(R.id.btn_accept, 4);
        sViewsWithIds.put(R.id.btn_reject, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityManageRequestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityManageRequestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local fields 0 (appBar) and 1 (data). Casts follow parameter order, so
        // data (slot 2) is passed last.
        super(bindingComponent, root, 2
            , (com.alvaria.fariedapp.databinding.AppBarLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.alvaria.fariedapp.databinding.ItemRequestBinding) bindings[2]
            );
        // Both children send rebind requests through this binding, so one pass covers all three.
        setContainedBinding(this.appBar);
        setContainedBinding(this.data);
        // The root is kept privately from slot 0, and its tag is cleared once mapping has used it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. 0x1 and 0x2 are left for the two children.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated before the single rebind request.
        appBar.invalidateAll();
        data.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when this mask is nonzero or either child has work. The checks stop at the first
        // true.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (data.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are held, so every id is accepted and its value ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding.
        appBar.setLifecycleOwner(lifecycleOwner);
        data.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the count of 2: 0 is appBar and 1 is data. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.alvaria.fariedapp.databinding.AppBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeData((com.alvaria.fariedapp.databinding.ItemRequestBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.alvaria.fariedapp.databinding.AppBarLayoutBinding AppBar, int fieldId) {
        // Only fieldId 0 marks appBar dirty (0x1). Any other fieldId returns false with no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.alvaria.fariedapp.databinding.ItemRequestBinding Data, int fieldId) {
        // For example, with appBar already marked, the mask is 0x1; a fieldId 0 change on data
        // makes it 0x1 | 0x2 = 0x3 and returns true.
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
            // The mask is cleared first, so a change raised while the children run sets a fresh
            // bit.
            mDirtyFlags = 0;
        }
        // Runs appBar's pending work, then data's, inside this pass.
        executeBindingsOn(appBar);
        executeBindingsOn(data);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
