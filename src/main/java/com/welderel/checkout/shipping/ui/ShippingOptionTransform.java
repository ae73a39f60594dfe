/*
 * Captures no state, only a mode, so invoke() acts as a plain one-argument mapping that passes its
 * argument to a static ShippingDeliveryOptionsFragment method.
 */
package com.welderel.checkout.shipping.ui;

import com.welderel.checkout.shipping.model.SellerSplitProduct;
import com.welderel.checkout.shipping.model.ShippingDeliveryOption;

import kotlin.jvm.functions.Function1;

public final class ShippingOptionTransform implements Function1 {
    // Selects which mapping invoke() applies; also decides the argument's type.
    public final int mode;


    public ShippingOptionTransform(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object p1) {
        // Mode 0 casts the argument to SellerSplitProduct and any other mode casts it to
        // ShippingDeliveryOption; passing the other type throws ClassCastException.
        switch (mode) {
            case 0: return ShippingDeliveryOptionsFragment.resolveSellerSplitProduct((SellerSplitProduct) p1);
            default: return ShippingDeliveryOptionsFragment.deliveryAddressOfOption((ShippingDeliveryOption) p1);
        }
    }
}
