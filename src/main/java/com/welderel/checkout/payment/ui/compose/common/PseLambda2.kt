/*
 * Renders Pse with filled-in text arguments and no-op callbacks.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable

/**
 * This is the only Pse variant whose first boolean is false and whose three strings are non-empty.
 */
internal val pseLambda2: @Composable (() -> Unit) =
    {
        Pse(
            false,
            false,
            true,
            {},
            {},
            true,
            {},
            "Bancolombia",
            "C\u00e9dula de ciudadan\u00eda",
            "11223223"
        )
    }
