/*
 * Draws an accept/cancel dialog as a CoachScreen inside a Surface shaped by the theme's navigation
 * modal radius, passing the caller's texts, icon, optional content slot and MessageType colour
 * straight through.
 */
package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.alert.CoachScreen
import app.checkout.theme.AppTheme
import app.message.MessageType

/**
 * The accept/cancel dialog of another version (icon, subtitle, content slot and MessageType colour,
 * drawn by a CoachScreen form the tree lacks): nothing calls this form; the callers take
 * InputDialogs.showAcceptCancelDialog.
 */
object InputDialogsOtherVersion {
    /**
     * The dialog's value is whatever the Surface call yields; the title and body default to empty
     * text, and small text and the second button stay on unless the caller turns them off.
     */
    @Composable
    fun showAcceptCancelDialog(
        modifier: Modifier = Modifier,
        icon: String? = null,
        subtitle: String? = null,
        content: (@Composable () -> Unit)? = null,
        bgColor: MessageType,
        isSmallText: Boolean = true,
        showSecondButton: Boolean = true,
        bodyText: String = "",
        titleText: String = "",
        cancelText: String,
        primaryText: String,
        onAccept: () -> Unit,
        onCancel: () -> Unit,
        onClose: () -> Unit,
    ) = BaseMyAccountItemBinding.Surface(modifier = modifier, shape = AppTheme.localShapes.current.navigationModalRadiusBase) {
        // The names change on the way in: subtitle becomes headerText and cancelText becomes
        // secondaryText; onAccept is the primary action, onCancel the secondary one and onClose
        // the dismiss, so swapping a pair here swaps the buttons' roles.
        CoachScreen(
            iconContent = icon,
            headerText = subtitle,
            content = content,
            messageType = bgColor,
            isSmallText = isSmallText,
            showSecondButton = showSecondButton,
            bodyText = bodyText,
            titleText = titleText,
            secondaryText = cancelText,
            primaryText = primaryText,
            primaryAction = onAccept,
            secondaryAction = onCancel,
            dismiss = onClose,
        )
    }
}
