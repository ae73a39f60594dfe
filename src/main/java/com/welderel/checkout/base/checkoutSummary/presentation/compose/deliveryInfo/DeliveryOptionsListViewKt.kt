/*
 * Shows delivery options as a lazily built vertical list, with one row per option: the title at
 * the start and the original and discounted price at the end. The public composable creates the
 * LazyColumn and passes its list scope to a private helper that adds the rows, and a preview
 * renders it inside the app theme.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose.deliveryInfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import theme.AppTheme
import tokens.ColorToken
import app.ui.text.styledTextComposable
import com.welderel.base.views.base.compose.theme.dp_2
import com.welderel.base.views.base.compose.theme.dp_8
import com.welderel.checkout.base.checkoutSummary.presentation.compose.DiscountedPriceView
import core.mobile.cart.model.DeliveryOption

@Composable
fun DeliveryOptionsListView(
    items: List<DeliveryOption>,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier.padding(top = dp_8),
        content = {
            addDeliveryOptionItems(items, modifier, this)
        }
    )
}

@Composable
@Preview
private fun PreviewDeliveryOptionsListView() {
    AppTheme {
        // With an empty list the preview shows only the padded column and no rows.
        DeliveryOptionsListView(items = emptyList())
    }
}

private fun addDeliveryOptionItems(
    items: List<DeliveryOption>,
    modifier: Modifier,
    scope: LazyListScope
) {
    // Rows are added by count and looked up by index, and no keys are given, so each row is
    // identified by its position.
    scope.items(items.size) { index ->
        val option = items[index]
        // SpaceBetween keeps the title at the start and the price at the end of the full-width
        // row.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(all = dp_2),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            styledTextComposable(
                text = option.title,
                color = ColorToken.NEUTRAL07.color,
                style = AppTheme.localTypography.current.bodyMDRegular
            )
            DiscountedPriceView(
                originalPrice = option.originalPrice,
                discountedPrice = option.discountedPrice
            )
        }
    }
}
