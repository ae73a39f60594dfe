/*
 * Adapts a two-argument Kotlin function call to consumeChange, casting the first argument to t_2
 * and the second to Float.
 */
package com.welderel.checkout.cart.compose;

import Y0.t_2;

import kotlin.jvm.functions.Function2;

public final class WarrantyBottomSheetInvoker implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        return WarrantyBottomSheetKt$WarrantyBottomSheet$1$2$modifier$1$1.consumeChange((t_2) first, (Float) second);
    }
}
