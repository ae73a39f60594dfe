/*
 * Holds one stored composable lambda that renders DeliveryOptionsListView with a single sample
 * DeliveryOption. The object implements the body, and the singleton wraps it in a ComposableLambda
 * under a fixed key.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose.deliveryInfo

import androidx.compose.runtime.internal.ComposableLambda
import core.mobile.cart.model.DeliveryOption
import androidx.compose.runtime.Composer

object `ComposableSingletons$DeliveryOptionsListViewKt` {
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> =
        ComposableLambda(1807075346, ComposableSingletonsDeliveryOptionsListViewKt1, false) as Function2<Composer, Int, Unit>
}

internal object ComposableSingletonsDeliveryOptionsListViewKt1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer is skipping, nothing is
        // emitted and the group is skipped to its end.
        if ((changed and 3) == 2) {
            val s = composer
            if (s.skipping) {
                s.skipToGroupEnd()
                return
            }
        }
        // The list has one option built from a name and two price strings, and the second argument
        // is null.
        DeliveryOptionsListView(
            listOf(
                DeliveryOption(
                    "Standard Delivery",
                    "$10.00",
                    "$8.00"
                )
            ),
            null,
            composer,
            0,
            2
        )
    }
}
