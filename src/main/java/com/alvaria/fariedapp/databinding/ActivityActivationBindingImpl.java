/*
 * Concrete binding for activity_activation that finds its views once and then tracks pending work
 * in a dirty-flag bitmask. The constructor maps the view tree into a seven-slot array and hands
 * the typed slots to the parent. It then registers the included app bar binding and calls
 * invalidateAll. Flags are set under the object lock and requestRebind schedules executeBindings.
 * That method clears the flags and only forwards to the app bar binding, because the layout has no
 * variables.
 */
package com.alvaria.fariedapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.BR;

public class ActivityActivationBindingImpl extends ActivityActivationBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: 0 is the root, 1 the LinearLayout holding the include, 2 the included app bar
    // binding, and 3 to 6 the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
            new String[] {"app_bar_layout_account"},
            new int[] {2},
            new int[] {com.alvaria.fariedapp.R.layout.app_bar_layout_account});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.alvaria.fariedapp.R.id.verfivaction, 3);
    sViewsWithIds.put(com.alvaria.fariedapp.R.id.timer, 4);
    sViewsWithIds.put(com.alvaria.fariedapp.R.id.resend, 5);
    sViewsWithIds.put(com.alvaria.fariedapp.R.id.send, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityActivationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityActivationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1: the only observed field is the app bar binding, which onFieldChange
    // reports as local id 0.
    super(bindingComponent, root, 1
      , (com.alvaria.fariedapp.databinding.AppBarLayoutAccountBinding) bindings[2]
      , (com.alvaria.fariedapp.ui.customeview.NeoSansBoldTextView) bindings[5]
      , (android.widget.Button) bindings[6]
      , (com.alvaria.fariedapp.ui.customeview.NeoSansBoldTextView) bindings[4]
      , (android.widget.EditText) bindings[3]
      );
    // Registers the nested binding so that changes in it are reported back to this binding.
    setContainedBinding(this.appBar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags set in the layout are only used to find views during mapBindings, so they are cleared
    // here.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Flag 1 (0x2) marks a full rebind. It replaces earlier flags instead of OR-ing with
            // them, so 0x1 becomes 0x2.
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
    // Pending work in the nested app bar binding also counts, even when this binding's own flags
    // are zero.
    if (appBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so the value is ignored and true is returned for any id.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the included binding uses the same lifecycle.
    appBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppBar((com.alvaria.fariedapp.databinding.AppBarLayoutAccountBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBar(com.alvaria.fariedapp.databinding.AppBarLayoutAccountBinding AppBar, int fieldId) {
    // Only a change to all fields sets flag 0 (0x1). A change to a single field id returns false
    // and sets nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared first, so flags set by a change during the nested pass below are kept
      // for a later pass.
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
