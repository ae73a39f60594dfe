/*
 * Runs one of seven helpers with a captured target and flag. Cases 0 to 5 expect the target to be
 * a Function0 and call card-selection helpers, while the default expects a
 * ShippingDeliveryOptionsFragment.
 */
package com.welderel.checkout.payment.ui.compose.common;

import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment;

import kotlin.jvm.functions.Function0;

public final class DeliveryOptionsDispatcher implements Function0 {
    public final int index;
    public final boolean flag;
    public final Object target;

    /**
     * Fixes index 6, which no case lists, so this instance always takes the default branch and the
     * fragment cast always matches.
     */
    public DeliveryOptionsDispatcher(ShippingDeliveryOptionsFragment shippingDeliveryOptionsFragment, boolean flag) {
        this.index = 6;
        this.target = shippingDeliveryOptionsFragment;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // The target is cast on each call, so an instance from the other constructor with an index
        // outside 0 to 5 sends its Function0 into the fragment cast in default and throws
        // ClassCastException.
        switch (this.index) {
            case 0:
                return CmrCreditCardKt.CmrCreditCard$lambda$7$lambda$1((Function0) this.target, this.flag);
            case 1:
                return ExternalCreditCardKt.onExternalCreditCardSelected((Function0) this.target, this.flag);
            case 2:
                return ExternalDebitCardKt.ExternalDebitCard$lambda$4$lambda$3((Function0) this.target, this.flag);
            case 3:
                return ExternalPrepaidCardKt.onExternalPrepaidCardSelected((Function0) this.target, this.flag);
            case 4:
                return WelderelDebitCardKt.WelderelDebitCard$lambda$6$lambda$5((Function0) this.target, this.flag);
            case 5:
                return GiftCardKt.onGiftCardSelected((Function0) this.target, this.flag);
            default:
                return ShippingDeliveryOptionsFragment.setupDeliveryActions$lambda$1((ShippingDeliveryOptionsFragment) this.target, this.flag);
        }
    }

    public DeliveryOptionsDispatcher(boolean flag, Function0 function0, int index) {
        this.index = index;
        this.flag = flag;
        this.target = function0;
    }
}
