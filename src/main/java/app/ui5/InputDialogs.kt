/*
 * Builds themed Compose pieces from AppTheme colours, typography and the Dimens values: an
 * accept/cancel alert, a coloured status row, and a column of rating content and buttons. They
 * also include plain helpers that slice a TextFieldValue's annotated text around its selection.
 * The composables read their colours and text styles from the AppTheme locals, so they must run
 * inside that theme. They hold no state of their own. Each click goes straight to a lambda the
 * caller passes in.
 */
package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.activity.compose.BackHandler
import androidx.compose.material.Surface
import app.design.AlertVariant
import app.settings.*
import app.checkout.theme.AppTheme
import com.solvelia.R
import dimens.Dimens
import app.message.MessageType

object InputDialogs {
    /**
     * The accept/cancel alert: title, message, an optional subtitle, and when asked the token (a
     * cart id) and a date-and-time line, then the accept button and, when it has a title, the cancel
     * button. Back presses go to [backPressedListener]; the caller's dialog window handles outside
     * taps.
     */
    @Composable
    fun showAcceptCancelDialog(
        modifier: Modifier? = null,
        title: String,
        message: String,
        subtitle: String? = null,
        alertDialogType: AlertVariant = AlertVariant.INFO,
        isTokenVisible: Boolean = false,
        isDateAndTimeVisible: Boolean = false,
        token: String? = null,
        dateAndTime: String? = null,
        acceptButtonTitle: String,
        cancelButtonTitle: String?,
        acceptClick: () -> Unit,
        dismissClick: () -> Unit,
        backPressedListener: () -> Unit,
    ) {
        // While this dialog is in the composition, the system back press calls backPressedListener
        // and does not reach the hosting screen.
        BackHandler(onBack = backPressedListener)
        val globalColors = AppTheme.localColors.current.globalColors
        val typography = AppTheme.localTypography.current
        // The title takes the status's colour; information keeps the plain text colour.
        val titleColor = when (alertDialogType) {
            AlertVariant.SUCCESS -> globalColors.iconSuccess
            AlertVariant.WARNING -> globalColors.iconWarning
            AlertVariant.ERROR -> globalColors.iconError
            AlertVariant.INFO -> globalColors.textPrimary
        }
        // A null modifier falls back to the empty Modifier. The inner column pads the content, not
        // the surface.
        Surface(
            modifier = modifier ?: Modifier,
            shape = AppTheme.localShapes.current.navigationModalRadiusBase,
            color = globalColors.modalBackground,
        ) {
            Column(modifier = Modifier.padding(Dimens.contentPadding)) {
                Text(text = title, color = titleColor, style = typography.subtitleLGBold)
                if (!subtitle.isNullOrEmpty()) {
                    Text(text = subtitle, color = globalColors.secondaryText, style = typography.bodySMRegular)
                }
                Text(
                    text = message,
                    modifier = Modifier.padding(top = Dimens.contentPadding),
                    color = globalColors.textPrimary,
                    style = typography.bodyMDRegular,
                )
                // The token line and the date line each need both their flag and a non-empty
                // value. A true flag with a null or empty string shows nothing.
                if (isTokenVisible && !token.isNullOrEmpty()) {
                    Text(text = token, color = globalColors.secondaryText, style = typography.captionMDRegular)
                }
                if (isDateAndTimeVisible && !dateAndTime.isNullOrEmpty()) {
                    Text(text = dateAndTime, color = globalColors.secondaryText, style = typography.captionMDRegular)
                }
                // The accept button always appears. The cancel button below it uses the smaller
                // buttonSpacing gap, not buttonTopPadding.
                FilledButton(
                    text = acceptButtonTitle,
                    onClick = acceptClick,
                    modifier = Modifier.fillMaxWidth().padding(top = Dimens.buttonTopPadding),
                )
                if (!cancelButtonTitle.isNullOrEmpty()) {
                    OutlinedButton(
                        text = cancelButtonTitle,
                        onClick = dismissClick,
                        modifier = Modifier.fillMaxWidth().padding(top = Dimens.buttonSpacing),
                    )
                }
            }
        }
    }

