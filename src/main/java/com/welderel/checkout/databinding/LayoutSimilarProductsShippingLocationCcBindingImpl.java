/*
 * Builds the similar products binding from a two-slot array returned by
 * ViewDataBinding.mapBindings. Slot 1, listed in sViewsWithIds, becomes seeSimilarBtn, and slot 0,
 * the root ConstraintLayout, is kept in mboundView0. With no variables, mDirtyFlags only records
 * whether executeBindings is still due.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

public class LayoutSimilarProductsShippingLocationCcBindingImpl extends LayoutSimilarProductsShippingLocationCcBinding {

  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 1 must match the index cast below and stay under the size 2 passed to mapBindings.
    sViewsWithIds.put(R.id.seeSimilarBtn, 1);
  }
  /**
   * Root view, held privately because the parent declares no field for it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public LayoutSimilarProductsShippingLocationCcBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutSimilarProductsShippingLocationCcBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.welderel.uidesignsystem.components.TextViewLatoBold) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the tag mapBindings used to find the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One dirty bit is enough since there is nothing else to bind.
      mDirtyFlags = 1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist; true is returned for any id without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flag; there are no expressions to apply.
      mDirtyFlags = 0;
    }
  }
}
