/*
 * Concrete binding for the novios special-product card. The public constructor maps the inflated
 * hierarchy into an eight-slot array. The private constructor hands slots 1 to 7 to the parent's
 * view fields and keeps slot 0 as the root CardView. setSpecialProduct and setVariable store the
 * product in the parent's mSpecialProduct, while executeBindings only clears mDirtyFlags, so no
 * view is written from the product here. Every access to mDirtyFlags is synchronized on the
 * instance, and construction ends in invalidateAll, which leaves the binding marked as pending.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.welderel.checkout.BR;
import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.shipping.specialproducts.model.SpecialProduct;

public class ItemSpecialProductNoviosCcBindingImpl extends ItemSpecialProductNoviosCcBinding {

    private static final IncludedLayouts sIncludes;
    /**
     * Slot number for each view id, with 0 kept for the root. Example: ic_imageViewEdit sits in
     * slot 6, so bindings[6] is passed as the icImageViewEdit argument, between guideline from
     * slot 2 and imageViewLeftIcon from slot 3.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.container_services, 1);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.guideline, 2);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.imageView_left_icon, 3);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.deliveryOption, 4);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.deliveryDetail, 5);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.ic_imageViewEdit, 6);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.deliveryChange, 7);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemSpecialProductNoviosCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 sizes the array: the root in slot 0 plus the seven ids, whose highest slot is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSpecialProductNoviosCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a nonzero mask under the lock before asking for a rebind, so
                // hasPendingBindings answers true until executeBindings runs.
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
        if (BR.specialProduct == variableId) {
            // The raw Object is cast without a check, so a value of another type under this id
            // throws ClassCastException.
            setSpecialProduct((com.welderel.checkout.shipping.specialproducts.model.SpecialProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpecialProduct(SpecialProduct SpecialProduct) {
        // Stores the product without marking anything dirty, so the views are not refreshed from
        // it.
        this.mSpecialProduct = SpecialProduct;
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
