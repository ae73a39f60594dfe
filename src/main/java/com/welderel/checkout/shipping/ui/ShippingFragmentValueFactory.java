/*
 * Stands in for thirty different no-argument callbacks over one ShippingDeliveryOptionsFragment.
 * The mode chosen at construction decides which static method invoke() calls with the stored
 * fragment, and that method's return value is passed back unchanged. Most targets are statics on
 * the fragment itself, but modes 0, 1 and 2 call static methods on the separately named types in
 * those cases. Every case only forwards, so the behaviour, side effects and return type all come
 * from the target method.
 */
package com.welderel.checkout.shipping.ui;

import kotlin.jvm.functions.Function0;

public final class ShippingFragmentValueFactory implements Function0 {
    // Selects which fragment callback invoke() forwards to.
    public final int mode;
    /**
     * The fragment is held by a strong reference for this object's lifetime, so anything that
     * keeps this function alive also keeps the fragment reachable.
     */
    public final ShippingDeliveryOptionsFragment fragment;


    public ShippingFragmentValueFactory(ShippingDeliveryOptionsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Case values run without gaps from 0 to 28. A value of 29, or any negative or larger
        // value, falls to handleFragmentCallback, so a new case needs an unused number, and the
        // numbers callers pass must match it.
        switch (mode) {
            case 28: return ShippingDeliveryOptionsFragment.createPaymentViewModelFactory(fragment);
            case 27: return ShippingDeliveryOptionsFragment.deliveryOptionsViewModelFactory(fragment);
            case 26: return ShippingDeliveryOptionsFragment.reloadShippingOptionsAfterLogin(fragment);
            case 25: return ShippingDeliveryOptionsFragment.onReserveDeliveryGroupError(fragment);
            case 24: return ShippingDeliveryOptionsFragment.reloadShippingOptions(fragment);
            case 23: return ShippingDeliveryOptionsFragment.provideViewModelFactory(fragment);
            case 22: return ShippingDeliveryOptionsFragment.onCheckoutZoneNotSupportedDismiss(fragment);
            case 21: return ShippingDeliveryOptionsFragment.onCheckoutZoneNotSupported(fragment);
            case 20: return ShippingDeliveryOptionsFragment.handleReserveDeliveryGroupErrorAction(fragment);
            case 19: return ShippingDeliveryOptionsFragment.onDeliveryOptionsRefreshed(fragment);
            case 18: return ShippingDeliveryOptionsFragment.onPartialAvailabilityError(fragment);
            case 17: return ShippingDeliveryOptionsFragment.onReserveDeliveryGroupRetry(fragment);
            case 16: return ShippingDeliveryOptionsFragment.invokeSaveForLaterCallback(fragment);
            case 15: return ShippingDeliveryOptionsFragment.onDataConfigUpdated(fragment);
            case 14: return ShippingDeliveryOptionsFragment.onAvailabilityAlertDismissed(fragment);
            case 13: return ShippingDeliveryOptionsFragment.onReserveDeliveryGroupFailure(fragment);
            case 12: return ShippingDeliveryOptionsFragment.showAvailabilityAlertPopupRetry(fragment);
            case 11: return ShippingDeliveryOptionsFragment.onAvailabilityAlertPopup(fragment);
            case 10: return ShippingDeliveryOptionsFragment.onAvailabilityAlertPopupShown(fragment);
            case 9: return ShippingDeliveryOptionsFragment.onShippingAddressesError(fragment);
            case 8: return ShippingDeliveryOptionsFragment.onShippingAddressesErrorRetry(fragment);
            case 7: return ShippingDeliveryOptionsFragment.getDefaultAddressDone(fragment);
            case 6: return ShippingDeliveryOptionsFragment.showShippingSystemErrorPopupRetry(fragment);
            case 5: return ShippingDeliveryOptionsFragment.showShippingSystemErrorPopup2(fragment);
            case 4: return ShippingDeliveryOptionsFragment.onSaveDeliveryOptionErrorCodes(fragment);
            case 3: return ShippingDeliveryOptionsFragment.onZoneNotSupportedDismissed(fragment);
            // Modes 1 and 2 both call into
            // ShippingDeliveryOptionsFragment$showReduceCfgMultiTab$1$1$1, one reaching
            // showShippingOptionsTogether and the other showShippingOptionsSeparately, and both
            // pass only the fragment.
            case 2: return ShippingDeliveryOptionsFragment$showReduceCfgMultiTab$1$1$1.showShippingOptionsSeparately(fragment);
            case 1: return ShippingDeliveryOptionsFragment$showReduceCfgMultiTab$1$1$1.showShippingOptionsTogether(fragment);
            case 0: return ShippingDeliveryOptionsFragment$fillBottomSheet$1$1$1$1.proceedToPaymentUnit(fragment);
            default: return ShippingDeliveryOptionsFragment.handleFragmentCallback(fragment);
        }
    }
}
