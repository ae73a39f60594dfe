/*
 * Handles a back press on the shipping delivery options screen by popping the navigation back
 * stack to the screen that opened it, and stores whether anything was popped in the shared handled
 * flag.
 */
package com.welderel.checkout.shipping.ui

import com.welderel.checkout.CheckoutResourceIds
import kotlin.jvm.internal.Ref
import androidx.navigation.fragment.NavHostFragment

internal class BackPressedAction(
    val handled: Ref.BooleanRef,
    val fragment: ShippingDeliveryOptionsFragment
) {
    operator fun invoke() {
        // A missing arguments bundle or a missing key counts as false, so the cart destination is
        // the fallback. With inclusive false, the target stays on screen, and popBackStack returns
        // false when that target is not on the back stack.
        handled.element = if (fragment.arguments?.getBoolean("isFromOnePageCheckout") == true) {
            NavHostFragment.findNavController(fragment)
                .popBackStack(CheckoutResourceIds.ViewIds.onePageCheckoutFragment, false)
        } else {
            NavHostFragment.findNavController(fragment)
                .popBackStack(CheckoutResourceIds.ViewIds.cartFragmentCc, false)
        }
    }
}
