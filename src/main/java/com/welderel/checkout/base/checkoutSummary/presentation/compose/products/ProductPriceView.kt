/*
 * Renders one cart product's price block as a left-aligned column. The column holds an optional
 * icon with a highlighted cmrPrice, then the discounted price, the regular price and the quantity.
 * Each price line appears only when its string is non-empty, while quantity is always drawn. The
 * regular price is struck through whenever a discounted price is shown beside it. A private
 * preview feeds a fully populated CartProductItem through AppTheme.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose.products

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import theme.AppTheme
import tokens.ValueMapper
import app.ui.text.TextComposables
import androidx.compose.ui.graphics.Color
import app.ui5.ColorResources
import app.ui5.ImagePainterFactory
import app.ui5.StringResources
import com.welderel.base.views.base.compose.theme.dp_4
import com.welderel.base.views.base.compose.theme.dp_8
import com.welderel.checkout.R
import core.mobile.cart.model.CartProductItem
import tokens.ColorToken

/**
 * Every price field is filled here, so all four price lines render and the regular price is struck
 * through; the warranty and service lists are not read by ProductPriceView.
 */
@Composable
private fun PreviewProductPriceView() {
AppTheme{
    ProductPriceView(modifier = Modifier, cartProduct = CartProductItem(
        name = "Notebook Gamer LOQ Intel Core i7-13620H 16GB RAM 512GB SSD RTX 4060 15,6\" FHD IPS 144HZ + Mouse Gaming RGB Lenovo",
        quantity = "2 Un.",
        imageSrc = "https://imagedelivery.net/YOUR_ACCOUNT_HASH/demoStore/17099201/public",
        price = "$1,499,990",
        discountedPrice = "$1,119,990",
        cmrPrice = "$1,099,990",
        warrantyPrices=listOf("$191,800","$191,800" ,"$191,800"),
        additionalServicePrices=listOf("$50,000", "$191,800", "$191,800")
    ))
}
}



@Composable
fun ProductPriceView(modifier: Modifier = Modifier,cartProduct: CartProductItem){
    // The caller's modifier is applied first, then full width and an 8 start inset, so callers can
    // add outer spacing without losing the inset.
    Column(
        modifier = modifier
            .fillMaxWidth(1f)
            .padding(start = dp_8),
        verticalArrangement = Arrangement.Top ,
        horizontalAlignment = Alignment.Start
    ) {
        // The icon and the cmrPrice text are shown together or not at all; with cmrPrice "" both
        // are skipped and the column starts at the discounted price.
        if (cartProduct.cmrPrice.isNotEmpty()){
            // Color.Unspecified keeps the drawable's own colors instead of tinting it with the
            // current content color.
            Icon(
                painter = ImagePainterFactory.displayImagePainter(id = R.drawable.ico_unicacmr),
                contentDescription = StringResources.stringResource(id = R.string.cd_unica_cmr),
                modifier = Modifier.align(Alignment.Start),
                tint = Color.Unspecified,
            )
            TextComposables.styledTextComposable(
                text = cartProduct.cmrPrice,
                modifier = Modifier.align(Alignment.Start),
                color= ColorResources.colorResourceHex(id = R.color.color_BF2E14),
                style = AppTheme.localTypography.current.subtitleMDRegular
            )
        }

        // This line uses the style's default color, unlike the regular price and quantity lines
        // below.
        if(cartProduct.discountedPrice.isNotEmpty() && cartProduct.discountedPrice.length> 0){
            TextComposables.styledTextComposable(

                text = cartProduct.discountedPrice,
                modifier = Modifier.align(Alignment.Start),
                style = AppTheme.localTypography.current.bodyMDRegular
            )
        }

        // The regular price is struck through when a discounted price is shown
        val isDiscounted = cartProduct.price.isNotEmpty() && cartProduct.discountedPrice.isNotEmpty()

        // With price "$1,499,990" and discountedPrice "$1,119,990", isDiscounted is true and this
        // line gets LineThrough; with an empty discountedPrice the same line renders plain.
        if(cartProduct.price.isNotEmpty() && cartProduct.price.length> 0){
            TextComposables.styledTextComposable(
                text = cartProduct.price,
                modifier = Modifier.align(Alignment.Start).padding(bottom = dp_4),

                color= Color(ValueMapper.getColorValue(token = ColorToken.NEUTRAL07).toULong()),
                textDecoration = if (isDiscounted) TextDecoration.LineThrough else TextDecoration.None,
                style = AppTheme.localTypography.current.bodyMDRegular
            )
        }


        // Unlike the price lines, quantity is not gated on being non-empty.
        TextComposables.styledTextComposable(
            text = cartProduct.quantity,
            modifier = Modifier.align(Alignment.Start),
            color= Color(ValueMapper.getColorValue(token = ColorToken.NEUTRAL07).toULong()),
            style = AppTheme.localTypography.current.bodyMDRegular
        )
    }
}
