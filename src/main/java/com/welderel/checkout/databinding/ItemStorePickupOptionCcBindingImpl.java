/*
 * Concrete binding for the store pickup option row. The public constructor maps nine slots: the
 * root ConstraintLayout in slot 0 and eight child views looked up through sViewsWithIds. The
 * private constructor casts each slot into the parent's fields. No variable is declared, so
 * setVariable stores nothing, and executeBindings only resets the dirty flag that invalidateAll
 * raises at the end of construction, so the views are never written here.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.welderel.checkout.CheckoutResourceIds;

public class ItemStorePickupOptionCcBindingImpl extends ItemStorePickupOptionCcBinding {

    private static final IncludedLayouts sIncludes;
    /**
     * One slot per view id, in an order that differs from the constructor's argument order.
     * Example: barrier1 sits in slot 6 but is the first view argument, so bindings[6] is cast to
     * Barrier first.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.rdBtnDeliveryOptionSelection, 1);
        sViewsWithIds.put(CheckoutResourceIds.id.vwDeliveryOptionRadBtnSelector, 2);
        sViewsWithIds.put(CheckoutResourceIds.id.txtVwDeliveryOption, 3);
        sViewsWithIds.put(CheckoutResourceIds.id.txtVwDeliveryCharge, 4);
        sViewsWithIds.put(CheckoutResourceIds.id.txtVwOriginalDeliveryCharge, 5);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.barrier1, 6);
        sViewsWithIds.put(CheckoutResourceIds.id.txtVwDeliveryDescription, 7);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.expMsgVwPromotionCoupon, 8);
    }

    public ItemStorePickupOptionCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers slot 0 for the root plus slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemStorePickupOptionCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (com.welderel.checkout.shipping.ui.customview.ExpandingMessageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.welderel.uidesignsystem.components.FARadioButton) bindings[1]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[4]
            , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[7]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[3]
            , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[5]
            , (android.view.View) bindings[2]
            );
        // The root goes straight into lytDeliveryOption from bindings[0], so there is no separate
        // root field; its tag is cleared here after mapping.
        this.lytDeliveryOption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding pending under the lock before requesting a rebind, so
                // hasPendingBindings returns true until executeBindings clears it.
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
        boolean variableSet = true;
            // Returns true for any id, since there is nothing to assign.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
