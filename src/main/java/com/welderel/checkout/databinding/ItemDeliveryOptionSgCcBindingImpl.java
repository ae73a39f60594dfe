/*
 * Finds the seven views of the sg_cc layout and records whether a rebind is pending. mapBindings
 * fills a seven-slot array, placing the card root in slot 0 and the views listed in sViewsWithIds
 * in slots 1 to 6. The layout has no variables or observed fields, so executeBindings only resets
 * mDirtyFlags.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FAConstraintLayout;
import com.welderel.uidesignsystem.components.FATextView;
import com.welderel.uidesignsystem.components.TintableImageView;

public class ItemDeliveryOptionSgCcBindingImpl extends ItemDeliveryOptionSgCcBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot table with six entries; the root card is not listed because it always takes slot 0.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(CheckoutResourceIds.ViewIds.innerConstraint, 1);
    sViewsWithIds.put(CheckoutResourceIds.ViewIds.imgVwDeliveryOptionNovios, 2);
    sViewsWithIds.put(CheckoutResourceIds.id.txtVwDeliveryOptionTitle, 3);
    sViewsWithIds.put(CheckoutResourceIds.id.txtVwReceiveDownloadLink, 4);
    sViewsWithIds.put(CheckoutResourceIds.id.txtVwDeliveryDetail, 5);
    sViewsWithIds.put(CheckoutResourceIds.id.txtVwChange, 6);
  }


  /**
   * Non-zero means a rebind is pending; it starts at -1, and invalidateAll in the constructor sets
   * it to 1.
   */
  private long mDirtyFlags = -1L;

  public ItemDeliveryOptionSgCcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemDeliveryOptionSgCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, txtVwChange comes from slot 6 and txtVwDeliveryOptionTitle from slot 3, so the
    // argument list and the id table must change together.
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (TintableImageView) bindings[2]
        , (FAConstraintLayout) bindings[1]
        , (FATextView) bindings[6]
        , (FATextView) bindings[5]
        , (FATextView) bindings[3]
        , (FATextView) bindings[4]
        );
    // The root card's tag is cleared after mapping; setRootTag then ties this binding to the root.
    this.crdVwDeliveryOption.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for later instead of running it immediately.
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
    // With nothing to bind, a run only clears the flags, so hasPendingBindings then returns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
