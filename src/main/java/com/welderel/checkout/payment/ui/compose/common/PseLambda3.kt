/*
 * Renders Pse with all four booleans true, empty strings and no-op callbacks.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable

/**
 * Matches pseLambda1 except that the second boolean is true.
 */
internal val pseLambda3: @Composable (() -> Unit) =
    {
        Pse(
            true,
            true,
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
