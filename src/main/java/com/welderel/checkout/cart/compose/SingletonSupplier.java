/*
 * A stateless Function0 that delegates every call to
 * ComposableSingletons$BottomSheetShippingOptionKt$2.emptyAction and returns its result.
 */
package com.welderel.checkout.cart.compose;

import kotlin.jvm.functions.Function0;

public final class SingletonSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$BottomSheetShippingOptionKt$2.emptyAction();
    }
}
