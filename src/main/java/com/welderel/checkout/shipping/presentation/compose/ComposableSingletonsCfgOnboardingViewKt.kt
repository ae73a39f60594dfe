package com.welderel.checkout.shipping.presentation.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCfgOnboardingViewKt {

    // Composable lambda 347474342: the onboarding tooltip at (30, 300).
    internal val lambda_1: @Composable () -> Unit = {
        // Empty click listener, created once and kept in the composition.
        CfgOnboardingView(
            30,
            300,
            {}
        )
    }


}
