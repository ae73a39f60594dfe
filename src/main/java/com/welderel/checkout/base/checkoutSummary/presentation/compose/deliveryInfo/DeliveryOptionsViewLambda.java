/*
 * Forwards a Boolean argument to ComposableSingletons$DeliveryOptionsViewKt$1.onToggle and returns
 * its result, holding no state.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose.deliveryInfo;

import kotlin.jvm.functions.Function1;

public final class DeliveryOptionsViewLambda implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$DeliveryOptionsViewKt$1.onToggle((Boolean) p0);
    }
}
