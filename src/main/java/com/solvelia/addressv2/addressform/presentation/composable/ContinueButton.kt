/*
 * Shows a full-width outlined continue button that is enabled from a caller-supplied State, so it
 * recomposes when that state changes. A click hides the soft keyboard first, then calls the
 * continue callback.
 */
package com.solvelia.addressv2.addressform.presentation.composable

import com.solvelia.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import app.ui5.OutlinedButton
import dimens.Dimens

/**
 * navigator may be null, in which case a click skips the keyboard step and only runs
 * onContinueClick.
 */
@Composable
fun ContinueButton(navigator: SoftwareKeyboardController?, isContinueButtonEnabled: State<Boolean>, onContinueClick: () -> Unit){
    OutlinedButton(
        text = stringResource(R.string.continue_button),
        onClick = {
            // Dismiss the keyboard before continuing
            navigator?.hide()
            onContinueClick()
                  },
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Dimens.buttonVerticalPadding),
        enabled = isContinueButtonEnabled.value,
    )
}
