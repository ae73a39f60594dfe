package com.welderel.base.notification.optin

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.checkout.theme.AppTheme
import app.settings.modalBackground
import app.design.AlertVariant
import app.ui5.FilledButton
import app.ui5.InputDialogs
import app.ui5.OutlinedButton
import app.ui5.TextButton
import dimens.Dimens

/**
 * The two-action form of the accept/cancel dialog that the opt-in prompt shows: [upperMessage]
 * draws the dialog's own head (picture, title, details) above the actions. Action A is the primary
 * (filled) button; action B is an outlined button when [isActionButton] is set, else a plain text
 * action. Back runs [onCancel]. [uiElementPosition] is the dialog's status kind (the head that
 * [upperMessage] draws carries the look of it).
 */
@Composable
fun InputDialogs.showAcceptCancelDialog(
    upperMessage: @Composable () -> Unit,
    uiElementPosition: AlertVariant = AlertVariant.INFO,
    actionAButton: String,
    actionBButton: String?,
    onActionA: () -> Unit,
    onActionB: () -> Unit,
    onCancel: () -> Unit,
    isActionButton: Boolean = true,
    modifier: Modifier = Modifier,
) {
    BackHandler(onBack = onCancel)
    val globalColors = AppTheme.localColors.current.globalColors
    Surface(
        modifier = modifier,
        shape = AppTheme.localShapes.current.navigationModalRadiusBase,
        color = globalColors.modalBackground,
    ) {
        Column(modifier = Modifier.padding(Dimens.contentPadding)) {
            upperMessage()
            FilledButton(
                text = actionAButton,
                onClick = onActionA,
                modifier = Modifier.fillMaxWidth().padding(top = Dimens.buttonTopPadding),
            )
            if (!actionBButton.isNullOrEmpty()) {
                if (isActionButton) {
                    OutlinedButton(
                        text = actionBButton,
                        onClick = onActionB,
                        modifier = Modifier.fillMaxWidth().padding(top = Dimens.buttonSpacing),
                    )
                } else {
                    TextButton(
                        text = actionBButton,
                        onClick = onActionB,
                        modifier = Modifier.fillMaxWidth().padding(top = Dimens.buttonSpacing),
                    )
                }
            }
        }
    }
}
