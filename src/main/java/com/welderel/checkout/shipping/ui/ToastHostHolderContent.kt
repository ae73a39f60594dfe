/*
 * Wraps ToastHostContent in the app theme built from the fragment's store. AppToastViewAction
 * creates this object and passes it on as the content of a ComposableLambda.
 */
package com.welderel.checkout.shipping.ui

import app.alert.AlertController
import app.checkout.theme.AppTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

internal class ToastHostHolderContent(
    private val fragment: ShippingDeliveryOptionsFragment,
    private val toastHostState: AlertController
) : Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) != 2 || !composer.skipping) {
            val body: @Composable () -> Unit = {
                AppTheme.ThemedContent(fragment.store) {
                    // A new ToastHostContent is built each time the themed content composes, and
                    // it runs with changed 0, so it never takes its skip branch.
                    ToastHostContent(toastHostState).invoke(currentComposer, 0)
                }
            }
            @Suppress("UNCHECKED_CAST")
            (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
