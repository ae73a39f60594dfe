/*
 * Builds the edit delivery method binding from a three-slot array returned by
 * ViewDataBinding.mapBindings. Slots 1 and 2 become the parent's icon and text fields. Slot 0, the
 * root ConstraintLayout, is kept in mboundView0 because the parent declares no field for it. There
 * are no variables, so mDirtyFlags only tracks whether executeBindings is still due.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

public class LayoutShippingEditDeliveryMethodCcBindingImpl extends LayoutShippingEditDeliveryMethodCcBinding {

  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers must match the indexes cast below and stay under the size 3 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.imgVwEditDeliveryMethod, 1);
    sViewsWithIds.put(R.id.txtVwChangeDeliveryMethod, 2);
  }
  /**
   * Root view of the layout, held here so its tag can be cleared after mapping.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Nonzero at creation, so a new instance counts as pending.
   */
  private long mDirtyFlags = -1L;

  public LayoutShippingEditDeliveryMethodCcBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutShippingEditDeliveryMethodCcBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.welderel.uidesignsystem.components.FATextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings read to place the root in slot 0.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the single dirty bit under the lock, then schedules the rebind outside it.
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
    // Nothing is stored, since no variables exist; every id reports true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // No fields are observed (count 0), so no change is handled.
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flag; no views are updated.
      mDirtyFlags = 0;
    }
  }
}
