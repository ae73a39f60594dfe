/*
 * Defers one of two add-to-cart calls that take six strings and a boolean, capturing them at
 * construction and passing them in a fixed order when invoke runs.
 */
package com.welderel.checkout.cart;

import kotlin.jvm.functions.Function0;

public final class CartStringAction implements Function0 {
    // Selects which CartFragmentCC method invoke() calls
    public final int kind;
    public final boolean flag;
    public final CartFragmentCC fragment;
    /**
     * The fields are declared out of order, but the constructor and both calls use first through
     * sixth consistently.
     */
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final String sixthText;
    public final String fifthText;
    public final String firstText;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 calls addToCartBridge and any other value calls addProductToCartWithOptions. In
        // both, flag sits between fifthText and sixthText.
        switch (this.kind) {
            case 0:
                return CartFragmentCC.addToCartBridge(this.fragment, this.firstText, this.secondText, this.thirdText, this.fourthText, this.fifthText, this.flag, this.sixthText);
            default:
                return CartFragmentCC.addProductToCartWithOptions(this.fragment, this.firstText, this.secondText, this.thirdText, this.fourthText, this.fifthText, this.flag, this.sixthText);
        }
    }

    /**
     * The boolean comes after the fifth string and before the sixth, mirroring the call order, and
     * kind is last.
     */
    public CartStringAction(CartFragmentCC cartFragmentCC, String str, String str2, String str3, String str4, String str5, boolean z, String str6, int i) {
        this.kind = i;
        this.fragment = cartFragmentCC;
        this.firstText = str;
        this.secondText = str2;
        this.thirdText = str3;
        this.fourthText = str4;
        this.fifthText = str5;
        this.flag = z;
        this.sixthText = str6;
    }
}
