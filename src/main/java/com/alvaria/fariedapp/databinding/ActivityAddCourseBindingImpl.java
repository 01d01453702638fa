/*
 * Binds the add-course screen, whose only bound content is an included app bar layout, so its work
 * is passing invalidation, lifecycle and rebind calls through to that child binding. The
 * constructor maps the inflated views into a two-slot array, gives slot 1 to the parent as appBar,
 * and ends with invalidateAll so a first bind is requested. mDirtyFlags, read and written only
 * under the instance lock, uses bit 0 for a change reported by appBar and bit 1 for invalidateAll.
 */
package com.alvaria.fariedapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.BR;

public class ActivityAddCourseBindingImpl extends ActivityAddCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Two slots: index 0 is the root ConstraintLayout and index 1 the app bar include, which
        // setIncludes places under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout"},
            new int[] {1},
            new int[] {com.alvaria.fariedapp.R.layout.app_bar_layout});
        // No views carry ids that need lookup, so the id table stays null.
        sViewsWithIds = null;
    }

    public ActivityAddCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityAddCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.alvaria.fariedapp.databinding.AppBarLayoutBinding) bindings[1]
            );
        setContainedBinding(this.appBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so in the constructor this replaces the all-ones
                // initial value with bit 1 alone.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; pending work in the app bar makes this binding pending even
        // when its own flags are clear.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is appBar, the one field counted by the 1 passed to the super constructor;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.alvaria.fariedapp.databinding.AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.alvaria.fariedapp.databinding.AppBarLayoutBinding AppBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0; any other field id returns false and
        // marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Neither argument is read, so every call returns true without changing state.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change flagged while it runs sets a
            // new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
