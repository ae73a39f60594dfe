/*
 * Shows a cart product's warranty prices and additional-service prices in the checkout summary.
 * AdditionalServicesView draws a thin divider and then calls AdditionalServiceItemView twice:
 * first with warrantyPrices and the warranty icon, then with additionalServicePrices and the
 * services icon. Each call turns its list of price strings into rows that pair the text with the
 * icon. The caller's modifier is passed to both lists rather than to the outer Column.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose.products

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import theme.AppTheme
import tokens.ValueMapper
import app.ui5.ColorResources
import app.ui5.ImagePainterFactory
import app.ui5.ColoredSpacer
import dimens.Dimens
import tokens.ColorToken
import com.welderel.base.views.base.compose.theme.dp_12
import com.welderel.base.views.base.compose.theme.dp_4
import com.welderel.base.views.base.compose.theme.dp_8
import com.welderel.checkout.R
import core.mobile.cart.model.CartProductItem

/**
 * Renders each non-empty entry of [additionalServices] in a [LazyColumn] row,
 * followed by the supplied [icon] (warranty or services icon).
 */
@Composable
fun AdditionalServiceItemView(
    modifier: Modifier,
    additionalServices: List<String>,
    icon: Int = R.drawable.ic_cart_warranty
) {

    // The caller's modifier gets 8dp start and end padding added here. Both lists receive the same
    // modifier, so each list is padded on its own.
    LazyColumn(modifier = modifier
        .padding(start = dp_8, end = dp_8)) {

        // Rows are built by index over the list. With key null, each row is keyed by its position.
        // For ["$191,800"], count is 1 and index 0 yields that price.
        items(
            count = additionalServices.count(),
            key = null,     // Default is index
            contentType = { null } // Default is null
        ) { index ->
            val additionalService = additionalServices[index]
            // An empty string still uses an index but draws nothing. For example, ["", "$50,000"]
            // shows a single row.
            if (additionalService.isNotEmpty()) {
                Row(
                    modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The text color and typography come from theme tokens, while the icon tint
                    // comes from a color resource.
                    Text(
                        text = additionalService,
                        color = ColorToken.STONE06.color,
                        style = AppTheme.localTypography.current.bodySMRegular,
                    )
                    // The icon comes after the text in the row, and its size is set on a fresh
                    // Modifier rather than the caller's modifier.
                    Icon(
                        painter = ImagePainterFactory.create(icon),
                        contentDescription = null,
                        modifier = Modifier.size(dp_12),
                        tint = ColorResources.color(R.color.neutral)
                    )
                }

            }

        }
    }
}

/**
 * Composable para mostrar información relacionada con la garantía en el checkout
 */
@Composable
fun AdditionalServicesView(
    modifier: Modifier = Modifier,
    cartProduct: CartProductItem
) {
    // The modifier parameter is not applied to this Column; only the two item views receive it.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // This divider has 8dp horizontal and 4dp vertical padding. It is drawn even when both
        // price lists are empty.
        ColoredSpacer(
            Modifier.padding(
                start = dp_8,
                top = dp_4,
                end = dp_8,
                bottom = dp_4
            ), Dimens.spacerThickness, ColorToken.NEUTRAL02.color

        )
        // Warranty prices
        AdditionalServiceItemView(
            modifier = modifier,
            additionalServices = cartProduct.warrantyPrices,
            icon = R.drawable.ic_cart_warranty
        )
        // Additional Service prices
        AdditionalServiceItemView(
            modifier = modifier,
            additionalServices = cartProduct.additionalServicePrices,
            icon = R.drawable.ic_cart_services
        )

    }
}

/**
 * This preview renders the view inside AppTheme so the theme tokens resolve.
 */
@Preview
@Composable
private fun PreviewAdditionalServicesView() {
    AppTheme {
        // The sample item has one warranty price and one service price, so the preview shows one
        // row with each icon.
        val item = CartProductItem(
            name = "Notebook Gamer LOQ Intel Core i7-13620H 16GB RAM 512GB SSD RTX 4060 15,6\" FHD IPS 144HZ + Mouse Gaming RGB Lenovo",
            quantity = "2 Un.",
            imageSrc = "https://images.example/sample-product/public",
            price = "$1,499,990",
            discountedPrice = "$1,119,990",
            cmrPrice = "$1,099,990",
            warrantyPrices = listOf("$191,800"),
            additionalServicePrices = listOf("$50,000")
        )
        // Passing a bare Modifier means both lists get only their own 8dp padding.
        AdditionalServicesView(
            modifier = Modifier,
            cartProduct = item
        )
    }
}
