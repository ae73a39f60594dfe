/*
 * Binds a ShippingDeliveryOptionsViewModel to a no-argument function. It returns the model's
 * supplyValue0 for selector 0 and supplyValue1 for every other selector, including negatives; the
 * model and the selector are fixed when the instance is built.
 */
package com.welderel.checkout.shipping;

import kotlin.jvm.functions.Function0;

/* Runs the delivery options lambda chosen by selector. */
public final class ShippingDeliveryOptionsSupplier implements Function0 {

    public ShippingDeliveryOptionsSupplier(ShippingDeliveryOptionsViewModel shippingDeliveryOptionsViewModel, int i) {
        this.selector = i;
        this.model = shippingDeliveryOptionsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return ShippingDeliveryOptionsViewModel.supplyValue0(model);
            default:
                return ShippingDeliveryOptionsViewModel.supplyValue1(model);
        }
    }

    public final int selector;
    public final ShippingDeliveryOptionsViewModel model;
}
