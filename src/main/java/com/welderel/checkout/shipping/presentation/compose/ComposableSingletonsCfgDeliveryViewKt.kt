package com.welderel.checkout.shipping.presentation.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCfgDeliveryViewKt {

    // Composable lambda 2083517620: the delivery view with the recommended tab selected.
    internal val lambda_1: @Composable () -> Unit = {
        // Both callbacks are empty lambdas, created once and kept in the composition.
        CfgDeliveryView(
            true,
            {},
            {}
        )
    }


}
