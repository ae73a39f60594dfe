/*
 * Shows the cart's products as a horizontally scrolling row of fixed-size cards. Each card stacks
 * the product image, a one-line truncated name and the price block from ProductPriceView.
 * AdditionalServicesView is added to a card only when its item has warranty or additional service
 * prices. LazyRow composes only the cards near the visible area, so long carts do not build every
 * card at once. A private preview supplies five sample items.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose.products

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.checkout.theme.AppTheme
import app.ui.text.TextComposables
import androidx.compose.ui.graphics.Color
import app.ui5.ColorResources
import com.welderel.base.views.base.compose.theme.dp_250
import com.welderel.base.views.base.compose.theme.dp_4
import com.welderel.base.views.base.compose.theme.dp_60
import com.welderel.base.views.base.compose.theme.dp_8
import com.welderel.checkout.R
import com.welderel.checkout.base.views.ComposeImageLoader
import core.mobile.cart.model.CartProductItem
import dimens.Dimens

/**
 * The first sample item carries three warranty and three service prices and the rest one each, so
 * cards with different service lists can be compared at the same fixed height.
 */
@Composable
private fun PreviewProductsListView() {
    ProductsListView(
        modifier = Modifier, cartProducts = listOf(
            CartProductItem(
                name = "Notebook Gamer LOQ Intel Core i7-13620H 16GB RAM 512GB SSD RTX 4060 15,6\" FHD IPS 144HZ + Mouse Gaming RGB Lenovo",
                quantity = "2 Un.",
                imageSrc = "https://imagedelivery.net/YOUR_ACCOUNT_HASH/demoStore/17099201/public",
                price = "$1,499,990",
                discountedPrice = "$1,119,990",
                cmrPrice = "$1,099,990",
                warrantyPrices = listOf("$191,800", "$191,800", "$191,800"),
                additionalServicePrices = listOf("$50,000", "$191,800", "$191,800")
            ),
            CartProductItem(
                name = "Notebook Gamer LOQ Intel Core i7-13620H 16GB RAM 512GB SSD RTX 4060 15,6\" FHD IPS 144HZ + Mouse Gaming RGB Lenovo",
                quantity = "2 Un.",
                imageSrc = "https://imagedelivery.net/YOUR_ACCOUNT_HASH/demoStore/17099201/public",
                price = "$1,499,990",
                discountedPrice = "$1,119,990",
                cmrPrice = "$1,099,990",
                warrantyPrices = listOf("$191,800"),
                additionalServicePrices = listOf("$50,000")
            ),
            CartProductItem(
                name = "Notebook Gamer LOQ Intel Core i7-13620H 16GB RAM 512GB SSD RTX 4060 15,6\" FHD IPS 144HZ + Mouse Gaming RGB Lenovo",
                quantity = "2 Un.",
                imageSrc = "https://imagedelivery.net/YOUR_ACCOUNT_HASH/demoStore/17099201/public",
                price = "$1,499,990",
                discountedPrice = "$1,119,990",
                cmrPrice = "$1,099,990",
                warrantyPrices = listOf("$191,800"),
                additionalServicePrices = listOf("$50,000")
            ),
            CartProductItem(
                name = "Notebook Gamer LOQ Intel Core i7-13620H 16GB RAM 512GB SSD RTX 4060 15,6\" FHD IPS 144HZ + Mouse Gaming RGB Lenovo",
                quantity = "2 Un.",
                imageSrc = "https://imagedelivery.net/YOUR_ACCOUNT_HASH/demoStore/17099201/public",
                price = "$1,499,990",
                discountedPrice = "$1,119,990",
                cmrPrice = "$1,099,990",
                warrantyPrices = listOf("$191,800"),
                additionalServicePrices = listOf("$50,000")
            ),
            CartProductItem(
                name = "Notebook Gamer LOQ Intel Core i7-13620H 16GB RAM 512GB SSD RTX 4060 15,6\" FHD IPS 144HZ + Mouse Gaming RGB Lenovo",
                quantity = "2 Un.",
                imageSrc = "https://imagedelivery.net/YOUR_ACCOUNT_HASH/demoStore/17099201/public",
                price = "$1,499,990",
                discountedPrice = "$1,119,990",
                cmrPrice = "$1,099,990",
                warrantyPrices = listOf("$191,800"),
                additionalServicePrices = listOf("$50,000")
            )
        )
    )
}

/**
 * Takes the product list as given and draws one card per entry in list order; an empty list
 * produces a row with no cards.
 */
@Composable
fun  ProductsListView(modifier: Modifier, cartProducts: List<CartProductItem>){
     // The caller's modifier comes first, then the 8 top and bottom padding, then the wrap-content
     // sizing.
     LazyRow(
        modifier = modifier
            .padding(top = dp_8, bottom = dp_8)
            .wrapContentHeight()
            .wrapContentWidth()
    ) {
        // No key is passed, so cards are identified by position; inserting or removing an item
        // shifts any remembered per-card state onto neighboring items.
        items(cartProducts) { item ->
            // Product card
            Box(
                modifier = Modifier
                    .width(Dimens.productCardWidth)
                    .height(dp_250)
                    .padding(dp_4)
                    .border(
                        BorderStroke(Dimens.borderWidth, ColorResources.colorResourceHex(id = R.color.light_grey)),
                        RoundedCornerShape(dp_8)
                    )
                    .background(Color.White)
            ) {
                // Centered alignment positions the 60 image in the middle of the card, while the
                // name below overrides it with Start.
                Column(
                    modifier = Modifier.fillMaxSize().padding(dp_8),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The image source and product name are handed to ComposeImageLoader, which
                    // draws into a 60 square.
                    ComposeImageLoader(
                        item.imageSrc,
                        item.name,
                        Modifier.size(dp_60),
                    )
                    // maxLines 1 with Ellipsis cuts long names such as the preview's notebook
                    // title to a single line ending in an ellipsis. The start padding of 8 matches
                    // the inset ProductPriceView applies, keeping name and prices aligned.
                    TextComposables.styledTextComposable(
                        text = item.name,
                        modifier = Modifier.align(Alignment.Start).padding(start = dp_8),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.localTypography.current.captionMDBold
                    )

                    // The default modifier is used, so ProductPriceView's own full width and 8
                    // start inset apply inside the card's 8 padding.
                    ProductPriceView(
                        cartProduct = item
                    )
                    // One non-empty list is enough: warrantyPrices ["$191,800"] with empty
                    // additionalServicePrices still shows the section, and only both lists empty
                    // skip it.
                    if (item.warrantyPrices.isNotEmpty() || item.additionalServicePrices.isNotEmpty()) {
                        AdditionalServicesView(
                            modifier = Modifier,
                            cartProduct = item
                        )
                    }
                }
            }
        }
    }
}
