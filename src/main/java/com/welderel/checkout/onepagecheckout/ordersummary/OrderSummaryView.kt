/*
 * Draws a card clipped to the medium shape, filled with the background color and padded. Inside
 * it, one order summary item is stacked per entry of priceTypes, in list order.
 */
package com.welderel.checkout.onepagecheckout.ordersummary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.welderel.checkout.onepagecheckout.api.model.ui.OrderSummaryTotal
import theme.AppTheme
import dimens.Dimens

@Composable
fun OrderSummaryView(priceTypes: MutableList<OrderSummaryTotal>, modifier: Modifier = Modifier) {

    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clip(AppTheme.shapes.medium)
            .background(AppTheme.colors.background),
        color = AppTheme.colors.background
    ) {
        Column(
            modifier = Modifier.padding(Dimens.contentPadding)
        ) {
            priceTypes.forEach {
                // Each call receives the whole list along with the current entry's type and total.
                OrderSummaryItem(priceTypes, it.type, it.total)
            }
        }
    }
}
