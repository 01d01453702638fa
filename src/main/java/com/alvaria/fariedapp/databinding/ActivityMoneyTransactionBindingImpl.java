/*
 * Concrete binding for the money transaction screen. It maps an eight-slot array: the root
 * FrameLayout in slot 0, an inner LinearLayout in slot 1 that holds both includes (slots 2 and 3),
 * and four id-tagged views in slots 4 to 7. Two child bindings are watched as local fields: appBar
 * is field 0 with bit 0x1 and recyclerview is field 1 with bit 0x2, while bit 0x4 marks a full
 * refresh of this layout. Invalidation, pending checks, lifecycle ownership and execution are all
 * forwarded to both children in the same order.
 */
package com.alvaria.fariedapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public class ActivityMoneyTransactionBindingImpl extends ActivityMoneyTransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Group 1 is the inner LinearLayout in slot 1, not the root, because both includes sit
        // inside it and take slots 2 and 3.
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_layout", "empty_recycle_layout_without_refresh"},
            new int[] {2, 3},
            new int[] {R.layout.app_bar_layout,
                R.layout.empty_recycle_layout_without_refresh});
        sViewsWithIds = new SparseIntArray();
        // The id-tagged views follow the includes in slots 4 to 7; together with slots 0 to 3 that
        // gives the count of 8 passed to mapBindings.
        sViewsWithIds.put(R.id.from, 4);
        sViewsWithIds.put(R.id.to, 5);
        sViewsWithIds.put(R.id.tv_total, 6);
        sViewsWithIds.put(R.id.add, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMoneyTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMoneyTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order rather than slot order, so add, from slot 7,
        // comes first. The 2 registers two observable local fields.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.alvaria.fariedapp.databinding.AppBarLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Registration order fixes the local field ids: appBar becomes 0 and recyclerview becomes
        // 1.
        setContainedBinding(this.appBar);
        setContainedBinding(this.recyclerview);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner LinearLayout has no public field; it is kept here only so its tag can be
        // cleared.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this layout's own bit, one position above the child bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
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
        // The check stops at the first child with pending work, so recyclerview is only asked when
        // appBar has none.
        if (appBar.hasPendingBindings()) {
            return true;
        }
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
        // Both children get the same owner, so all three bindings follow one lifecycle.
        recyclerview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows registration order: 0 is appBar and 1 is recyclerview. Any other id
        // falls through to false.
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
        // Example: after an app bar change the mask is 0x1, and a recyclerview change with fieldId
        // 0 raises it to 0x3.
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
        // The mask is already zero here, so either child raising a change during its pass marks
        // this binding dirty again.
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
