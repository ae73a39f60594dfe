/*
 * Composes the toast host across the full screen, driven by the given AlertController and rendered
 * with a shared toast content lambda from ComposableSingletons$ShippingDeliveryOptionsFragmentKt.
 * ToastHostHolderContent wraps this content in the app theme.
 */
package com.welderel.checkout.shipping.ui

import app.alert.AlertController
import app.dialpad.ToastHost
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class ToastHostContent(
    private val toastHostState: AlertController
) : Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, changed: Int) {
        // With changed 0 from ToastHostHolderContent, the body always composes. skipToGroupEnd is
        // reached only when a caller passes low bits 2 while the composer is skipping.
        if ((changed and 3) != 2 || !composer.skipping) {
            // A full-size box aligned top-start (the inlined Box node emission) holds the toast
            // host.
            val toastContent = `ComposableSingletons$ShippingDeliveryOptionsFragmentKt`.`lambda-1`
            val body: @Composable () -> Unit = {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    ToastHost(toastHostState, Modifier, toastContent)
                }
            }
            @Suppress("UNCHECKED_CAST")
            (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
