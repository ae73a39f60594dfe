/*
 * Shows each discount of the checkout summary in a lazily composed list, one full-width row per
 * discount, with its title at the start and its amount at the end. The list adds an 8 dp top gap
 * to whatever modifier the caller passes in.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose.discount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme.AppTheme
import tokens.ColorToken
import app.ui.text.styledTextComposable
import com.welderel.base.views.base.compose.theme.dp_2
import com.welderel.base.views.base.compose.theme.dp_8
import core.mobile.cart.model.Discount

/**
 * The expanded list of the summary's discounts: one row per discount, its title at the start and
 * the discounted amount at the end (as the delivery options list lays out its rows).
 */
@Composable
fun DiscountsListView(
    discountList: List<Discount>,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier.padding(top = dp_8),
        content = {
            items(discountList.size) { index ->
                val discount = discountList[index]
                // SpaceBetween pushes the two texts to opposite edges of the full-width row, so a
                // short title and the amount never sit next to each other. The 2 dp padding keeps
                // neighbouring rows slightly apart.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(all = dp_2),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The title and the amount use the same neutral colour and body style, so
                    // neither one is emphasised over the other.
                    styledTextComposable(
                        text = discount.title,
                        color = ColorToken.NEUTRAL07.color,
                        style = AppTheme.localTypography.current.bodyMDRegular
                    )
                    styledTextComposable(
                        text = discount.discountedPrice,
                        color = ColorToken.NEUTRAL07.color,
                        style = AppTheme.localTypography.current.bodyMDRegular
                    )
                }
            }
        }
    )
}
