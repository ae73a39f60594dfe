/*
 * Wraps one stored object as a no-argument action. The kind picks the function it is handed to,
 * and that function fixes the object's required type: a Function0 for kinds 0 and 1, a
 * MutableIntState for any other value.
 */
package com.welderel.checkout.cart.compose;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableIntState;

public final class CallbackInvoker implements Function0 {
    public final int kind;
    public final Object target;

    public CallbackInvoker(Object action, int kind) {
        this.kind = kind;
        this.target = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BottomSheetShippingOptionKt.invokeBottomSheetDismiss((Function0) this.target);
            case 1:
                return WarrantyBottomSheetKt.invokeWarrantyAction((Function0) this.target);
            default:
                return PromotionsBottomSheetKt$PromotionsBottomSheet$1$1$1$1$3.goToPreviousStep((MutableIntState) this.target);
        }
    }
}
