/*
 * Concrete binding for fragment_second_course: the constructor locates 23 view slots in one pass,
 * casts them into the parent's fields and then keeps the three included period bindings in step
 * with itself. setVariable stores nothing, so the update cycle only relays work. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the included
 * bindings, and onFieldChange records in mDirtyFlags which include reported a change.
 * requestRebind schedules executeBindings, which clears the flags and then runs the pending
 * bindings of each include.
 */
package com.alvaria.fariedapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvaria.fariedapp.BR;
import com.alvaria.fariedapp.R;

public class FragmentSecondCourseBindingImpl extends FragmentSecondCourseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 23 slots are: 0, the root scroll view; 1 to 3, the containers of the includes; 4 to
        // 6, the included bindings; 7 to 22, the views found by id. Each setIncludes call says
        // that the view in its first slot holds one layout_select_period include stored in the
        // given slot, for example the container in slot 1 holds the include in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"layout_select_period"},
            new int[] {4},
            new int[] {R.layout.layout_select_period});
        sIncludes.setIncludes(2, 
            new String[] {"layout_select_period"},
            new int[] {5},
            new int[] {R.layout.layout_select_period});
        sIncludes.setIncludes(3, 
            new String[] {"layout_select_period"},
            new int[] {6},
            new int[] {R.layout.layout_select_period});
        // Views with ids go to fixed slots 7 to 22; slots 0 to 6 are not looked up through this
        // map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.switchMessage, 7);
        sViewsWithIds.put(R.id.switchMostPopular, 8);
        sViewsWithIds.put(R.id.switchFreePeriod, 9);
        sViewsWithIds.put(R.id.startDateFrePeriod, 10);
        sViewsWithIds.put(R.id.switchHideForPurshased, 11);
        sViewsWithIds.put(R.id.stopEnrollmentSwitch, 12);
        sViewsWithIds.put(R.id.promoCodeSwitch, 13);
        sViewsWithIds.put(R.id.promoCodeContent, 14);
        sViewsWithIds.put(R.id.promocode, 15);
        sViewsWithIds.put(R.id.discountPromo, 16);
        sViewsWithIds.put(R.id.startDatePromocode, 17);
        sViewsWithIds.put(R.id.endDatePromoCode, 18);
        sViewsWithIds.put(R.id.discountSwitch, 19);
        sViewsWithIds.put(R.id.discountContent, 20);
        sViewsWithIds.put(R.id.discountValue, 21);
        sViewsWithIds.put(R.id.save, 22);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentSecondCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentSecondCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one observed slot per include, matching localFieldId 0
        // to 2 in onFieldChange. The arguments follow the parent constructor's order, not slot
        // order: contentSelectFreePeriodEnrollemnt comes from slot 6 and
        // contentSelectFreePeriodPurshased from slot 5.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[2]
            , (com.alvaria.fariedapp.databinding.LayoutSelectPeriodBinding) bindings[4]
            , (com.alvaria.fariedapp.databinding.LayoutSelectPeriodBinding) bindings[6]
            , (com.alvaria.fariedapp.databinding.LayoutSelectPeriodBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.EditText) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.Button) bindings[22]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            );
        // Views reached without an id have their tags cleared once their references are held.
        this.contentHideForPurchased.setTag(null);
        // Registering each include makes this binding its container, so a rebind requested by the
        // include is forwarded to this binding.
        setContainedBinding(this.contentSelectFreePeriod);
        setContainedBinding(this.contentSelectFreePeriodEnrollemnt);
        setContainedBinding(this.contentSelectFreePeriodPurshased);
        this.contentStopEnrollment.setTag(null);
        this.contetFreePeriod.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup on the same view
        // finds it instead of creating another.
        setRootTag(root);
        // Called last, after every field is set, because it touches the included bindings; it also
        // replaces the all-ones starting value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the full-refresh bit. The include bits 0x1 to 0x4 stay clear
                // because each include is invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        contentSelectFreePeriod.invalidateAll();
        contentSelectFreePeriodPurshased.invalidateAll();
        contentSelectFreePeriodEnrollemnt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own flag is set, which is read under the lock, or if any include still
        // has work; the includes are asked outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentSelectFreePeriod.hasPendingBindings()) {
            return true;
        }
        if (contentSelectFreePeriodPurshased.hasPendingBindings()) {
            return true;
        }
        if (contentSelectFreePeriodEnrollemnt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, always returning true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each include as well, so all three follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        contentSelectFreePeriod.setLifecycleOwner(lifecycleOwner);
        contentSelectFreePeriodPurshased.setLifecycleOwner(lifecycleOwner);
        contentSelectFreePeriodEnrollemnt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId numbers the includes 0, 1 and 2, matching flag bits 0x1, 0x2 and 0x4. Any
        // other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeContentSelectFreePeriod((com.alvaria.fariedapp.databinding.LayoutSelectPeriodBinding) object, fieldId);
            case 1 :
                return onChangeContentSelectFreePeriodEnrollemnt((com.alvaria.fariedapp.databinding.LayoutSelectPeriodBinding) object, fieldId);
            case 2 :
                return onChangeContentSelectFreePeriodPurshased((com.alvaria.fariedapp.databinding.LayoutSelectPeriodBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentSelectFreePeriod(com.alvaria.fariedapp.databinding.LayoutSelectPeriodBinding ContentSelectFreePeriod, int fieldId) {
        // Only a whole-object change (BR._all) counts. For example, with mDirtyFlags at 0, a
        // report from this include sets it to 0x1, so hasPendingBindings turns true. Other field
        // ids return false and leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentSelectFreePeriodEnrollemnt(com.alvaria.fariedapp.databinding.LayoutSelectPeriodBinding ContentSelectFreePeriodEnrollemnt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentSelectFreePeriodPurshased(com.alvaria.fariedapp.databinding.LayoutSelectPeriodBinding ContentSelectFreePeriodPurshased, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the includes run, so a change reported while they run sets
        // fresh bits that remain for the next pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The includes are bound in this fixed order on every pass, whichever bits were set.
        executeBindingsOn(contentSelectFreePeriod);
        executeBindingsOn(contentSelectFreePeriodPurshased);
        executeBindingsOn(contentSelectFreePeriodEnrollemnt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentSelectFreePeriod
        flag 1 (0x2L): contentSelectFreePeriodEnrollemnt
        flag 2 (0x4L): contentSelectFreePeriodPurshased
        flag 3 (0x8L): null
    flag mapping end*/
}
