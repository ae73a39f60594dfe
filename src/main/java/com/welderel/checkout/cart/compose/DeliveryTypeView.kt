/*
 * Draws a vertical list of delivery options, one rounded row per ShippingOptionType showing its
 * icon followed by its title. The optional list is walked once inside a Column, and the caller's
 * modifier is applied to every row rather than to the Column. The preview wraps the view in the
 * app theme.
 */
package com.welderel.checkout.cart.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.checkout.theme.AppTheme
import app.ui.text.styledTextComposable
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.unit.dp
import com.welderel.checkout.cart.model.ShippingOptionType
import dimens.Dimens
import tokens.ColorToken

@Composable
fun DeliveryTypeView(
    modifier: Modifier = Modifier,
    deliveryType: List<ShippingOptionType>? = null
) {
    Column {
        // A null list skips the loop entirely, leaving an empty Column with no rows.
        deliveryType?.forEach {
            // The caller's modifier is chained first, so anything it carries is repeated on each
            // row before the fill, background and padding below.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(
                        color = Color(AppTheme.colors.globalColors.backgroundBody.toULong()),
                        shape = RoundedCornerShape(Dimens.radiusMd.dp)
                    )
                    .padding(horizontal = Dimens.medium, vertical = Dimens.spacing),
                horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription marks the icon as decorative for accessibility
                // services.
                Image(
                    painter = painterResource(it.icon),
                    contentDescription = null,
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                )
                styledTextComposable(
                    it.title,
                    style = AppTheme.typography.bodySMRegular,
                    color = ColorToken.MINT08.color
                )
            }
        }
    }
}

/**
 * The list is left at its null default, so no rows are drawn, and the white background passed in
 * has nothing to apply to.
 */
@Composable
fun DeliveryTypePreview() {
    AppTheme.ThemedContent {
        DeliveryTypeView(modifier = Modifier.background(color = Color.White))
    }
}
