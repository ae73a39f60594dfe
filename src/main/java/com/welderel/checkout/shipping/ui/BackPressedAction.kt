package com.welderel.checkout.shipping.ui

import com.welderel.checkout.CheckoutResourceIds
import kotlin.jvm.internal.Ref
import navigation.NavControllerLookup

internal class BackPressedAction(
    val handled: Ref.BooleanRef,
    val fragment: ShippingDeliveryOptionsFragment
) {
    operator fun invoke() {
        // A missing arguments bundle or an absent flag falls back to the cart destination; handled
        // receives the pop result.
        handled.element = if (fragment.arguments?.getBoolean("isFromOnePageCheckout") == true) {
            NavControllerLookup.find(fragment)
                .backStack.popBackStack(CheckoutResourceIds.ViewIds.onePageCheckoutFragment, false)
        } else {
            NavControllerLookup.find(fragment)
                .backStack.popBackStack(CheckoutResourceIds.ViewIds.cartFragmentCc, false)
        }
    }
}
