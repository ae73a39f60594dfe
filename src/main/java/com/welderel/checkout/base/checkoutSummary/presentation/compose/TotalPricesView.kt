/*
 * Renders the checkout summary's closing block: an optional discount header, up to two total rows
 * and a full-width purchase button. TotalPricesView is the entry point. It checks config flags and
 * whether each price string is non-empty, then hands off to DiscountViewParent, TotalAmountView
 * and TotalAmountWithWelderelView. The button sends its on-screen position to an optional callback
 * whenever it is positioned. The previews build sample data so each piece can be rendered in
 * isolation.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import app.ui5.ButtonSize
import tokens.ValueMapper
import com.welderel.base.views.base.compose.theme.dp_2
import com.welderel.base.views.base.compose.theme.dp_20
import com.welderel.base.views.base.compose.theme.dp_4
import com.welderel.base.views.base.compose.theme.dp_5
import com.welderel.checkout.R
import com.welderel.checkout.base.checkoutSummary.presentation.compose.discount.DiscountHeader
import com.welderel.checkout.cart.model.CheckoutSummaryConfig
import app.ui5.FilledButton
import core.mobile.cart.model.DiscountData
import core.mobile.cart.model.TotalAmountData
import core.mobile.common.orFalse
import dimens.Dimens
import theme.AppTheme
import tokens.ColorToken

/**
 * Lays out a title on the left and the red totalCMRPrice on the right. The icons placed before the
 * price depend on the config.
 */
@Composable
fun TotalAmountWithWelderelView(
    data: TotalAmountData?,
    checkoutSummaryConfig: CheckoutSummaryConfig
) {
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(bottom = dp_4),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // If data is null the price falls back to an empty string and the row still draws.
        // TotalPricesView only calls this when totalCMRPrice is non-empty.
        val totalCMRPrice = data?.totalCMRPrice.orEmpty()
        // Uses the config title only when it is neither null nor empty. For example, both null and
        // "" fall back to the cart_summary_total_cmr string resource.
        val totalTitle =
            checkoutSummaryConfig.uniqueOpportunityTotalTitle.takeUnless { it.isNullOrEmpty() }
                ?: stringResource(R.string.cart_summary_total_cmr)
        // The nullable config flag goes through orFalse before it picks the branch below.
        val showUniqueOppotunityIcon =
            checkoutSummaryConfig.showUniqueOpportunityIcon.orFalse()

        // Both branches share the same title Text. They differ only in the right-hand group: a
        // divider and a schedule icon with the price padded down, or the brand logo followed by
        // the price.
        if (showUniqueOppotunityIcon) {
            Text(
                text = totalTitle,
                color = ColorToken.STONE06.color,
                style = AppTheme.localTypography.current.bodyMDBold
            )
            // The icons and price are grouped in one Row so that SpaceBetween in the parent treats
            // them as a single second child and pushes them to the right edge.
            Row {
                Image(
                    painter = painterResource(R.drawable.fa_ic_vertical_divider_dark_gray),
                    modifier = Modifier.padding(
                        top = dp_2,
                        bottom = dp_2
                    ),
                    contentDescription = null
                )
                Image(
                    painter = painterResource(R.drawable.fa_ic_scheduled_white_color_24px),
                    modifier = Modifier
                        .padding(
                            end = dp_4,
                            top = dp_5
                        )
                        .size(dp_20),
                    contentDescription = null
                )
                // Only this branch pads the price down by dp_4.
                Text(
                    text = totalCMRPrice,
                    modifier = Modifier.padding(top = dp_4),
                    color = colorResource(R.color.red),
                    style = AppTheme.localTypography.current.bodyMDBold
                )
            }
        } else {
            Text(
                text = totalTitle,
                color = ColorToken.STONE06.color,
                style = AppTheme.localTypography.current.bodyMDBold
            )
            Row {
                Image(
                    painter = painterResource(R.drawable.fa_ic_brand_logo),
                    modifier = Modifier.padding(
                        top = dp_2,
                        bottom = dp_2,
                        end = dp_4
                    ),
                    contentDescription = null
                )
                Text(
                    text = totalCMRPrice,
                    color = colorResource(R.color.red),
                    style = AppTheme.localTypography.current.bodyMDBold
                )
            }
        }
    }
}

/**
 * Renders with a default CheckoutSummaryConfig and a sample totalCMRPrice of "17,900".
 */
@Preview
@Composable
private fun PreviewTotalAmountWithWelderelView() {
    AppTheme {
        TotalAmountWithWelderelView(
            data = TotalAmountData(
                totalPrice = "19,900",
                originalPrice = "29,900",
                totalDiscount = "10,000",
                totalCMRPrice = "17,900"
            ),
            checkoutSummaryConfig = CheckoutSummaryConfig()
        )
    }
}

/**
 * Shows a plain label and totalPrice row, with both texts in the same colour and style. A null
 * data or null totalPrice shows an empty price.
 */
@Composable
fun TotalAmountView(data: TotalAmountData?) {
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.cart_summary_total),
            color = ColorToken.STONE06.color,
            style = AppTheme.localTypography.current.bodyMDBold
        )
        Text(
            text = data?.totalPrice.orEmpty(),
            color = ColorToken.STONE06.color,
            style = AppTheme.localTypography.current.bodyMDBold
        )
    }
}

/**
 * data2 is null, so DiscountViewParent draws nothing here whatever the flags are, because it
 * requires a non-empty discountAmount.
 */
