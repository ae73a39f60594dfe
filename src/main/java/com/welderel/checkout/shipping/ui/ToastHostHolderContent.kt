package com.welderel.checkout.shipping.ui

import app.alert.AlertController
import app.checkout.compose.ComposableLambdaFactory
import app.checkout.theme.AppTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

/**
 * Applies the app theme from fragment.store around ToastHostContent.
 */
internal class ToastHostHolderContent(
    private val fragment: ShippingDeliveryOptionsFragment,
    private val toastHostState: AlertController
) : Function2<Composer, Int, Unit> {
    public override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // Skips when the low two bits of $changed equal 2 and the composer is skipping.
        if ((`$changed` and 3) != 2 || !(`$composer` as ComposerImpl).isSkipping()) {
            AppTheme.ThemedContent(
                fragment.store,
                ComposableLambdaFactory.rememberLambda(
                    -1986077573,
                    ToastHostContent(toastHostState),
                    `$composer`
                ),
                `$composer`,
                48,
                0
            )
        } else {
            (`$composer` as ComposerImpl).skipToGroupEnd()
        }
    }
}
