/*
 * Renders Pse with fixed arguments, no-op callbacks and empty strings.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable

/**
 * Differs from pseLambda3 only in the second boolean, which is false here.
 */
internal val pseLambda1: @Composable (() -> Unit) =
    {
        Pse(
            true,
            false,
            true,
            {},
            {},
            true,
            {},
            "",
            "",
            ""
        )
    }
