/*
 * Wires the participant home layout: a frame layout root around a linear layout that holds five
 * includes of one list layout, plus two views found by ID. mapBindings fills a nine-slot array,
 * and the constructor registers every include as contained. mDirtyFlags has one bit per include,
 * bits 0 to 4, and bit 5 for the binding itself. Invalidation, pending checks, the lifecycle owner
 * and execution apply to all five includes in the same order, from contentCategoreis to
 * contentSlider. The two plain views never take part.
 */
package com.alvaria.fariedapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public class FragmentParticipantHomeBindingImpl extends FragmentParticipantHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // All five includes sit under the linear layout in slot 1. Because they share one layout
        // name, only their position, slots 2 to 6, tells them apart.
        sIncludes.setIncludes(1, 
            new String[] {"empty_recycle_layout_without_refresh", "empty_recycle_layout_without_refresh", "empty_recycle_layout_without_refresh", "empty_recycle_layout_without_refresh", "empty_recycle_layout_without_refresh"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.empty_recycle_layout_without_refresh,
                R.layout.empty_recycle_layout_without_refresh,
                R.layout.empty_recycle_layout_without_refresh,
                R.layout.empty_recycle_layout_without_refresh,
                R.layout.empty_recycle_layout_without_refresh});
        // The search text view maps to slot 7 and the floating action button to slot 8, which
        // fills the nine slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 7);
        sViewsWithIds.put(R.id.whatsapp, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentParticipantHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentParticipantHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 covers the includes. Slots are matched by layout position,
        // not by name: contentSlider is slot 2, contentCategoreis 3, contentMostPopular 4,
        // contentRecentViewed 5 and contentRecentActive 6, so the arguments run 3, 4, 6, 5, 2.
        super(bindingComponent, root, 5
            , (com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding) bindings[3]
            , (com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding) bindings[4]
            , (com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding) bindings[6]
            , (com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding) bindings[5]
            , (com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            );
        // Each include is registered as contained, so a rebind any of them requests goes through
        // this binding.
        setContainedBinding(this.contentCategoreis);
        setContainedBinding(this.contentMostPopular);
        setContainedBinding(this.contentRecentActive);
        setContainedBinding(this.contentRecentViewed);
        setContainedBinding(this.contentSlider);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the layout tag from the root. setRootTag below then puts this binding on it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The inner linear layout is kept only so its tag can be cleared. Nothing else reads it.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, because it touches each include and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x20, bit 5, the binding's own. Include bits 0 to 4 are
                // cleared here and are set again only by change callbacks.
                mDirtyFlags = 0x20L;
        }
        contentCategoreis.invalidateAll();
        contentMostPopular.invalidateAll();
        contentRecentActive.invalidateAll();
        contentRecentViewed.invalidateAll();
        contentSlider.invalidateAll();
        // Each include has already been invalidated above, so the rebind scheduled here covers all
        // five.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, for example 0x20 after invalidateAll or 0x10 after a
            // slider change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked in a fixed order, and the first one with work ends the check
        // early.
        if (contentCategoreis.hasPendingBindings()) {
            return true;
        }
        if (contentMostPopular.hasPendingBindings()) {
            return true;
        }
        if (contentRecentActive.hasPendingBindings()) {
            return true;
        }
        if (contentRecentViewed.hasPendingBindings()) {
            return true;
        }
        if (contentSlider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so nothing is stored and every id reports true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentCategoreis.setLifecycleOwner(lifecycleOwner);
        contentMostPopular.setLifecycleOwner(lifecycleOwner);
        contentRecentActive.setLifecycleOwner(lifecycleOwner);
        contentRecentViewed.setLifecycleOwner(lifecycleOwner);
        contentSlider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 4 follow the include order used everywhere in this class, and each
        // maps to the bit of the same number. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentCategoreis((com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding) object, fieldId);
            case 1 :
                return onChangeContentMostPopular((com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding) object, fieldId);
            case 2 :
                return onChangeContentRecentActive((com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding) object, fieldId);
            case 3 :
                return onChangeContentRecentViewed((com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding) object, fieldId);
            case 4 :
                return onChangeContentSlider((com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentCategoreis(com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding ContentCategoreis, int fieldId) {
        // Only field id 0 of an include marks its bit. The four handlers below follow the same
        // rule with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentMostPopular(com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding ContentMostPopular, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentRecentActive(com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding ContentRecentActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentRecentViewed(com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding ContentRecentViewed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, flags at 0 with a change in contentRecentViewed give 0x8. A
                    // later contentSlider change then raises them to 0x18.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentSlider(com.alvaria.fariedapp.databinding.EmptyRecycleLayoutWithoutRefreshBinding ContentSlider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the includes run, so a change raised during the pass
            // sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // The includes execute in the same fixed order as every other forwarding step in this
        // class.
        executeBindingsOn(contentCategoreis);
        executeBindingsOn(contentMostPopular);
        executeBindingsOn(contentRecentActive);
        executeBindingsOn(contentRecentViewed);
        executeBindingsOn(contentSlider);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentCategoreis
        flag 1 (0x2L): contentMostPopular
        flag 2 (0x4L): contentRecentActive
        flag 3 (0x8L): contentRecentViewed
        flag 4 (0x10L): contentSlider
        flag 5 (0x20L): null
    flag mapping end*/
}