@Preview
@Composable
private fun PreviewTotalPricesView() {
    AppTheme {
        TotalPricesView(
            isPurchaseEnabled = true,
            data = TotalAmountData(
                totalPrice = "19,900",
                originalPrice = "29,900",
                totalDiscount = "10,000",
                totalCMRPrice = "17,900"
            ),
            onContinueClick = { },
            checkoutSummaryConfig = CheckoutSummaryConfig(),
            onSeeDetailClick = {},
            data2 = null,
            configShouldShowDiscountSummaryHeader = CheckoutSummaryConfig(
                shouldShowDiscountSummaryHeader = true
            ).shouldShowDiscountSummaryHeader.orFalse(),
            toggleExpandState = false,
        )
    }
}

/**
 * ctaTextId is a string resource id for the button label. callback may be left null, in which case
 * no position is reported.
 */
@Composable
fun TotalPricesView(
    isPurchaseEnabled: Boolean,
    data: TotalAmountData?,
    onContinueClick: () -> Unit,
    ctaTextId: Int = R.string.continue_shopping,
    checkoutSummaryConfig: CheckoutSummaryConfig,
    callback: ((rightOffsetFromStart: Int, bottomOffsetFromStart: Int) -> Unit)? = null,
    onSeeDetailClick: () -> Unit,
    data2: DiscountData?,
    configShouldShowDiscountSummaryHeader: Boolean,
    toggleExpandState: Boolean
) {
    Column(
        modifier = Modifier.padding(Dimens.contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The discount block is gated twice. This checks the config's own flag, and
        // DiscountViewParent also requires configShouldShowDiscountSummaryHeader to be false, a
        // non-empty discountAmount and toggleExpandState to be true.
        if (checkoutSummaryConfig.shouldShowDiscountSummaryHeader.orFalse()) {
            DiscountViewParent(data2, toggleExpandState, configShouldShowDiscountSummaryHeader, onSeeDetailClick)
        }
        // Each total row appears only when its string is non-null and non-empty. When both are
        // present, the plain total comes first and the CMR total below it.
        if (data?.totalPrice.isNullOrEmpty().not()) {
            TotalAmountView(data = data)
        }
        if (data?.totalCMRPrice.isNullOrEmpty().not()) {
            TotalAmountWithWelderelView(data = data, checkoutSummaryConfig = checkoutSummaryConfig)
        }
        FilledButton(
            modifier = Modifier
                .fillMaxWidth()
                // Reports the button's position in the root layout to the caller
                .onGloballyPositioned { layoutCoordinates ->
                    val x = layoutCoordinates.positionInRoot().x
                    // positionInRoot gives the button's top-left corner in root pixels as floats.
                    val y = layoutCoordinates.positionInRoot().y
                    // toInt truncates toward zero, so a position of 120.7 is reported as 120. When
                    // callback is null the call is skipped.
                    callback?.invoke(x.toInt(), y.toInt())
                },
            enabled = isPurchaseEnabled,
            text = stringResource(ctaTextId),
            buttonSize = ButtonSize.LARGE,
            onClick = { onContinueClick.invoke() },
        )
    }
}

/**
 * Builds sample DiscountData with an empty discounts list, so hasDiscountDetails would be false.
 */
@Preview
@Composable
private fun PreviewDiscountView() {
    AppTheme {
        DiscountViewParent(
            data = DiscountData(
                discountAmount = "1000",
                discountTitle = "250",
                discounts = arrayListOf(),
                amountReminder = "950"
            ),
            toggleExpandState = true,
            configShouldShowDiscountSummaryHeader = CheckoutSummaryConfig(
                shouldShowDiscountSummaryHeader = true
            ).shouldShowDiscountSummaryHeader.orFalse(),
            onSeeDetailClick = {},
        )
    }
}

/**
 * Draws the discount header plus a divider, or nothing at all. It takes no layout modifier, so it
 * inherits the parent Column's centring.
 */
@Composable
private fun DiscountViewParent(
    data: DiscountData?,
    toggleExpandState: Boolean,
    configShouldShowDiscountSummaryHeader: Boolean,
    onSeeDetailClick: () -> Unit
) {
    // All three conditions must hold. For example, discountAmount "1000" with toggleExpandState
    // true and the flag false shows the header. An empty amount, a false toggle or a true flag
    // each hide it.
    if (data?.discountAmount.isNullOrEmpty().not() && toggleExpandState && !configShouldShowDiscountSummaryHeader) {
        // The guard above already ensures a non-empty amount, so the "" fallback only satisfies
        // the nullable type.
        val discountAmount = data?.discountAmount ?: ""
        // True only when discounts is non-null and holds at least one entry. This value is passed
        // to DiscountHeader.
        val hasDiscountDetails = !(data?.discounts.isNullOrEmpty())
        // The trailing lambda forwards clicks to onSeeDetailClick.
        DiscountHeader(
            0,
            discountAmount,
            configShouldShowDiscountSummaryHeader,
            hasDiscountDetails,
            { onSeeDetailClick() }
        )
        // Separates the header from the totals below it, with dividerSpacing above and below.
        HorizontalDivider(
            modifier = Modifier.padding(
                top = Dimens.dividerSpacing,
                bottom = Dimens.dividerSpacing
            ),
            color = ColorToken.NEUTRAL02.color,
            thickness = Dimens.dividerThickness,
        )
    }
}
