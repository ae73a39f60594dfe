/*
 * Calls DeleteCardDialog with fixed sample text and three no-op callbacks.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable

@Composable
fun DeleteCardDialogPreview() {
    DeleteCardDialog(
        "acdjdjdkfdfdfdfldmf-123",
        "13 June 2024",
        {},
        {},
        {}
    )
}
