/*
 * Fills the reservation dialog's view fields by walking the inflated tree once, then tracks
 * whether a rebind is due. The public constructor asks ViewDataBinding.mapBindings for an
 * eight-slot array: index 0 is the root ConstraintLayout and indexes 1 to 7 are the views listed
 * in sViewsWithIds. The private constructor casts each slot into the parent's fields. The layout
 * has no variables or observed fields, so mDirtyFlags is the only state: invalidateAll sets it,
 * executeBindings clears it without touching any view, and hasPendingBindings reports it.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

public class LayoutReservationPopupDialogCcBindingImpl extends LayoutReservationPopupDialogCcBinding {

  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array; each number must match the index cast in the
   * private constructor, and the size 8 given to mapBindings must exceed the largest, 7.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.img_close, 1);
    sViewsWithIds.put(R.id.img_dialog, 2);
    sViewsWithIds.put(R.id.txt_title, 3);
    sViewsWithIds.put(R.id.top_divider, 4);
    sViewsWithIds.put(R.id.txt_description, 5);
    sViewsWithIds.put(R.id.txt_products_not_available, 6);
    sViewsWithIds.put(R.id.recycler_view_reservation_dialog, 7);
  }
  /**
   * Starts nonzero so a new instance counts as pending until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public LayoutReservationPopupDialogCcBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LayoutReservationPopupDialogCcBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.welderel.uidesignsystem.components.TintableImageView) bindings[2]
        , (com.welderel.uidesignsystem.components.FARecyclerView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[4]
        , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[5]
        , (com.welderel.uidesignsystem.components.TextViewLatoBold) bindings[6]
        , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[3]
        );
    // Clears the root's tag once mapBindings has used it to place the root in slot 0.
    this.reservationAlertConstraintLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Guarded by this so the flag stays consistent with hasPendingBindings and executeBindings
      // on other threads.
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
    // No variables are declared, so nothing is stored and true comes back for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // The field count passed up was 0, so no field change is ever handled.
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flag; there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
}
