/*
 * Binds the warranty and service selection layout: a root ConstraintLayout and three id-only views
 * found by mapBindings. No observable fields are watched and no binding expression writes to a
 * view, so the dirty flags only record that a pass is pending and executeBindings clears them.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.BR;
import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.cart.model.CartProduct;

public class NewLayoutWarrantyAndServiceSelectionCcBindingImpl extends NewLayoutWarrantyAndServiceSelectionCcBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1–3 hold the label, the added-warranty text and the arrow; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.tvLabelAddWarranty, 1);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.tvAddedWarranty, 2);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.downArrow, 3);
    }

    public NewLayoutWarrantyAndServiceSelectionCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count, the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NewLayoutWarrantyAndServiceSelectionCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.welderel.uidesignsystem.components.FATextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this binding sets; any nonzero value makes hasPendingBindings
            // true.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the cartProduct id is accepted; any other id returns false.
        if (BR.cartProduct == variableId) {
            setCartProduct((CartProduct) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCartProduct(CartProduct CartProduct) {
        // Only stores the product; no dirty bit is set and no rebind is requested.
        this.mCartProduct = CartProduct;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, so hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
