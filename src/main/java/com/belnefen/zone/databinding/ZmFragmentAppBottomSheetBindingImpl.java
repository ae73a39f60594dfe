/*
 * Concrete binding for the bottom-sheet layout. mapBindings fills a four-slot array: sViewsWithIds
 * puts the CoordinatorLayout, btnClose and the container in slots 1 to 3, and the root goes in
 * slot 0. With no variables or observed fields, its only state is the dirty flag, which
 * invalidateAll sets and executeBindings clears.
 */
package com.belnefen.zone.databinding;

import android.view.View;


public class ZmFragmentAppBottomSheetBindingImpl extends ZmFragmentAppBottomSheetBinding {

  private static final IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(com.belnefen.zone.R.id.coordinatorLayout2, 1);
    sViewsWithIds.put(com.belnefen.zone.R.id.btn_close, 2);
    sViewsWithIds.put(com.belnefen.zone.R.id.bottomSheetViewContainer, 3);
  }
  /**
   * All bits set at first, so the binding counts as pending. The constructor's invalidateAll then
   * leaves only bit 0x1 until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public ZmFragmentAppBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ZmFragmentAppBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // The root is kept only in the public lyParentAlertBottomSheet field, so its tag is cleared
    // through that field before setRootTag stores this binding on root.
    this.lyParentAlertBottomSheet.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero observed fields were registered with the parent, so no change is ever reported.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view is written here, so clearing the flag completes the bind.
      mDirtyFlags = 0;
    }
  }
}
