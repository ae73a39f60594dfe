package app.alert

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui5.StatusComponents
import dimens.Dimens
import model.AddressFormState
import app.checkout.theme.AppTheme
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

/**
 * Holds the callbacks and texts for a summary card. As a Function2 over Composer and Int, an
 * instance can be passed where a composable content lambda is expected.
 */
class CartSummaryContent(
    val onPrimaryAction: Function0<Unit>,
    val primaryLabel: String,
    val secondaryLabel: String,
    val onSecondaryAction: Function0<Unit>,
    val tagline: String,
    val badgeModel: AddressFormState,
    val leadingIconRes: Int?,
    val trailingIconRes: Int?,
    val title: String,
    val caption: String
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(row: Composer, col: Int) {
        Column(Modifier) {
            // There is no bottom padding, so the caption sits directly on the row below.
            Column(
                modifier = Modifier.padding(
                    start = Dimens.contentPadding,
                    top = Dimens.contentPadding,
                    end = Dimens.contentPadding
                )
            ) {
                StatusComponents.ProgressHeader(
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
            // This sits outside the padded column, so the row spans the full width without the
            // content padding.
            StatusComponents.TitledRow(
                onPrimaryAction,
                primaryLabel,
                secondaryLabel,
                onSecondaryAction
            )
        }
    }
}
