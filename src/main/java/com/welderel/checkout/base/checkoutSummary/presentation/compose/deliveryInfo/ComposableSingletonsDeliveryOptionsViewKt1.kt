package com.welderel.checkout.base.checkoutSummary.presentation.compose.deliveryInfo

import A0.u_2
import s0.Composer
import s0.ComposerImpl
import s0.m_2

object `ComposableSingletons$DeliveryOptionsViewKt` {
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> =
        u_2(-233285190, ComposableSingletonsDeliveryOptionsViewKt1, false) as Function2<Composer, Int, Unit>
}

internal object ComposableSingletonsDeliveryOptionsViewKt1 : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Skipping is possible only when the low two bits of changed equal 2.
        if ((changed and 3) == 2) {
            val s = composer as ComposerImpl
            if (s.D()) {
                s.U()
                return
            }
        }
        val r = composer as ComposerImpl
        r.a0(-1850725627)
        var rememberedValue: Any? = ui.menu.O()
        // The no-op callback is stored once, while the slot still holds the empty marker, so later
        // passes reuse the same instance.
        if (rememberedValue === m_2.a) {
            // The preview ignores toggle events
            rememberedValue = { _: Boolean -> }
            r.l0(rememberedValue)
        }
        r.p(false)
        // The preview header is filled with fixed sample values and the stored no-op callback.
        DeliveryOptionsHeader(
            1,
            "Gratis",
            "$10.98",
            true,
            true,
            rememberedValue as (Boolean) -> Unit,
            null,
            r,
            224694,
            64
        )
    }
}
