/*
 * Renders TokenizationErrorDialog with fixed Spanish timeout texts and a no-op callback.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable

/**
 * The arguments are positional, so reordering the string parameters of TokenizationErrorDialog
 * would still compile but would misplace these texts.
 */
internal val tokenizationErrorDialogLambda1: @Composable (() -> Unit) =
    {
        TokenizationErrorDialog(
            "Tiempo de espera agotado",
            "Por favor, ingresa nuevamente los datos de tu tarjeta.",
            "Aceptar",
            "acdjdjdkfdfdfdfldmf-123",
            "13 June 2024",
            {}
        )
    }
