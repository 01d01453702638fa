/*
 * Binds the detail-lecture screen layout to typed view references and keeps its one included app
 * bar binding in step with it. A static include table and an id table tell mapBindings which slot
 * of a ten-element array each view fills, and the constructor casts those slots and hands them to
 * the superclass. No variables are bound here, so a binding pass only runs the nested appBar
 * binding. An appBar change sets bit 0x1, a full invalidation sets bit 0x2, and executeBindings
 * clears both before running the child.
 */
package com.alvaria.fariedapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDetailLectureBindingImpl extends ActivityDetailLectureBinding {

    /**
     * Records one include: the view in slot 0 contains the app_bar_layout_with_action layout, and
     * its binding is placed in slot 1 of a ten-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout_with_action"},
            new int[] {1},
            new int[] {com.alvaria.fariedapp.R.layout.app_bar_layout_with_action});
        // Maps view ids to slots so mapBindings can put the views it finds by id into slots 2
        // through 9; for example, R.id.rescycleOtherAttachment lands in slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.showContentParticipant, 2);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.numberParticipant, 3);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.showParticipant, 4);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.description, 5);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.imageVidoe, 6);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.play, 7);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.otherAttachment, 8);
        sViewsWithIds.put(com.alvaria.fariedapp.R.id.rescycleOtherAttachment, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the inflated tree once with mapBindings to fill all ten slots, then hands the array to
     * the private constructor.
     */
    public ActivityDetailLectureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDetailLectureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which here is only appBar. Slot 1 becomes
        // appBar, and the other slots are cast in the order the superclass signature expects, not
        // in slot order: slot 5 comes before slot 3, for example.
        super(bindingComponent, root, 1
            , (com.alvaria.fariedapp.databinding.AppBarLayoutWithActionBinding) bindings[1]
            , (com.alvaria.fariedapp.ui.customeview.NeoSansRegularTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.alvaria.fariedapp.ui.customeview.NeoSansMediumTextView) bindings[3]
            , (com.alvaria.fariedapp.ui.customeview.NeoSansBoldTextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.alvaria.fariedapp.ui.customeview.NeoSansMediumTextView) bindings[4]
            );
        // Registers appBar as a child of this binding, so the child's rebinding is driven from
        // this parent.
        setContainedBinding(this.appBar);
        // Slot 0 is the root ConstraintLayout; clearing its tag removes the marker mapBindings
        // used to find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding, so a later bind call on the same view can find
        // this instance.
        setRootTag(root);
        // The field initializer, with every bit set, has already run before this body, so this
        // call replaces it with 0x2L and schedules the first pass.
        invalidateAll();
    }

    /**
     * Assigns 0x2L, the full-refresh bit, instead of OR-ing it in, and also invalidates appBar so
     * that the next pass re-runs every binding in the child.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any of its own bits is set or the child has pending work; for
     * example, flags 0 with a clean appBar gives false.
     */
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
        return false;
    }

    /**
     * Stores nothing and returns true for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Gives appBar the same owner, so the child observes with the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is appBar; any other id falls through and reports that nothing changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.alvaria.fariedapp.databinding.AppBarLayoutWithActionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks this binding dirty, with bit 0x1, and returns true so the base class
     * asks for a rebind. For example, flags 0 become 0x1. Any other fieldId changes nothing and
     * returns false.
     */
    private boolean onChangeAppBar(com.alvaria.fariedapp.databinding.AppBarLayoutWithActionBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags under the lock before running the child, so a change reported during
     * appBar's pass sets a new bit and is not wiped out.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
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
