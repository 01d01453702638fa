/*
 * Fills the profile binding and keeps its two included bindings in step with it. mapBindings fills
 * eleven slots: the outer and inner LinearLayouts in slots 0 and 1, the app bar and country code
 * bindings in 2 and 3, and the seven id'd views in 4 to 10. Both children are registered as
 * contained bindings, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass on to them, app bar first. The mask uses 0x1 for app bar changes, 0x2 for country code
 * changes and 0x4 for invalidateAll. For example, a country change with fieldId 0 turns a mask of
 * 0 into 0x2, and executeBindings then resets it to 0 and rebinds both children.
 */
package com.alvaria.fariedapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all. The root LinearLayout in slot 0 holds the app_bar_layout include,
        // bound into slot 2, and the inner LinearLayout in slot 1 holds the country_code_layout
        // include, bound into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout"},
            new int[] {2},
            new int[] {R.layout.app_bar_layout});
        sIncludes.setIncludes(1, 
            new String[] {"country_code_layout"},
            new int[] {3},
            new int[] {R.layout.country_code_layout});
        // The seven views with ids take slots 4 to 10 in layout order, from attachment at 4 to btn
        // at 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attachment, 4);
        sViewsWithIds.put(R.id.first_name, 5);
        sViewsWithIds.put(R.id.last_name, 6);
        sViewsWithIds.put(R.id.phone, 7);
        sViewsWithIds.put(R.id.email, 8);
        sViewsWithIds.put(R.id.tv_change_password, 9);
        sViewsWithIds.put(R.id.btn, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 must match the include table's size and the highest slot used plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: the app bar is local id 0 and the country binding is local id
        // 1, matching the cases in onFieldChange. Arguments follow the superclass parameter order,
        // so email comes from bindings[8] while firstName comes from bindings[5].
        super(bindingComponent, root, 2
            , (com.alvaria.fariedapp.databinding.AppBarLayoutBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.Button) bindings[10]
            , (com.alvaria.fariedapp.databinding.CountryCodeLayoutBinding) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Both included bindings are made children of this one, so their rebind requests go
        // through this binding.
        setContainedBinding(this.appBar);
        setContainedBinding(this.contentCountry);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner LinearLayout has no public field; it is kept only so its lookup tag can be
        // cleared.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the 0x4 bit alone, dropping any pending 0x1 or 0x2. Both
                // children are then invalidated on their own.
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        contentCountry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked only after this binding's own mask reads zero; the first child
        // with work makes the answer true.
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
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding so they follow the same lifecycle.
        contentCountry.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the app bar and 1 is the country binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.alvaria.fariedapp.databinding.AppBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeContentCountry((com.alvaria.fariedapp.databinding.CountryCodeLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.alvaria.fariedapp.databinding.AppBarLayoutBinding AppBar, int fieldId) {
        // Only fieldId 0 marks the app bar dirty by ORing in 0x1, which leaves a pending 0x2 or
        // 0x4 in place.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentCountry(com.alvaria.fariedapp.databinding.CountryCodeLayoutBinding ContentCountry, int fieldId) {
        // Only fieldId 0 marks the country binding dirty by ORing in 0x2; other field ids return
        // false.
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
            // Cleared before the children run, so a change raised while they bind sets a bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        // The app bar is bound before the country code binding, the same order used in
        // invalidateAll.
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
