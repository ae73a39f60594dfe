/*
 * Holds one composable lambda that calls DocumentDetailsView with fixed arguments.
 */
package com.welderel.checkout.payment.ui.compose.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.KeyboardType
import app.alert.AddressFieldSpec

/**
 * The second argument repeats the list's second entry, and the string-returning lambda ignores its
 * input.
 */
internal val documentDetailsLambda1: @Composable () -> Unit = { DocumentDetailsView(listOf("DNI", "RUT"), "RUT", true, AddressFieldSpec.DEFAULT, "", "", KeyboardType.Number, {}, { "formatted_input" }, {}) }
