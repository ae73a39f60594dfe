/*
 * Reacts to a boolean flow: once it emits true, it replays navigation requests passed in from
 * one-page checkout, in this order: other-person pickup, slot change, then address change. Each
 * request is cleared after it runs, through view model flags or by removing the argument key, so a
 * later true emission does not repeat it.
 */
package com.welderel.checkout.shipping.ui

import core.mobile.common.orFalse
import kotlinx.coroutines.flow.FlowCollector

internal class OnViewCreatedCollector(private val fragment: ShippingDeliveryOptionsFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(`value`: Boolean) {
        if (value) {
            // Both flags must be set. If the request is not from one page, the pickup flag stays
            // set and is checked again on the next true emission.
            if (fragment.deliveryOptionsViewModel.shouldNavigateToOtherPersonPickup) {
                if (fragment.deliveryOptionsViewModel.isFromOnePage) {
                    fragment.onCcOtherPersonPickupClicked(fragment.deliveryOptionsViewModel.onePageDeliveryOption, ShippingStaticSupplier(0) as () -> Unit)
                    fragment.deliveryOptionsViewModel.setShouldNavigateToOtherPersonPickup(false)
                    fragment.deliveryOptionsViewModel.updateIsDataLoadedState(false)
                }
            }

            if (fragment.arguments?.getBoolean("changeDateFromOnePage").orFalse()) {
                fragment.onChangeSlotClicked(fragment.viewModel.onePageDeliveryOption)
                fragment.arguments?.remove("changeDateFromOnePage")
            }

            if (fragment.arguments?.getBoolean("changeAddressFromOnePage").orFalse()) {
                fragment.navigateToAddress()
                fragment.arguments?.remove("changeAddressFromOnePage")
            }
        }
    }
}
