/*
 * Shows a tokenization error as a Dialog that wraps InputDialogs.showAcceptCancelDialog with a
 * single accept button. The caller supplies every text, and the cart id and date/time are joined
 * into one token string. onClose is wired to the dismiss request, the accept button and back
 * press, while dismissClick does nothing.
 */
package com.welderel.checkout.payment.ui.compose.common

import app.design.AlertVariant
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import app.ui5.InputDialogs
import app.checkout.theme.AppTheme

/**
 * A private preview inside AppTheme that uses sample texts and a no-op onClose.
 */
@Composable
private fun PreviewTokenizationErrorDialog() {
    AppTheme {
        TokenizationErrorDialog(
            dialogTitle = "Información de tarjeta incorrecta",
            dialogMessage = "Prueba nuevamente con otro medio de pago.",
            btnText = "Cambiar medio de pago",
            cartId = "0427/24334245",
            dateAndTime = "LUN 22 ENE 21:40",
            onClose = {})
    }
}

@Composable
fun TokenizationErrorDialog(
    dialogTitle: String,
    dialogMessage: String,
    btnText: String,
    cartId: String,
    dateAndTime: String,
    onClose: () -> Unit
) {
    // For example, cartId "A1" and dateAndTime "T9" give "A1 - T9".
    val cartIdAndDateAndTime = "$cartId - $dateAndTime"


    Dialog(
        onDismissRequest = { onClose() },
        content = {

            InputDialogs.showAcceptCancelDialog(
                title = dialogTitle,
                message = dialogMessage,
                token = cartIdAndDateAndTime,
                isDateAndTimeVisible = false,
                acceptButtonTitle = btnText,
                cancelButtonTitle = null,
                alertDialogType = AlertVariant.INFO,
                acceptClick = onClose,
                dismissClick = {},
                backPressedListener = onClose
            )
        })

}
