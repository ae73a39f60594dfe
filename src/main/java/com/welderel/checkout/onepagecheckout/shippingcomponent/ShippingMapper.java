/*
 * Wraps two one-argument calls as a Kotlin Function1: id 0 passes a String to ignoreText, any
 * other id passes a Context to createView, and an argument of the wrong type throws
 * ClassCastException.
 */
package com.welderel.checkout.onepagecheckout.shippingcomponent;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ShippingMapper implements Function1 {
    public final int id;

    public ShippingMapper(int i) {
        this.id = i;
    }

    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return ComposableSingletons$DeliveryDetailKt$3.ignoreText((String) obj);
            default:
                return DeliverySlotKt.createView((Context) obj);
        }
    }
}
