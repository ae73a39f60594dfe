/*
 * Turns one of six no-argument calls into a Kotlin Function0, chosen by id each time invoke runs.
 */
package com.welderel.checkout.onepagecheckout.shippingcomponent;

import kotlin.jvm.functions.Function0;

public final class ShippingSupplier implements Function0 {
    public final int id;

    public ShippingSupplier(int i) {
        this.id = i;
    }

    public final Object invoke() {
        switch (this.id) {
            case 0:
                return ComposableSingletons$DeliveryDetailKt$2.emptyAction();
            case 1:
                return ComposableSingletons$DeliveryDetailKt$3.ignoreFirstAction();
            case 2:
                return ComposableSingletons$DeliveryDetailKt$3.ignoreSecondAction();
            case 3:
                return ComposableSingletons$DeliveryDetailKt$3.ignoreThirdAction();
            case 4:
                return ShippingViewKt.defaultFirstAction();
            // Every id outside 0 to 4, including negative values, lands here and returns
            // defaultSecondAction.
            default:
                return ShippingViewKt.defaultSecondAction();
        }
    }
}
