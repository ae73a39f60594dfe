/*
 * Finds the nine views of the cc_cc layout and records whether a rebind is still pending. The
 * public constructor calls mapBindings, which fills a nine-slot array: sViewsWithIds places each
 * view that has an id, and slot 0 holds the root. The private constructor casts those slots to the
 * base-class fields. The layout binds no variables or observed fields, so executeBindings has
 * nothing to apply and only clears mDirtyFlags.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FAConstraintLayout;
import com.welderel.uidesignsystem.components.FARecyclerView;
import com.welderel.uidesignsystem.components.FATextView;
import com.welderel.uidesignsystem.components.TintableImageView;

public class ItemDeliveryOptionCcCcBindingImpl extends ItemDeliveryOptionCcCcBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its slot in the array built by mapBindings; ids fill slots 1 to 8, and slot
   * 0 is left for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(CheckoutResourceIds.ViewIds.crdVwDeliveryOption, 1);
    sViewsWithIds.put(CheckoutResourceIds.ViewIds.lytDeliveryOption, 2);
    sViewsWithIds.put(CheckoutResourceIds.ViewIds.imgVwDeliveryOption, 3);
    sViewsWithIds.put(CheckoutResourceIds.id.txtVwDeliveryOption, 4);
    sViewsWithIds.put(CheckoutResourceIds.ViewIds.cvDeliveryType, 5);
    sViewsWithIds.put(CheckoutResourceIds.ViewIds.grpExisting, 6);
    sViewsWithIds.put(CheckoutResourceIds.ViewIds.barrier, 7);
    sViewsWithIds.put(CheckoutResourceIds.ViewIds.rcVwDeliveryOptionsCC, 8);
  }


  /**
   * Non-zero while a rebind is pending; the constructor's invalidateAll call replaces the initial
   * -1 with 1.
   */
  private long mDirtyFlags = -1L;

  public ItemDeliveryOptionCcCcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemDeliveryOptionCcCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order: for example, barrier comes from slot 7 and
    // parentLayout from slot 0, so editing one side means editing the other.
    super(bindingComponent, root, 0
        , (Barrier) bindings[7]
        , (CardView) bindings[1]
        , (ComposeView) bindings[5]
        , (Group) bindings[6]
        , (TintableImageView) bindings[3]
        , (FAConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (FARecyclerView) bindings[8]
        , (FATextView) bindings[4]
        );
    // Clears the tag on the root once mapping is done; setRootTag then attaches this binding to
    // the root view.
    this.parentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flags are written under the instance lock because hasPendingBindings and executeBindings
    // read or clear them under the same lock.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings to run later instead of binding right away.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With nothing to bind, a run only resets the flags, so hasPendingBindings reports false
    // afterwards.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
