/*
 * Fills the registration binding and keeps its two included bindings in step with it. mapBindings
 * fills thirteen slots: the root and inner LinearLayouts in 0 and 1, the account app bar and
 * country code bindings in 2 and 3, and nine id'd views in 4 to 12. Both children are registered
 * as contained bindings, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass on to them, app bar first. The mask uses 0x1 for app bar changes, 0x2
 * for country code changes and 0x4 for invalidateAll. For example, an app bar change with fieldId
 * 0 makes the mask 0x1, hasPendingBindings then returns true, and executeBindings clears it.
 */
package com.alvaria.fariedapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots. The root in slot 0 holds the app_bar_layout_account include, bound into
        // slot 2, and the inner LinearLayout in slot 1 holds country_code_layout, bound into slot
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout_account"},
            new int[] {2},
            new int[] {R.layout.app_bar_layout_account});
        sIncludes.setIncludes(1, 
            new String[] {"country_code_layout"},
            new int[] {3},
            new int[] {R.layout.country_code_layout});
        // The nine views with ids take slots 4 to 12 in layout order, from first_name at 4 to
        // whatsapp at 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_name, 4);
        sViewsWithIds.put(R.id.last_name, 5);
        sViewsWithIds.put(R.id.phone, 6);
        sViewsWithIds.put(R.id.email, 7);
        sViewsWithIds.put(R.id.password, 8);
        sViewsWithIds.put(R.id.sign_up, 9);
        sViewsWithIds.put(R.id.have_account, 10);
        sViewsWithIds.put(R.id.skip, 11);
        sViewsWithIds.put(R.id.whatsapp, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 must cover every slot used, up to whatsapp at index 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, app bar (0) and country (1). Views are passed in superclass
        // parameter order, so email is bindings[7], firstName bindings[4] and haveAccount
        // bindings[10]; a wrong index hands one view to another's field.
        super(bindingComponent, root, 2
            , (com.alvaria.fariedapp.databinding.AppBarLayoutAccountBinding) bindings[2]
            , (com.alvaria.fariedapp.databinding.CountryCodeLayoutBinding) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Registers both included bindings as children, so their rebind requests go through this
        // binding.
        setContainedBinding(this.appBar);
        setContainedBinding(this.contentCountry);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner LinearLayout holding the country include has no public field; it is kept only
        // to clear its tag.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x4 alone; the children are then invalidated separately.
                mDirtyFlags = 0x4L;
        }
        // The app bar is invalidated before the country binding, then one rebind is requested for
        // this binding.
        appBar.invalidateAll();
        contentCountry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own mask is read under the lock before either child is asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (contentCountry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id returns true and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to the base class first, then to each child.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        contentCountry.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 casts to the account app bar type; casting to the plain app bar type here would
        // throw.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.alvaria.fariedapp.databinding.AppBarLayoutAccountBinding) object, fieldId);
            case 1 :
                return onChangeContentCountry((com.alvaria.fariedapp.databinding.CountryCodeLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.alvaria.fariedapp.databinding.AppBarLayoutAccountBinding AppBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other field ids return false and add no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentCountry(com.alvaria.fariedapp.databinding.CountryCodeLayoutBinding ContentCountry, int fieldId) {
        // Only fieldId 0 sets bit 0x2, ORed in so other pending bits stay.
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
            // Cleared before the children bind, so changes they raise during the pass are kept for
            // the next one.
            mDirtyFlags = 0;
        }
        // Children run in the same order as in invalidateAll: app bar first, then country code.
        executeBindingsOn(appBar);
        executeBindingsOn(contentCountry);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): contentCountry
        flag 2 (0x4L): null
    flag mapping end*/
}
