/*
 * Lays out a cart summary card: a left column with a label stack and a title, a right column with
 * the product count and overlapping thumbnails, then a divider, the price rows and a full-summary
 * button that fires onClick. Titles and labels come from string resources resolved through
 * StringResources. Which price rows appear depends on which price strings in totalAmountData are
 * non-blank.
 */
package app.cart.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.checkout.theme.AppTheme
import dimens.Dimens
import tokens.ColorToken
import app.ui.text.TextComposables
import app.ui5.HorizontalLine
import app.ui5.LabelStack
import app.ui5.StringResources
import app.ui5.TextActionButton
import com.welderel.checkout.R
import com.welderel.checkout.base.checkoutSummary.presentation.compose.TotalAmountView
import com.welderel.checkout.base.checkoutSummary.presentation.compose.TotalAmountWithWelderelView
import com.welderel.checkout.cart.model.CheckoutSummaryConfig
import core.mobile.cart.model.CartProduct
import core.mobile.cart.model.TotalAmountData

@Composable
fun TotalAmountContent(
    totalAmountData: TotalAmountData,
    checkoutSummaryConfig: CheckoutSummaryConfig,
    onClick: () -> Unit,
    primaryLabelRes: Int,
    secondaryLabelRes: Int,
    titleRes: Int,
    cartProducts: List<CartProduct>
) {
    Column(
        modifier = Modifier.padding(Dimens.paddingLarge)
    ) {
        // Both inner columns have weight 1f, so each takes half the row width.
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Product details section
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(Dimens.spacing)
            ) {
                // Passes null as LabelStack's first argument, together with both label resources.
                LabelStack(null, primaryLabelRes, secondaryLabelRes)

                TextComposables.styledText(
                    text = StringResources.resolve(titleRes),
                    style = AppTheme.typography.bodySMRegular,
                    color = ColorToken.ABSOLUTE_BLACK.color
                )
            }
            // Zero products shows just "0"; one product uses the singular "1 producto", and two or
            // more use the plural, e.g. "3 productos".
            val text = when (cartProducts.size) {
                0 -> {
                    "0"
                }

                1 -> {
                    "${cartProducts.size} producto"
                }

                else -> {
                    "${cartProducts.size} productos"
                }
            }
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.End
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
                    horizontalAlignment = Alignment.End
                ) {
                    TextComposables.styledText(
                        text = text,
                        style = AppTheme.typography.bodySMRegular,
                        color = ColorToken.NEUTRAL07.color
                    )
                    // Uses the default thumbnail sizes; with no products it draws nothing, leaving
                    // only the count text.
                    renderProducts(cartProducts)
                }
            }
        }

        val dividerColor = Color(0xFFEAEAEA)
        // The two spacers add spacing plus spacingSmall above the divider, and spacingSmall is
        // added again below it.
        Spacer(modifier = Modifier.height(Dimens.spacing))
        Spacer(modifier = Modifier.height(Dimens.spacingSmall))
        HorizontalLine(color = dividerColor)
        Spacer(modifier = Modifier.height(Dimens.spacingSmall))

        // Each price block is shown only when its price string is not blank, so both, either or
        // neither may appear.
        if (totalAmountData.totalPrice.isNotBlank()) {
            TotalAmountView(totalAmountData)
        }
        if (totalAmountData.totalCMRPrice.isNotBlank()) {
            TotalAmountWithWelderelView(totalAmountData, checkoutSummaryConfig)
        }

        Spacer(modifier = Modifier.height(Dimens.spacing))
        // The full-width button resolves its label from a string resource and passes taps straight
        // to onClick.
        TextActionButton(
            text = StringResources.resolve(
                R.string.cart_cell_view_full_summary
            ),
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(1f),
            textStyle = AppTheme.typography.subtitleSMBold
        )
    }
}
