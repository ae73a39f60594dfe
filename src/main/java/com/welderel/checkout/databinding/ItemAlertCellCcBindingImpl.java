/*
 * Concrete binding for the alert cell layout: it locates the ConstraintLayout and the
 * CustomAlertView through mapBindings and tracks pending work in a dirty-flag word. Setting
 * cartProduct only stores it, and executeBindings just clears the flags, so no view is updated
 * from here.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.welderel.checkout.BR;
import com.welderel.checkout.CheckoutResourceIds;

import core.mobile.cart.model.CartProduct;

public class ItemAlertCellCcBindingImpl extends ItemAlertCellCcBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 of the array from mapBindings, sized 2 in the constructor, receives alertView;
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.alertView, 1);
    }
    /**
     * Trace: the flags start at -1, and the constructor's invalidateAll sets 0x2. executeBindings
     * then sets 0, and only then does hasPendingBindings return false.
     */
    private long mDirtyFlags = -1L;

    public ItemAlertCellCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAlertCellCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.welderel.checkout.shipping.CustomAlertView) bindings[1]
            );
        // Clears alertItemLayout's tag, then setRootTag links this binding to root.
        this.alertItemLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id, so callers can tell the variable does not belong to this
        // binding.
        if (BR.cartProduct == variableId) {
            setCartProduct((CartProduct) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCartProduct(CartProduct CartProduct) {
        this.mCartProduct = CartProduct;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
