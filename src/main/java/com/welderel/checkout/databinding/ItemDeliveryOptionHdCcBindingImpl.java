/*
 * Finds the views of the hd_cc layout and tracks whether a rebind is pending. mapBindings walks
 * the root into a nine-slot array, using sViewsWithIds for slots 1 to 8 and putting the root in
 * slot 0. The private constructor gives slots 1 to 8 to the base class and keeps slot 0 as a
 * private parentLayout. The layout binds no variables or observed fields, so executeBindings only
 * clears the dirty flags.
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

public class ItemDeliveryOptionHdCcBindingImpl extends ItemDeliveryOptionHdCcBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot table for mapBindings; unlike the cc_cc table, barrier takes slot 6 here and
   * grpExisting takes slot 7.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(CheckoutResourceIds.ViewIds.crdVwDeliveryOptionHd, 1);
    sViewsWithIds.put(CheckoutResourceIds.ViewIds.lytDeliveryOptionHD, 2);
    sViewsWithIds.put(CheckoutResourceIds.ViewIds.imgVwHdDeliveryOption, 3);
    sViewsWithIds.put(CheckoutResourceIds.id.txtVwHomeDelivery, 4);
    sViewsWithIds.put(CheckoutResourceIds.ViewIds.cvDeliveryType, 5);
    sViewsWithIds.put(CheckoutResourceIds.ViewIds.barrier, 6);
    sViewsWithIds.put(CheckoutResourceIds.ViewIds.grpExisting, 7);
    sViewsWithIds.put(CheckoutResourceIds.ViewIds.recyclerVwHdSlots, 8);
  }


  /**
   * The root view, which the base class has no field for, so it is kept here and is not visible to
   * callers.
   */
  @NonNull
  private final ConstraintLayout parentLayout;

  /**
   * Starts at -1 and becomes 1 in the constructor through invalidateAll; it returns to 0 only in
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ItemDeliveryOptionHdCcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemDeliveryOptionHdCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is not passed to super; it is assigned to parentLayout just after.
    super(bindingComponent, root, 0
        , (Barrier) bindings[6]
        , (CardView) bindings[1]
        , (ComposeView) bindings[5]
        , (Group) bindings[7]
        , (TintableImageView) bindings[3]
        , (FAConstraintLayout) bindings[2]
        , (FARecyclerView) bindings[8]
        , (FATextView) bindings[4]
        );
    this.parentLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping, and setRootTag then links the root view to this
    // binding.
    this.parentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writes happen under the instance lock so that hasPendingBindings and executeBindings see a
    // consistent value.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules a later call to executeBindings rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero value counts as pending, including the initial -1.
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
    // No expressions are bound, so executing only clears the pending state.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
