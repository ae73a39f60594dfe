/*
 * Draws a close icon that closes only on a second tap, showing a warning toast after the first.
 * The tap count and toast visibility are remembered across recompositions. The toast's own
 * callbacks are empty functions, so showToast turns false only through the second tap on the icon.
 */
package com.pridavik.login.otp.confirmotp.presentation.composable

import app.design.AlertVariant as AddressFormState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pridavik.login.R
import dimens.Dimens
import app.dialpad.ToastCard

@Composable
fun CloseView(
    modifier: Modifier = Modifier,
    onClose: () -> Unit = ::onCloseDismissed
) {
    // This counts taps since the last close; it is reset to 0 on closing so the warn-then-close
    // cycle starts over.
    val closeCount = remember { mutableStateOf(0) }
    val showToast = remember { mutableStateOf(false) }
    Image(
        painter = painterResource(id = R.drawable.ic_close),
        contentDescription = null,
        modifier = modifier
            .padding(
                Dimens.contentPadding
            )
            .clickable {
                // Traced from 0, the first tap makes 1 and shows the toast, and the second makes 2
                // and takes the else branch.
                closeCount.value++

                // First tap only warns; a second tap actually closes
                if (closeCount.value == 1)
                    showToast.value = true
                else {
                    // Both values are reset before onClose runs, so if this view stays on screen
                    // the next tap warns again instead of closing at once.
                    closeCount.value = 0
                    showToast.value = false
                    onClose()
                }
            }
    )

    if (showToast.value) {
        ToastCard(
            message = stringResource(id = R.string.continue_without_logging_in),
            title = null,
            body = null,
            variant = AddressFormState.WARNING,
            showIcon = false,
            showAction = false,
            onClick = ::onContinueWithoutLoginDismissed,
            onClose = ::onCloseWarningDismissed,
        )
    }
}

/**
 * These three empty functions serve as no-op defaults for onClose and the toast's callbacks.
 */
fun onCloseDismissed() {
}

fun onCloseWarningDismissed() {
}

fun onContinueWithoutLoginDismissed() {
}
