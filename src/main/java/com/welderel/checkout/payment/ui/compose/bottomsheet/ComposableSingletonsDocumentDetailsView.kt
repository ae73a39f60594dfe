package com.welderel.checkout.payment.ui.compose.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.KeyboardType

/**
 * Fixed arguments only: "RUT" is one of the listed options, and callbacks ignore input.
 */
internal val documentDetailsLambda1: @Composable () -> Unit = { DocumentDetailsView(listOf("DNI", "RUT"), "RUT", true, null, "", "", KeyboardType.Number, {}, { "formatted_input" }, {}) }
