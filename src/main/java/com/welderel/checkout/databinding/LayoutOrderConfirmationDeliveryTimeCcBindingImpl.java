/*
 * Concrete binding for the delivery-time layout with no variables. It maps the root and one
 * id-bearing view into a two-slot array and gives the custom view to the parent. It then tags the
 * root and schedules a rebind. The dirty flag is set by invalidateAll, read by hasPendingBindings
 * and cleared by executeBindings, which sets nothing on the views.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

public class LayoutOrderConfirmationDeliveryTimeCcBindingImpl extends LayoutOrderConfirmationDeliveryTimeCcBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // The delivery-time view sits at slot 1, and slot 0 is kept for the root.
    sViewsWithIds.put(R.id.orderTimeDate, 1);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Every bit starts set, so the binding is pending until the constructor narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public LayoutOrderConfirmationDeliveryTimeCcBindingImpl(
      DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 2 is the root plus one mapped id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LayoutOrderConfirmationDeliveryTimeCcBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.welderel.checkout.ocp.view.OrderConfirmationDeliveryTimeView) bindings[1]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings, which clears the flag.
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Returns true for any id and stores nothing, since no variable field exists here.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
