/*
 * Draws a summary card from values fixed at construction. A padded block stacks a header built
 * from the tagline, badge and icons, then the title and a caption, and a row built from the two
 * labels and callbacks sits under it. Nothing is drawn until invoke() is called from a composable,
 * and each call reads typography and colours from the current AppTheme composition locals.
 */
package app.alert

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui5.ProgressHeader
import app.ui5.TitledRow
import app.settings.captionText
import dimens.Dimens
import app.design.AlertVariant as AddressFormState
import app.checkout.theme.AppTheme

/**
 * Holds the callbacks and texts for a summary card; invoking it inside a composition draws the
 * card's content.
 */
class CartSummaryContent(
    val onPrimaryAction: (() -> Unit)?,
    val primaryLabel: String?,
    val secondaryLabel: String,
    val onSecondaryAction: () -> Unit,
    val tagline: String,
    val badgeModel: AddressFormState?,
    val leadingIconRes: Int?,
    val trailingIconRes: Int?,
    val title: String,
    val caption: String
) {
    @Composable
    operator fun invoke() {
        Column(Modifier) {
            // Padding covers start, top and end only, so the caption meets the action row with no
            // bottom gap from this block.
            Column(
                modifier = Modifier.padding(
                    start = Dimens.contentPadding,
                    top = Dimens.contentPadding,
                    end = Dimens.contentPadding
                )
            ) {
                ProgressHeader(
                    tagline,
                    badgeModel,
                    leadingIconRes,
                    trailingIconRes
                )
                Text(
                    title,
                    style = AppTheme.localTypography.current.subtitleLGRegular
                )
                Text(
                    caption,
                    modifier = Modifier.padding(top = Dimens.captionTopPadding),
                    color = AppTheme.localColors.current.globalColors.captionText,
                    style = AppTheme.localTypography.current.bodySMBold
                )
            }
            // This row sits outside the padded column, so it spans the card's full width, and a
            // null primary callback or label is passed through as is.
            TitledRow(
                onPrimaryAction,
                primaryLabel,
                secondaryLabel,
                onSecondaryAction
            )
        }
    }
}
