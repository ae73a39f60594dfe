/*
 * Binds a fragment and a CartProduct into a Function1 whose invoke() forwards its single argument
 * to one of five CartFragmentCC methods, chosen by selector. Selectors 0 to 3 each have a case,
 * and every other value falls to the warranty sheet, so selector 4 and, for example, 9 behave the
 * same.
 */
package com.welderel.checkout.cart;

import com.welderel.checkout.cart.model.ExtraWarranty;

import core.mobile.cart.model.CartProduct;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class CartProductFunction implements Function1 {
    public final CartProduct product;
    public final CartFragmentCC fragment;
    // Picks the CartFragmentCC callback that invoke() forwards to.
    public final int selector;

    public CartProductFunction(CartFragmentCC cartFragmentCC, CartProduct cartProduct, int selector) {
        this.selector = selector;
        this.fragment = cartFragmentCC;
        this.product = cartProduct;
    }

    /**
     * The argument is cast to the type the chosen case expects (ArrayList, Boolean or
     * ExtraWarranty), so a value of another type throws ClassCastException before the fragment is
     * called.
     */
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                CartProduct cartProduct = this.product; /* CartProduct */
                ArrayList purchaseList = (ArrayList) obj;

                return CartFragmentCC.invokeMultipleServicesSheet(this.fragment, cartProduct, purchaseList);
            case 1:
                CartProduct flagProduct = this.product; /* CartProduct */
                Boolean isFreeShippingThere = (Boolean) obj;
                return CartFragmentCC.showCartOptionsForProductWithFlag(this.fragment, flagProduct, isFreeShippingThere);
            case 2:
                CartFragmentCC cartFragmentCC = this.fragment;
                CartProduct optionsProduct = this.product; /* CartProduct */
                Boolean isProductOutOfStock = (Boolean) obj;
                return CartFragmentCC.showCartOptionsForProduct(cartFragmentCC, optionsProduct, isProductOutOfStock);
            case 3:
                CartProduct sheetProduct = this.product; /* CartProduct */
                Boolean flag = (Boolean) obj;
                return CartFragmentCC.showCartOptionsSheetForItem(this.fragment, sheetProduct, flag);
            default:
                CartProduct warrantyProduct = this.product; /* CartProduct */
                ExtraWarranty extraWarranty = (ExtraWarranty) obj; /* ExtraWarranty */
                // The warranty sheet takes the ExtraWarranty before the product, the reverse of
                // the argument order in the other cases.
                return CartFragmentCC.showWarrantyServicesSheet(this.fragment, extraWarranty, warrantyProduct);
        }
    }

    /**
     * Fixes selector 2, so instances built here always reach showCartOptionsForProduct; its
     * parameters come in the reverse order of the other constructor's.
     */
    public CartProductFunction(CartProduct cartProduct, CartFragmentCC cartFragmentCC) {
        this.selector = 2;
        this.product = cartProduct;
        this.fragment = cartFragmentCC;
    }
}
