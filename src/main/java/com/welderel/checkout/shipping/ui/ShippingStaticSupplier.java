/*
 * Supplies one of eleven parameterless static callbacks drawn from
 * ShippingDeliveryOptionsFragment, RestrictedSlotAlertViewKt and BaseDeliveryOptionFragment. No
 * fragment or other state is captured, and the mode is final, so an instance behaves the same
 * wherever it is used.
 */
package com.welderel.checkout.shipping.ui;

import kotlin.jvm.functions.Function0;

public final class ShippingStaticSupplier implements Function0 {
    // Selects which static callback invoke() forwards to.
    public final int mode;


    public ShippingStaticSupplier(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        // Modes 0 to 9 are listed, and 10 or any other value falls to
        // returnUnitForShippingOptionClicked. Modes 1 to 4 are the only ones that call outside
        // ShippingDeliveryOptionsFragment.
        switch (mode) {
            case 9: return ShippingDeliveryOptionsFragment.returnUnitForCcOtherPersonPickup();
            case 8: return ShippingDeliveryOptionsFragment.onDeliveryMethodSelectedAction();
            case 7: return ShippingDeliveryOptionsFragment.forwardDeleteMultipleItems();
            case 6: return ShippingDeliveryOptionsFragment.saveDeliveryOptionInfoDone();
            case 5: return ShippingDeliveryOptionsFragment.moveToSaveForLaterCallback();
            case 4: return RestrictedSlotAlertViewKt.emptyDismissAction();
            case 3: return RestrictedSlotAlertViewKt.emptyAlertAction();
            case 2: return BaseDeliveryOptionFragment.unitCallbackEmpty();
            case 1: return BaseDeliveryOptionFragment.unitCallbackNoArgs();
            case 0: return ShippingDeliveryOptionsFragment.returnUnitAfterEmit();
            default: return ShippingDeliveryOptionsFragment.returnUnitForShippingOptionClicked();
        }
    }
}
