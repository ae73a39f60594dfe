/*
 * Binds one ReservedDeliveryGroup to the reservation alert row by handing its alert list to
 * BindingAdapterKt.addRecyclerViewItems for recyclerImagesReservationAlert. It also drives the
 * included layoutMoreImages binding alongside it. The constructor maps six slots, registers the
 * included binding and calls invalidateAll. mDirtyFlags records pending work under the object's
 * lock: 0x1 for a change reported by the included binding, 0x2 for a new alertProduct and 0x4 for
 * a full refresh. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to layoutMoreImages as well, so the nested layout stays in step with this row.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;
import com.welderel.checkout.base.utils.BindingAdapterKt;
import com.welderel.uidesignsystem.components.FARecyclerView;

import core.mobile.shipping.model.ReservedDeliveryGroup;

import java.util.List;

public class RowSplitReservationAlertCcBindingImpl extends RowSplitReservationAlertCcBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots in all: the include sits inside the view at slot 0 and its binding fills slot 2.
    // Slot 1, the recycler, has no entry in sViewsWithIds and is found by its tag.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"row_split_image_more_cc"},
        new int[] {2},
        new int[] {R.layout.row_split_image_more_cc});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_product_count_reservation_alert, 3);
    sViewsWithIds.put(R.id.txt_delivery_title, 4);
    sViewsWithIds.put(R.id.txt_delivery_description, 5);
  }

  public RowSplitReservationAlertCcBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RowSplitReservationAlertCcBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves local field 0 for watching layoutMoreImages, which matches
    // the single case in onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.welderel.checkout.databinding.RowSplitImageMoreCcBinding) bindings[2]
        , (FARecyclerView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.containerSplit.setTag(null);
    // Makes this binding the container of layoutMoreImages, so the nested binding's rebind
    // requests go through this one.
    setContainedBinding(this.layoutMoreImages);
    this.recyclerImagesReservationAlert.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The nested binding is refreshed too; otherwise its views would keep old values after a full
    // refresh here.
    layoutMoreImages.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested binding counts as pending here as well.
    if (layoutMoreImages.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.alertProduct == variableId) {
      // A null value passes through the cast and is stored, which later gives the recycler a null
      // list.
      setAlertProduct((ReservedDeliveryGroup) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAlertProduct(@Nullable ReservedDeliveryGroup AlertProduct) {
    this.mAlertProduct = AlertProduct;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.alertProduct);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included layout observes with the same owner as this row.
    layoutMoreImages.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeLayoutMoreImages((com.welderel.checkout.databinding.RowSplitImageMoreCcBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutMoreImages(RowSplitImageMoreCcBinding LayoutMoreImages, int fieldId) {
    // Only a whole-binding change (BR._all) from the included layout is tracked. It sets 0x1,
    // which executeBindings handles by running the nested pass, not by refilling the recycler.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits under the lock, so changes made during the pass set fresh bits
    // for a later pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    List javaUtilListAlertsAlertProduct = null;
    ReservedDeliveryGroup alertProduct = mAlertProduct;

    // Mask 0x6 means a new alertProduct or a full refresh. Example: after setAlertProduct(group)
    // the flags are 0x2, so group.getAlerts() goes to the recycler. If only 0x1 is set, this step
    // is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
        if (alertProduct != null) {
            javaUtilListAlertsAlertProduct = alertProduct.getAlerts();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        com.welderel.checkout.base.utils.BindingAdapterKt.addRecyclerViewItems(this.recyclerImagesReservationAlert, javaUtilListAlertsAlertProduct);
    }
    // Runs on every pass, whatever bits were set, so pending changes in the included layout are
    // applied in the same pass.
    executeBindingsOn(layoutMoreImages);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
   * pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
