package com.welderel.checkout.base.checkoutSummary.presentation.compose.deliveryInfo

import A0.u_2
import core.mobile.cart.model.DeliveryOption
import s0.Composer
import s0.ComposerImpl

object `ComposableSingletons$DeliveryOptionsListViewKt` {
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> =
        u_2(1807075346, ComposableSingletonsDeliveryOptionsListViewKt1, false) as Function2<Composer, Int, Unit>
}

internal object ComposableSingletonsDeliveryOptionsListViewKt1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skipping is possible only when the low two bits of changed equal 2.
        if ((changed and 3) == 2) {
            val s = composer as ComposerImpl
            if (s.D()) {
                s.U()
                return
            }
        }
        // Preview data is a single DeliveryOption built from three fixed strings.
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
