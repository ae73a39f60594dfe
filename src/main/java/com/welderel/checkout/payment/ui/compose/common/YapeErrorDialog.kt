/*
 * Shows a Yape payment error dialog only while a non-null YapeErrorState is passed. A null state
 * renders nothing, so the caller hides the dialog by clearing the state, typically in onDismiss.
 * The title, message and button label come from the state, and the cart id and date/time are shown
 * as separate visible fields.
 */
package com.welderel.checkout.payment.ui.compose.common

import app.design.AlertVariant
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import com.welderel.checkout.payment.viewstate.YapeErrorState
import app.ui5.InputDialogs

@Composable
fun YapeErrorDialog(
    state: YapeErrorState?,
    cartId: String,
    currentDateAndTime: String,
    onDismiss: () -> Unit
) {
    if (state != null) {
        Dialog(
            onDismissRequest = onDismiss,
            content = {
                InputDialogs.showAcceptCancelDialog(
                    title = state.title,
                    message = state.message,
                    token = cartId,
                    isTokenVisible = true,
                    isDateAndTimeVisible = true,
                    dateAndTime = currentDateAndTime,
                    acceptButtonTitle = state.acceptButtonTitle,
                    cancelButtonTitle = null,
                    alertDialogType = AlertVariant.INFO,
                    acceptClick = onDismiss,
                    dismissClick = {},
                    backPressedListener = onDismiss
                )
            }
        )
    }
}
