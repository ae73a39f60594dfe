/*
 * Concrete binding for the coupon bottom sheet. A static table places eight views by id into slots
 * 1 to 8, the root takes slot 0, and the constructor hands those slots to the parent's fields. The
 * layout has no variables and observes nothing, so a single dirty bit set by invalidateAll is the
 * only state, and executeBindings just clears it.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AddCouponBottomSheetCcBindingImpl extends AddCouponBottomSheetCcBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings needs only the id table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot. For example, edt_coupon goes to slot 7, and bindings[7] is
        // cast to FAEditText and passed as edtCoupon.
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.sliding_bar, 1);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.paymentMethod, 2);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.imageViewPaymentIcon, 3);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.paymentMethodName, 4);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.label, 5);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.enter_coupon_layout, 6);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.edt_coupon, 7);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.buttonAddCoupon, 8);
    }

    public AddCouponBottomSheetCcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AddCouponBottomSheetCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.welderel.uidesignsystem.components.FAButton) bindings[8]
            , (com.welderel.uidesignsystem.components.FAEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Only the root's tag is reset here.
        this.bottomSheetContainer.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones start with bit 0x1
        // and asks for a rebind.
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
                // Returns true from construction until the first executeBindings clears the bits.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole rebind, since no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
