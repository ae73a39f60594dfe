/*
 * Concrete binding for the store-slot layout. It maps the root and tv_date into a two-slot array,
 * passes the text view to ItemStoreSlotCcBinding, and accepts a StoreSlot through setVariable or
 * setSlot. The slot is stored but never drives a view: setSlot neither sets a dirty bit nor asks
 * for a rebind, and executeBindings only clears the flags that invalidateAll set.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welderel.checkout.BR;
import com.welderel.checkout.CheckoutResourceIds;

import core.mobile.shipping.model.DeliveryPickupOption;

public class ItemStoreSlotCcBindingImpl extends ItemStoreSlotCcBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root; tv_date takes slot 1.
    sViewsWithIds = new SparseIntArray();
    // The id comes from CheckoutResourceIds rather than R; whatever view carries it lands in slot
    // 1 and is cast to TextView.
    sViewsWithIds.put(CheckoutResourceIds.ViewIds.tv_date, 1);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemStoreSlotCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemStoreSlotCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit here; setSlot sets no bit of its own.
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // A null variable passes the cast and clears the slot, while any other type throws
    // ClassCastException.
    if (BR.slot == variableId) {
      setSlot((DeliveryPickupOption.StoreSlot) variable);
      return true;
    }
    // Other ids return false, telling the caller this layout has no such variable.
    return false;
  }

  @Override
  public void setSlot(@Nullable DeliveryPickupOption.StoreSlot slot) {
    // The adapter writes the views itself; the slot is only kept for getSlot.
    this.mSlot = slot;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expression reads mSlot, so the pass has nothing to write and only ends the pending
      // state.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
