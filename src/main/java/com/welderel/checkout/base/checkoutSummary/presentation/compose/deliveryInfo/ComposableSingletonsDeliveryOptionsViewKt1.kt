/*
 * Holds one stored composable lambda that renders DeliveryOptionsHeader with fixed sample values
 * and a do-nothing toggle callback. The body uses the same skip check as the list singleton before
 * it emits anything.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose.deliveryInfo

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion

object `ComposableSingletons$DeliveryOptionsViewKt` {
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> =
        ComposableLambda(-233285190, ComposableSingletonsDeliveryOptionsViewKt1, false) as Function2<Composer, Int, Unit>
}

internal object ComposableSingletonsDeliveryOptionsViewKt1 : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2) {
            val s = composer
            if (s.skipping) {
                s.skipToGroupEnd()
                return
            }
        }
        val r = composer
        r.startReplaceGroup(-1850725627)
        // The remembered slot is Empty only on first composition, so the no-op lambda is created
        // once and the same instance is reused on every recomposition.
        var rememberedValue: Any? = r.rememberedValue()
        if (rememberedValue === Companion.Empty) {
            // The preview ignores toggle events
            rememberedValue = { _: Boolean -> }
            r.updateRememberedValue(rememberedValue)
        }
        r.endReplaceGroup()
        // The header gets the sample count, label and price, two true flags, the remembered
        // callback and a null argument, followed by the composer and fixed integers.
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
