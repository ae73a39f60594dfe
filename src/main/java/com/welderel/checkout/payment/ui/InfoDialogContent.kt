/*
 * Renders an info alert from the two strings of dialogData using the shared accept/cancel dialog
 * helper, and stamps it with the cart id and the current formatted time. The same onDismiss
 * callback fills two callback slots, and a no-op lambda fills the third.
 */
package com.welderel.checkout.payment.ui

import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.welderel.checkout.R
import app.ui5.InputDialogs
import app.design.AlertVariant

/**
 * Composable content showing an info dialog built from [dialogData].
 * Usage: InfoDialogContent(dialogData, fragment, onDismiss)()
 */
internal class InfoDialogContent(
    private val dialogData: Pair<String, String>,
    private val fragment: PaymentOptionsListFragmentV2,
    private val onDismiss: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // remember keeps one empty lambda instance across recompositions instead of creating a new
        // one on each call.
        InputDialogs.showAcceptCancelDialog(
            null,
            dialogData.first,
            dialogData.second,
            null,
            AlertVariant.INFO,
            true,
            true,
            fragment.coreUserProfileHelper.getCartId(),
            fragment.checkoutUtility
                .getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss"),
            stringResource(R.string.back_to_cart_from_shipping),
            null,
            onDismiss,
            remember { {} },
            onDismiss
        )
    }
}
