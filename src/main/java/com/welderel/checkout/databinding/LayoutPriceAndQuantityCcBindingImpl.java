/*
 * Concrete binding for the price-and-quantity row. It includes the price and quantity-change
 * layouts as child bindings and forwards invalidation, pending checks, lifecycle owner and binding
 * passes to both. One dirty-flag word tracks four bits: 0x1 price child changed, 0x2 quantity
 * child changed, 0x4 cartProduct set, 0x8 full invalidate. setCartProduct and invalidateAll set
 * the bits and request a rebind. executeBindings then reads the product's quantity and update
 * flag, pushes them into the quantity child, and runs both children.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.BR;
import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.base.utils.BindingUtilsCC;

import core.mobile.cart.model.CartProduct;

public class LayoutPriceAndQuantityCcBindingImpl extends LayoutPriceAndQuantityCcBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in total; setIncludes places both included layouts inside the root at index
        // 0, filling slot 1 with price and slot 2 with quantity.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_cart_product_price_cc", "layout_cart_quantity_change_cc"}, new int[] {1, 2}, new int[] { CheckoutResourceIds.layout.layout_cart_product_price_cc,
                CheckoutResourceIds.layout.layout_cart_quantity_change_cc});
        // No views are looked up by id; only the root and the two includes are resolved.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LayoutPriceAndQuantityCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutPriceAndQuantityCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the child bindings, observed as field 0 (price) and field 1 (quantity)
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (LayoutCartQuantityChangeCcBinding) bindings[2]
            , (LayoutCartProductPriceCcBinding) bindings[1]
            );
        // Registers the children as contained in this binding so their rebinds are driven by this
        // binding's pass.
        setContainedBinding(this.layoutCartCount);
        setContainedBinding(this.layoutCartPrice);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x8 bit, which is part of the 0xc mask in executeBindings, so a
                // full invalidate re-pushes the quantity values.
                mDirtyFlags = 8L;
        }
        // Children are invalidated too, so a full rebind of this row also refreshes the price and
        // quantity layouts.
        layoutCartPrice.invalidateAll();
        layoutCartCount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row stays pending while either child has work, even when its own flags are clear.
        if (layoutCartPrice.hasPendingBindings()) {
            return true;
        }
        if (layoutCartCount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than cartProduct is rejected with false, so callers can tell that the
        // variable does not belong to this layout.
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
        this.mCartProduct = CartProduct;
        synchronized(this) {
            // OR rather than assign, so bits already set by an invalidate or by child changes are
            // kept.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.cartProduct);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner so their LiveData-backed bindings follow the same lifecycle
        // as the row.
        layoutCartPrice.setLifecycleOwner(lifecycleOwner);
        layoutCartCount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCartPrice((LayoutCartProductPriceCcBinding) object, fieldId);
            case 1 :
                return onChangeLayoutCartCount((LayoutCartQuantityChangeCcBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCartPrice(LayoutCartProductPriceCcBinding LayoutCartPrice, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty; changes to a single property
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCartCount(LayoutCartQuantityChangeCcBinding LayoutCartCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a change that arrives during the pass
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartProduct cartProduct = mCartProduct;
        boolean cartProductQuantityUpdateEnabled = false;
        CartProduct.Quantity cartProductQuantity = null;

        // 0xc is 0x4|0x8. After invalidateAll (8) and setCartProduct (|4) the flags are 12, so the
        // block runs; flags of only 0x1 give 0, so the quantity values are not pushed again.
        if ((dirtyFlags & 0xcL) != 0) {



            // With a null product the quantity stays null and the update flag stays false, and
            // both are still pushed below.
            if (cartProduct != null) {
                // read cartProduct.quantity
                cartProductQuantity = cartProduct.getQuantity();
                // read cartProduct.quantityUpdateEnabled
                cartProductQuantityUpdateEnabled = cartProduct.getQuantityUpdateEnabled();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutCartCount.setItemQuantity(cartProductQuantity);
            // Visibility of the whole quantity child follows the product's quantityUpdateEnabled
            // flag.
            com.welderel.checkout.base.utils.BindingUtilsCC.setViewVisibility(this.layoutCartCount.getRoot(), cartProductQuantityUpdateEnabled);
        }
        // Children run after the quantity has been set on the count child, so its own pass sees
        // the new value.
        executeBindingsOn(layoutCartPrice);
        executeBindingsOn(layoutCartCount);
    }
}
