/*
 * Draws a small rounded pill: an icon followed by a caption, centred in a row on a neutral
 * background. The second overload is a thin adapter. It turns a required size into a minimum width
 * on the caller's modifier and delegates to the first overload, which keeps its default horizontal
 * padding.
 */
package com.welderel.checkout.ocp.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.welderel.checkout.R
import dimens.Dimens
import app.checkout.theme.AppTheme
import tokens.ColorToken

/**
 * The caller's modifier is chained after wrapContentSize but before background and padding. A
 * minimum width set by the caller therefore enlarges the coloured area, and the padding sits
 * inside it.
 */
@Composable
internal fun DeliveryTypeCardView(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int,
    text: String,
    horizontalPadding: Dp = Dimens.cardHorizontalPadding
) {
    Row(
        modifier = Modifier
            .wrapContentSize()
            .then(modifier)
            .background(
                color = ColorToken.NEUTRAL02.color,
                shape = RoundedCornerShape(Dimens.cardCornerRadius)
            )
            .padding(horizontal = horizontalPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services.
        Image(
            painter = painterResource(id = imageRes),
            contentDescription = null
        )
        val fontColor = colorResource(id = R.color.delivery_green)
        // The caption is spaced from the icon by start padding only, so there is no extra trailing
        // gap beyond the row's horizontal padding.
        Text(
            text = text,
            modifier = Modifier
                .padding(start = Dimens.iconTextSpacing),
            color = fontColor,
            style = AppTheme.localTypography.current.captionMDRegular
        )
    }
}

/**
 * The same pill for the delivery option rows, which name the icon iconRes and give the card's
 * size: the pill is at least that wide and grows with longer text.
 */
@Composable
internal fun DeliveryTypeCardView(
    @DrawableRes iconRes: Int,
    text: String,
    size: Dp,
    modifier: Modifier = Modifier
) {
    // No horizontalPadding is passed here, so pills built through this overload always use
    // Dimens.cardHorizontalPadding.
    DeliveryTypeCardView(
        modifier = modifier.defaultMinSize(minWidth = size),
        imageRes = iconRes,
        text = text
    )
}
