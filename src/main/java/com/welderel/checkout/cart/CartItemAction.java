/*
 * Defers an action on a saved-for-later cart product, or a delivery-tab selection, until invoke
 * runs it. Three constructors fill the same fields: two fix the kind and one takes it from the
 * caller. The cases read first and second as different types, so each constructor stores objects
 * in the layout its kind's case casts back.
 */
package com.welderel.checkout.cart;

import com.welderel.checkout.shipping.presentation.compose.CfgDeliveryViewKt;

import core.mobile.cart.model.CartProduct;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class CartItemAction implements Function0 {
    // Selects which action invoke() runs
    public final int kind;
    /**
     * A CartFragmentCC for kinds 0 to 2, and a Function0 for the delivery-tab case.
     */
    public final Object first;
    /**
     * A CartProduct for kinds 0 to 2, and a MutableState for the delivery-tab case.
     */
    public final Object second;
    public final Function0 callback;
    public final int position;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 2 pass fragment, product, position and callback in that order. The default
        // case puts position and callback first, followed by the casts of first and second.
        switch (this.kind) {
            case 0:
                return CartFragmentCC.deleteFromSaveLater2((CartFragmentCC) this.first, (CartProduct) this.second, this.position, this.callback);
            case 1:
                CartFragmentCC cartFragmentCC = (CartFragmentCC) this.first;
                CartProduct cartProduct = (CartProduct) this.second;
                return CartFragmentCC.confirmDeleteSaveLaterItem(cartFragmentCC, cartProduct, this.position, this.callback);
            case 2:
                CartFragmentCC cartFragmentCC2 = (CartFragmentCC) this.first;
                CartProduct cartProduct2 = (CartProduct) this.second;
                return CartFragmentCC.deleteSaveLaterItem(cartFragmentCC2, cartProduct2, this.position, this.callback);
            default:
                return CfgDeliveryViewKt.selectDeliveryTab(this.position, this.callback, (Function0) this.first, (MutableState) this.second);
        }
    }

    /**
     * Fixes kind 3 so invoke reaches the default delivery-tab case. The first Function0 becomes
     * callback and the second is stored in first.
     */
    public CartItemAction(int i, Function0 function0, Function0 function02, MutableState state) {
        this.kind = 3;
        this.position = i;
        this.callback = function0;
        this.first = function02;
        this.second = state;
    }

    /**
     * Fixes kind 0, deleteFromSaveLater2, and takes position before callback, unlike the next
     * constructor.
     */
    public CartItemAction(CartFragmentCC cartFragmentCC, CartProduct cartProduct, int i, Function0 function0) {
        this.kind = 0;
        this.first = cartFragmentCC;
        this.second = cartProduct;
        this.position = i;
        this.callback = function0;
    }

    /**
     * The kind is taken from the last parameter and the position from the int before it. Only
     * kinds 0 to 2 fit what this stores, because any other value reaches the default case and
     * casts the fragment to Function0.
     */
    public CartItemAction(CartFragmentCC cartFragmentCC, CartProduct cartProduct, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.first = cartFragmentCC;
        this.second = cartProduct;
        this.callback = function0;
        this.position = i;
    }
}
