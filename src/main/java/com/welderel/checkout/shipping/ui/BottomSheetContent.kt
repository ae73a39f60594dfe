/*
 * Composes the root of the checkout summary bottom sheet: a full-size box, inside it the app theme
 * built from the fragment's store, and inside that BottomSheetCheckoutSummaryContent. That content
 * receives the box scope so it can align itself to the bottom.
 */
package com.welderel.checkout.shipping.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import app.checkout.theme.AppTheme
import core.mobile.cart.model.CheckoutSummary
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class BottomSheetContent(
    private val fragment: ShippingDeliveryOptionsFragment,
    private val checkoutSummary: CheckoutSummary
) : Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the low two bits of changed are 2 and the composer is skipping.
        // Otherwise the box and its content are emitted.
        if ((changed and 3) != 2 || !composer.skipping) {
            // A full-size box aligned top-start (the inlined Box node emission) holds the themed
            // content. BottomSheetCheckoutSummaryContent aligns itself within this box scope, so
            // it is composed inside the box.
            val body: @Composable () -> Unit = {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    // The box scope is kept as a named value so it can be handed explicitly to the
                    // nested content, which uses it for alignment.
                    val boxScope = this
                    AppTheme.ThemedContent(fragment.store) {
                        BottomSheetCheckoutSummaryContent(
                            boxScope,
                            checkoutSummary,
                            fragment
                        ).invoke(currentComposer, 0)
                    }
                }
            }
            @Suppress("UNCHECKED_CAST")
            (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
