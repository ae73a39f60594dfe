/*
 * Lets one class serve as two no-argument callbacks of the delivery method view model. The
 * constructor fixes kind, and invoke uses it to choose which static reader runs on the stored
 * model.
 */
package com.welderel.checkout.shipping.ui;

import kotlin.jvm.functions.Function0;

// Several view model lambdas in one class; kind picks the body.
public final class DeliveryMethodInvoker implements Function0 {
    public final int kind;

    public final BaseDeliveryMethodViewModel model;

    public DeliveryMethodInvoker(BaseDeliveryMethodViewModel baseDeliveryMethodViewModel, int i) {
        this.kind = i;
        this.model = baseDeliveryMethodViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BaseDeliveryMethodViewModel.readZoneId(this.model);
            // Any kind other than 0, for example 1, reads the config data instead of the zone id.
            default:
                return BaseDeliveryMethodViewModel.readCatalystConfigData(this.model);
        }
    }
}
