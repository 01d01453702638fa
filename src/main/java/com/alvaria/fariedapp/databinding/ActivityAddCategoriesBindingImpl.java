/*
 * Concrete binding for activity_add_categories that owns two nested bindings, the app bar and the
 * loading layout, and drives them with a dirty-flag bitmask. The constructor maps six slots,
 * registers both nested bindings and calls invalidateAll, which also invalidates both children.
 * Changes in a child set its flag under the object lock. executeBindings clears the flags and then
 * runs each child's bindings, because the layout has no variables of its own.
 */
package com.alvaria.fariedapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvaria.fariedapp.BR;

public class ActivityAddCategoriesBindingImpl extends ActivityAddCategoriesBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: 0 is the root, 1 and 2 the app bar and loading bindings, and 3 to 5 the views
    // with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Both includes sit directly in the root view (slot 0) and their bindings land in slots 1 and
    // 2, in that order.
    sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout", "layout_loading_gif"},
            new int[] {1, 2},
            new int[] {com.alvaria.fariedapp.R.layout.app_bar_layout,
                com.alvaria.fariedapp.R.layout.layout_loading_gif});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.alvaria.fariedapp.R.id.ll_date, 3);
    sViewsWithIds.put(com.alvaria.fariedapp.R.id.et_name, 4);
    sViewsWithIds.put(com.alvaria.fariedapp.R.id.btn, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityAddCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityAddCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2: loading is local id 0 and appBar is local id 1, the reverse of their
    // slot order.
    super(bindingComponent, root, 2
      , (com.alvaria.fariedapp.databinding.AppBarLayoutBinding) bindings[1]
      , (android.widget.Button) bindings[5]
      , (android.widget.EditText) bindings[4]
      , (android.widget.LinearLayout) bindings[3]
      , (com.alvaria.fariedapp.databinding.LayoutLoadingGifBinding) bindings[2]
      );
    // Registers both nested bindings so changes in either are reported back here.
    setContainedBinding(this.appBar);
    setContainedBinding(this.loading);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Flag 2 (0x4) marks a full rebind, overwriting any earlier flags.
            mDirtyFlags = 0x4L;
    }
    appBar.invalidateAll();
    loading.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Nested bindings are checked after this binding's own flags, and the first one with pending
    // work returns true.
    if (appBar.hasPendingBindings()) {
      return true;
    }
    if (loading.hasPendingBindings()) {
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
    // Both included bindings share the same lifecycle owner.
    loading.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 goes to loading and 1 to appBar; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeLoading((com.alvaria.fariedapp.databinding.LayoutLoadingGifBinding) object, fieldId);
      case 1 :
        return onChangeAppBar((com.alvaria.fariedapp.databinding.AppBarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoading(com.alvaria.fariedapp.databinding.LayoutLoadingGifBinding Loading, int fieldId) {
    // Only a change to all fields sets flag 0 (0x1) for loading; a single field id sets nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAppBar(com.alvaria.fariedapp.databinding.AppBarLayoutBinding AppBar, int fieldId) {
    // Same rule for appBar, with flag 1 (0x2).
    if (fieldId == BR._all) {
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
      // Flags are cleared before the children run, so flags set by a change during their pass are
      // kept.
      mDirtyFlags = 0;
    }
    executeBindingsOn(appBar);
    // Runs after the app bar, so the two children always bind in that order.
    executeBindingsOn(loading);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): loading
      flag 1 (0x2L): appBar
      flag 2 (0x4L): null
      flag mapping end*/
}
