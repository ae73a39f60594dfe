/*
 * Shows a notification opt-in dialog in Compose: an icon, a bold title and a details text above
 * "activate" and "retry later" buttons. Whether it is visible is held in remembered local state
 * that starts as true. Dismissing it, pressing either button or cancelling sets that state to
 * false, which removes the dialog. Accept goes to onAcceptClickListener, and retry-later or cancel
 * goes to onCloseClickListener.
 */
package com.welderel.base.notification.optin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.welderel.base.R
import androidx.compose.ui.window.DialogProperties
import dimens.Dimens
import app.design.AlertVariant as UiElementPosition
import app.ui.text.TextComposables
import app.checkout.theme.AppTheme
import theme.Store
import app.ui5.ImageComposables
import app.ui5.InputDialogs
import app.ui5.PopupHost

/**
 * Holds no state of its own; all dialog state lives inside the composable below.
 */
class NotificationComposableProvider {
    /**
     * The title and details arrive as already-resolved strings, while the icon, button labels and
     * content description come from this module's resources.
     */
    @Composable
    fun GetNotificationOptInDialog(
        title: String,
        details: String,
        onAcceptClickListener: () -> Unit,
        onCloseClickListener: () -> Unit,
        storeTheme: Store = Store.WELDEREL,
    ) {
        // remember keeps the flag across recompositions. Nothing here sets it back to true, so
        // once hidden the dialog stays gone until this call leaves the composition and starts
        // again with fresh state.
        var showDialog by remember { mutableStateOf(true) }
        if (showDialog) {
            // onDismissRequest only hides the dialog and calls neither listener, unlike the two
            // buttons and onCancel.
            PopupHost.PopupContent(
                onDismissRequest = { showDialog = false },
                properties = DialogProperties(dismissOnBackPress = true)
            ) {
                // storeTheme defaults to WELDEREL, so other stores must pass their own theme to
                // style the dialog.
                AppTheme.ThemedContent(storeTheme) {
                    // Every action hides the dialog before notifying the caller.
                    InputDialogs.showAcceptCancelDialog(
                        upperMessage = {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // The content description is needed so that accessibility services
                                // can announce the otherwise purely visual icon.
                                ImageComposables.showTintedImage(
                                    painterResource(R.drawable.ic_notification_request_opt_in),
                                    contentDescription = stringResource(R.string.opt_in_notification_content_description)
                                )
                                // The typography is read inside ThemedContent, so the title takes
                                // the subtitleLGBold style of whichever storeTheme was passed.
                                TextComposables.styledTextComposable(
                                    text = title,
                                    modifier = Modifier.padding(Dimens.textPadding),
                                    style = AppTheme.localTypography.current.subtitleLGBold
                                )
                                // The details text is given no style, so it falls back to the
                                // default of styledTextComposable but keeps the same padding as
                                // the title.
                                TextComposables.styledTextComposable(
                                    text = details,
                                    modifier = Modifier.padding(Dimens.textPadding)
                                )
                            }
                        },
                        uiElementPosition = UiElementPosition.INFO,
                        actionAButton = stringResource(R.string.activate),
                        actionBButton = stringResource(R.string.retry_later),
                        onActionA = {
                            showDialog = false
                            onAcceptClickListener()
                        },
                        onActionB = {
                            showDialog = false
                            onCloseClickListener()
                        },
                        onCancel = {
                            showDialog = false
                            onCloseClickListener()
                        },
                        isActionButton = false
                    )
                }
            }
        }
    }
}
