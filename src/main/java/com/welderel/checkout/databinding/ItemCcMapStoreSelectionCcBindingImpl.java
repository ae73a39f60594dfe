/*
 * Fills the store row's views from a DeliveryPickupOption.Store. mapBindings collects the layout's
 * views into a 16-slot array, the constructor hands them to the parent in its field order, and
 * invalidateAll schedules the first pass. setStore and invalidateAll each set a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the instance lock,
 * reads mStore, and writes four things: the radio button's checked state, the name text, the
 * distance text and the distance visibility.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.welderel.checkout.BR;
import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.base.utils.BindingUtilsCC;
import com.welderel.uidesignsystem.components.FAConstraintLayout;
import com.welderel.uidesignsystem.components.FARadioButton;
import com.welderel.uidesignsystem.components.TextViewLatoBold;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;

import core.mobile.shipping.model.DeliveryPickupOption;


public class ItemCcMapStoreSelectionCcBindingImpl extends ItemCcMapStoreSelectionCcBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps a view id to its slot in the bindings array. Slots 0 to 4 are not listed; these are the
    // views whose tags the constructor clears, with the root CardView at slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(CheckoutResourceIds.ViewIds.lytStoreWhoPickup, 5);
    sViewsWithIds.put(CheckoutResourceIds.id.txtVwDay, 6);
    sViewsWithIds.put(CheckoutResourceIds.id.txtVwDate, 7);
    sViewsWithIds.put(CheckoutResourceIds.id.txtVwMonth, 8);
    sViewsWithIds.put(CheckoutResourceIds.ViewIds.lytImageStore, 9);
    sViewsWithIds.put(CheckoutResourceIds.ViewIds.imgVwStore, 10);
    sViewsWithIds.put(CheckoutResourceIds.id.txtVwStorePickupCost, 11);
    sViewsWithIds.put(CheckoutResourceIds.id.txtVwOriginalStorePickupCost, 12);
    sViewsWithIds.put(CheckoutResourceIds.ViewIds.barrier2, 13);
    sViewsWithIds.put(CheckoutResourceIds.id.txtVwStoreAddress, 14);
    sViewsWithIds.put(CheckoutResourceIds.ViewIds.barrier1, 15);
  }

  @NonNull
  private final CardView mboundView0;

  /**
   * Bit 0x1 means the store changed and bit 0x2 means a full refresh. The field starts with every
   * bit set, and the constructor's invalidateAll then replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemCcMapStoreSelectionCcBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the slot count, one past the highest index, 15, used in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ItemCcMapStoreSelectionCcBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order; for example barrier1 comes
    // from slot 15 and barrier2 from slot 13. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (Barrier) bindings[15]
        , (Barrier) bindings[13]
        , (AppCompatImageView) bindings[10]
        , (LinearLayoutCompat) bindings[9]
        , (FAConstraintLayout) bindings[1]
        , (View) bindings[5]
        , (FARadioButton) bindings[2]
        , (TextViewLatoBold) bindings[7]
        , (TextViewLatoBold) bindings[6]
        , (TextViewLatoBold) bindings[8]
        , (TextViewLatoRegular) bindings[12]
        , (TextViewLatoRegular) bindings[14]
        , (TextViewLatoBold) bindings[4]
        , (TextViewLatoBold) bindings[3]
        , (TextViewLatoBold) bindings[11]
        );
    // Clears the tags of the views in slots 0 to 4, the ones not resolved through sViewsWithIds.
    this.lytRoot.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.rdBtnStoreSelection.setTag(null);
    this.txtVwStoreDistance.setTag(null);
    this.txtVwStoreName.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the views are filled even if setStore is never called; in that
    // case the store is null and the radio button is left unchecked.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 is dropped; no work is lost, because
      // executeBindings tests both bits with the same 0x3 mask.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, so a caller can tell the layout has no such variable. A value
    // that is not a Store makes the cast throw ClassCastException.
    if (BR.store == variableId) {
      setStore((DeliveryPickupOption.Store) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStore(DeliveryPickupOption.Store Store) {
    // The field is written before the dirty bit is set under the lock, so the rebind that the bit
    // triggers reads this value.
    this.mStore = Store;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.store);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and the clear happen together under the lock, so a setStore that arrives during
    // this pass sets the bit again and gets its own rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DeliveryPickupOption.Store store = mStore;
    java.lang.String storeDistance = null;
    java.lang.String storeStoreName = null;
    boolean storeSelected = false;
    boolean isStoreDistanceVisible = false;
    // Runs when either bit is set. A null store leaves the name and distance null and selected
    // false.
    if ((dirtyFlags & 0x3L) != 0) {
      if (store != null) {
        storeDistance = store.getDistanceInKm();
        storeStoreName = store.getStoreName();
        storeSelected = store.isSelected();
      }
      // The emptiness test uses the raw distance. For example, "" makes isStoreDistanceEmpty true,
      // so false is passed for visibility; "2.5" passes true.
      boolean isStoreDistanceEmpty = storeDistance != null ? storeDistance.isEmpty() : false;
      // The raw distance fills the format_distance_in_km string, so the text view gets the
      // formatted text rather than the bare number.
      storeDistance =  String.format(this.txtVwStoreDistance.getResources().getString(CheckoutResourceIds.string.format_distance_in_km), storeDistance);
      isStoreDistanceVisible = !isStoreDistanceEmpty;
    }
    // Uses the same mask as the computation above, so the values computed there are always written
    // in the same pass.
    if ((dirtyFlags & 0x3L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.rdBtnStoreSelection, storeSelected);
      TextViewBindingAdapter.setText(this.txtVwStoreDistance, storeDistance);
      BindingUtilsCC.setViewVisibility(this.txtVwStoreDistance, isStoreDistanceVisible);
      TextViewBindingAdapter.setText(this.txtVwStoreName, storeStoreName);
    }
  }
}
