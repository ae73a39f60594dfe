@file:JvmName("AccountDialog2Kt")

package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.design.AlertVariant

/**
 * The accept/cancel dialog for callers written against the composer directly (their arguments in
 * InputDialogs.showAcceptCancelDialog's order, then the composer and their change and default
 * words). The dialog is composed as a content lambda on the caller's composer; the caller's change
 * words describe its own slots, so the lambda is told nothing is known and compares for itself.
 */
fun AccountDialog2(
    modifier: Modifier?,
    title: String,
    message: String,
    subtitle: String?,
    alertDialogType: AlertVariant,
    isTokenVisible: Boolean,
    isDateAndTimeVisible: Boolean,
    token: String?,
    dateAndTime: String?,
    acceptButtonTitle: String,
    cancelButtonTitle: String?,
    acceptClick: () -> Unit,
    dismissClick: () -> Unit,
    backPressedListener: () -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val content: @Composable () -> Unit = {
        InputDialogs.showAcceptCancelDialog(
            modifier = modifier,
            title = title,
            message = message,
            subtitle = subtitle,
            alertDialogType = alertDialogType,
            isTokenVisible = isTokenVisible,
            isDateAndTimeVisible = isDateAndTimeVisible,
            token = token,
            dateAndTime = dateAndTime,
            acceptButtonTitle = acceptButtonTitle,
            cancelButtonTitle = cancelButtonTitle,
            acceptClick = acceptClick,
            dismissClick = dismissClick,
            backPressedListener = backPressedListener,
        )
    }
    // A composable lambda is a function of the composer and a change word.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
