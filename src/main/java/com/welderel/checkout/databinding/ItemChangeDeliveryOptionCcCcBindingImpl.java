/*
 * Connects the change-delivery-option layout's views to the parent's fields without binding any
 * data. mapBindings fills six slots, the constructor passes slots 5, 2, 4, 1 and 3 to the parent,
 * and invalidateAll schedules one rebind. With no variables to read, executeBindings only clears
 * the dirty flags, which turns hasPendingBindings false.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FATextView;

public class ItemChangeDeliveryOptionCcCcBindingImpl extends ItemChangeDeliveryOptionCcCcBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Each of the five child views is found by its id; only slot 0, the root ConstraintLayout, is
    // not listed.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(CheckoutResourceIds.id.vwTopDivider, 1);
    sViewsWithIds.put(CheckoutResourceIds.id.txtVwMoreOptions, 2);
    sViewsWithIds.put(CheckoutResourceIds.id.vwVerticalDivider, 3);
    sViewsWithIds.put(CheckoutResourceIds.id.txtVwOtherPersonPickup, 4);
    sViewsWithIds.put(CheckoutResourceIds.ViewIds.imgVwClose, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Only bit 0x1 is used; any nonzero value means a pass is pending.
   */
  private long mDirtyFlags = -1L;

  public ItemChangeDeliveryOptionCcCcBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemChangeDeliveryOptionCcCcBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[5]
        , (FATextView) bindings[2]
        , (FATextView) bindings[4]
        , (View) bindings[1]
        , (View) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root ConstraintLayout's tag is cleared before setRootTag runs.
    this.mboundView0.setTag(null);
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears the flag under the same lock that invalidateAll uses to set it.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
