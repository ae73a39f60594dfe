/*
 * Fills the delivery address row from a DeliveryAddress. mapBindings gathers five views into
 * slots, and the constructor passes them to the parent and schedules the first pass through
 * invalidateAll. setAddress and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the instance lock. It then sets the radio
 * button's checked state from isDefaultAddress and writes getAddressLine3 into txtAddressType.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.welderel.checkout.BR;
import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FARadioButton;

import core.mobile.address.model.ui.DeliveryAddress;


public class ItemDeliveryAddressSelectionCcBindingImpl extends ItemDeliveryAddressSelectionCcBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Only slots 3 and 4 are found by id; slots 0 to 2 are the views whose tags the constructor
    // clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(CheckoutResourceIds.id.txt_address, 3);
    sViewsWithIds.put(CheckoutResourceIds.id.view4, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * 0x1 marks a new address and 0x2 a full refresh. The initial all-ones value is replaced by 0x2
   * in the constructor.
   */
  private long mDirtyFlags = -1L;

  public ItemDeliveryAddressSelectionCcBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots, indices 0 to 4, the highest being view4 at 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemDeliveryAddressSelectionCcBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent's order differs from slot order: imgFavorite is slot 2, txtAddress slot 3,
    // txtAddressType slot 1 and view4 slot 4.
    super(bindingComponent, root, 0
        , (FARadioButton) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (View) bindings[4]
        );
    this.imgFavorite.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtAddressType.setTag(null);
    setRootTag(root);
    // Queues the first pass, so with no address set the radio button is unchecked and the type
    // text is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other id returns false. A value of another type makes the cast throw ClassCastException.
    if (BR.address == variableId) {
      setAddress((DeliveryAddress) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAddress(DeliveryAddress Address) {
    // The address is stored before the bit is set under the lock, so the rebind that follows reads
    // this address.
    this.mAddress = Address;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.address);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means a setAddress during this pass sets
      // the bit again and triggers another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DeliveryAddress address = mAddress;
    java.lang.String addressAddressLine3 = null;
    boolean addressIsDefaultAddress = false;
    // Example: isDefaultAddress true and getAddressLine3 returning "Home" leave the radio button
    // checked and the type text "Home"; a null address gives an unchecked button and null text.
    if ((dirtyFlags & 0x3L) != 0) {
      if (address != null) {
        addressAddressLine3 = address.getAddressLine3();
        addressIsDefaultAddress = address.isDefaultAddress();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.imgFavorite, addressIsDefaultAddress);
      TextViewBindingAdapter.setText(this.txtAddressType, addressAddressLine3);
    }
  }
}