    /**
     * Picks a foreground colour and a background colour from bgColor. It then lays out an optional
     * leading icon, the weighted message text and a clickable trailing arrow.
     */
    @Composable
    fun showIconButton(bgColor: MessageType, isRightAligned: Boolean, iconContent: String, onClick: () -> Unit,) {
        val icon: Color
        val backgroundColor: Color
        // Each branch assigns both vals exactly once, which Kotlin requires before they are read.
        // Any MessageType not listed here gets the default colours.
        when (bgColor) {
            MessageType.Success -> {
                icon = AppTheme.localColors.current.globalColors.iconSuccess
                backgroundColor = AppTheme.localColors.current.globalColors.backgroundSuccess
            }

            MessageType.Warning -> {
                icon = AppTheme.localColors.current.globalColors.iconWarning
                backgroundColor = AppTheme.localColors.current.globalColors.backgroundWarning
            }

            MessageType.Error -> {
                icon = AppTheme.localColors.current.globalColors.iconError
                backgroundColor = AppTheme.localColors.current.globalColors.backgroundError
            }

            MessageType.Neutral -> {
                icon = AppTheme.localColors.current.globalColors.iconNeutral
                backgroundColor = AppTheme.localColors.current.globalColors.backgroundNeutral
            }

            else -> {
                icon = AppTheme.localColors.current.globalColors.iconDefault
                backgroundColor = AppTheme.localColors.current.globalColors.backgroundDefault
            }
        }
        // Vertical padding is applied first, then horizontal padding, with rowStartPadding on the
        // start side and contentPadding on the end.
        Row(
            modifier = Modifier
                .background(backgroundColor)
                .padding(top = Dimens.contentPadding, bottom = Dimens.contentPadding)
                .padding(start = Dimens.rowStartPadding, end = Dimens.contentPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The leading icon appears only when isRightAligned is true. Its drawable depends on
            // whether bgColor is Warning.
            if (isRightAligned) {
                Icon(
                    painter = painterResource(if (bgColor == MessageType.Warning) R.drawable.success else R.drawable.x_mark),
                    contentDescription = stringResource(R.string.hide),
                    tint = icon,
                )
            }
            // weight(1f) gives the text all the width the icons leave, which keeps the arrow at
            // the end of the row.
            Text(
                text = iconContent,
                modifier = Modifier.weight(1f).padding(horizontal = Dimens.textHorizontalPadding),
                color = icon,
                style = AppTheme.localTypography.current.bodySMMedium,
            )
            // Clipping before clickable keeps the press ripple inside the rounded corners. A tap
            // calls onClick.
            Icon(
                painter = painterResource(R.drawable.arrow_drop_down),
                contentDescription = stringResource(R.string.more),
                modifier = Modifier.clip(RoundedCornerShape(Dimens.iconCornerRadius)).clickable { onClick() },
                tint = icon,
            )
        }
    }

    /**
     * Shows starLayout first. Then come a filled confirm button and an outlined cancel button,
     * each only when its text is non-empty, and then an optional caption.
     */
    @Composable
    fun showMessageText(
        confirmText: String?,
        cancelText: String?,
        showRatingRow: Boolean,
        ratingValue: String,
        maxRating: String,
        starLayout: @Composable () -> Unit,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = Dimens.contentPadding, vertical = Dimens.contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            starLayout()
            if (!confirmText.isNullOrEmpty()) {
                FilledButton(
                    text = confirmText, onClick = onConfirm, modifier = Modifier.fillMaxWidth().padding(top = Dimens.buttonTopPadding),
                )
            }
            if (!cancelText.isNullOrEmpty()) {
                OutlinedButton(
                    text = cancelText, onClick = onCancel, modifier = Modifier.fillMaxWidth(),
                )
            }
            // With ratingValue "4" and maxRating "5", the caption reads "4 - 5".
            if (showRatingRow) {
                Text(
                    text = "$ratingValue - $maxRating",
                    modifier = Modifier,
                    color = AppTheme.localColors.current.globalColors.secondaryText,
                    style = AppTheme.localTypography.current.captionMDRegular,
                )
            }
        }
    }

    /**
     * Returns up to offset characters after the selection's end, cut off at the text length. For
     * "hello" with the cursor at 2 and offset 10, the end is min(12, 5) = 5, which gives "llo".
     */
    fun getTextAfterCursor(textFieldValue: TextFieldValue, offset: Int): AnnotatedString {
        return textFieldValue.annotatedString.subSequence(textFieldValue.selection.max, minOf(textFieldValue.selection.max + offset, textFieldValue.annotatedString.text.length))
    }

    /**
     * Returns up to offset characters before the selection's start, with the start held at 0. For
     * "hello" with the cursor at 2 and offset 5, max(0, -3) = 0 gives "he".
     */
    fun getTextBeforeCursor(textFieldValue: TextFieldValue, offset: Int): AnnotatedString {
        return textFieldValue.annotatedString.subSequence(maxOf(0, textFieldValue.selection.min - offset), textFieldValue.selection.min)
    }

    /**
     * Uses min and max so that a selection dragged backwards still slices in order. A collapsed
     * cursor gives an empty string.
     */
    fun getSelectedText(textFieldValue: TextFieldValue): AnnotatedString {
        return textFieldValue.annotatedString.subSequence(textFieldValue.selection.min, textFieldValue.selection.max)
    }
}
