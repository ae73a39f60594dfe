/*
 * Finds the home-delivery slot row's ten views in one walk of the inflated tree and hands them to
 * the abstract class's fields. Every view except the root is matched by resource id, so only the
 * root carries a layout tag to clear. With no bound variables, the remaining methods keep only the
 * dirty-mask bookkeeping: invalidateAll sets a bit, and executeBindings clears it without touching
 * any view.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FARadioButton;
import com.welderel.uidesignsystem.components.FATextView;
import com.welderel.uidesignsystem.components.TextViewLatoBold;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;

public class ItemHomeDeliverySlotCcBindingImpl extends ItemHomeDeliverySlotCcBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine views matched by id and their slots. Slot 0, the root, needs no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.radVwHdSlot, 1);
        sViewsWithIds.put(CheckoutResourceIds.id.vwDeliveryOptionRadBtnSelector, 2);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.lytSlotDetails, 3);
        sViewsWithIds.put(CheckoutResourceIds.id.txtVwHdSlot, 4);
        sViewsWithIds.put(CheckoutResourceIds.id.txtVwTimeSlot, 5);
        sViewsWithIds.put(CheckoutResourceIds.id.txtVwDiscountPrice, 6);
        sViewsWithIds.put(CheckoutResourceIds.id.txtVwOriginalPrice, 7);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.barrier1, 8);
        sViewsWithIds.put(CheckoutResourceIds.id.txtVwChangeDate, 9);
    }

    public ItemHomeDeliverySlotCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 10-slot array: slot 0 is the root ConstraintLayout and slots 1 to 9 are the
        // views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHomeDeliverySlotCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match sViewsWithIds; for example, slot 8 is barrier1 and slot 9 is
        // txtVwChangeDate. A mismatch binds the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (Barrier) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (LinearLayoutCompat) bindings[3]
            , (FARadioButton) bindings[1]
            , (FATextView) bindings[9]
            , (TextViewLatoBold) bindings[6]
            , (TextViewLatoRegular) bindings[4]
            , (TextViewLatoRegular) bindings[7]
            , (FATextView) bindings[5]
            , (View) bindings[2]
            );
        // Only the root was located by tag, so only its tag is cleared.
        this.lytHomeDeliverySlot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1, so hasPendingBindings reports true until the next pass clears it.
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
        // The class declares no variables, so the id and value are ignored and the call returns
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero observed local fields, so no change can arrive.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push to the views. Clearing the mask under the lock is the whole
            // pass, and it ends the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces them with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
