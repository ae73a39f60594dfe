/*
 * Forwards a Boolean argument to ComposableSingletons$DiscountsViewKt$1.onToggle and returns its
 * result, keeping no state.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose.discount;

import kotlin.jvm.functions.Function1;

public final class DiscountsViewLambda implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$DiscountsViewKt$1.onToggle((Boolean) p0);
    }
}
