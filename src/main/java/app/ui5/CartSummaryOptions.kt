/*
 * Builds one selectable delivery option of the cart summary. LabelStack draws the heading: an
 * optional icon and a bold title over a grey subtitle. CartSummaryOption puts that heading over a
 * product count and the totals views, all read from the option's FACartViewState. Each totals view
 * appears only when its price string is not blank. The whole column takes taps only when a
 * selection callback is passed.
 */
package app.ui5

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.checkout.theme.AppTheme
import com.welderel.checkout.cart.model.CheckoutSummaryConfig
import core.mobile.cart.viewstate.FACartViewState
import dimens.Dimens
import tokens.ColorToken
import com.welderel.checkout.base.checkoutSummary.presentation.compose.TotalAmountView
import com.welderel.checkout.base.checkoutSummary.presentation.compose.TotalAmountWithWelderelView

/** A bold label (after its icon when one is given) over a regular secondary label. */
@Composable
fun LabelStack(iconRes: Int?, primaryLabelRes: Int, secondaryLabelRes: Int) {
    // The small spacing sits between the title row and the secondary label.
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With no icon, the title starts at the row's edge and no spacer is added.
            if (iconRes != null) {
                // The icon is decorative, so it has a null content description.
                Image(painterResource(iconRes), null, Modifier.size(Dimens.iconSize))
                Spacer(Modifier.width(Dimens.iconTextSpacing))
            }
            Text(stringResource(primaryLabelRes), style = AppTheme.typography.subtitleSMBold, color = ColorToken.ABSOLUTE_BLACK.color)
        }
        Text(stringResource(secondaryLabelRes), style = AppTheme.typography.bodySMRegular, color = ColorToken.NEUTRAL07.color)
    }
}

/**
 * One delivery option of the pre-cart summary (the CheckoutSummary of CheckoutSummaryLambda): its
 * title with icon and subtitle, then the option cart's item count and totals; a tap selects it.
 */
@Composable
fun CartSummaryOption(
    title: Int,
    icon: Int,
    subtitle: Int,
    checkoutSummaryConfig: CheckoutSummaryConfig,
    faCartViewState: FACartViewState,
    onOptionSelected: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // Both totals views below read the same totalAmountData of the option's checkout summary.
    val totals = faCartViewState.checkoutSummary.totalAmountData
    // Clickable comes before padding, so the padded area takes taps too. A null callback adds an
    // empty Modifier, which leaves the option untappable.
    Column(
        modifier.fillMaxWidth().then(if (onOptionSelected != null) Modifier.clickable(onClick = onOptionSelected) else Modifier).padding(Dimens.paddingLarge),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacing)
    ) {
        LabelStack(icon, title, subtitle)
        // This is the size of the cartProducts list. A count of 1 gives "1 producto"; 0 or 3 give
        // "0 productos" or "3 productos".
        val count = faCartViewState.cartProducts.size
        Text(
            when (count) { 1 -> "$count producto"; else -> "$count productos" },
            style = AppTheme.typography.bodySMRegular,
            color = ColorToken.NEUTRAL07.color
        )
        // An empty or whitespace-only totalPrice hides the regular total.
        if (totals.totalPrice.isNotBlank()) {
            TotalAmountView(totals)
        }
        // The second total shows only when totalCMRPrice is not blank. Both totals can show at
        // once, or neither.
        if (totals.totalCMRPrice.isNotBlank()) {
            TotalAmountWithWelderelView(totals, checkoutSummaryConfig)
        }
    }
}
