/*
 * Renders a full-width banner row on a black rounded background, holding a tinted points icon
 * followed by the given text in white.
 */
package com.welderel.checkout.cart.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.welderel.base.views.base.compose.theme.dp_10
import com.welderel.base.views.base.compose.theme.dp_12
import com.welderel.base.views.base.compose.theme.dp_20
import com.welderel.checkout.R
import app.ui5.ImageComposables
import app.ui5.ImagePainterFactory
import androidx.compose.ui.draw.clip
import app.ui.text.TextComposables
import tokens.ValueMapper
import androidx.compose.foundation.shape.RoundedCornerShape
import tokens.ColorToken

/**
 * Modifier order matters here: the first dp_20 padding is a margin outside the black background,
 * and the later dp_12 padding insets the icon and text inside it.
 */
@Composable
fun CanjeaYaBanner(text: String)  = Row (
    modifier = Modifier.padding(dp_20)
            .fillMaxWidth(fraction = 1f)
            .background(ColorToken.ABSOLUTE_BLACK.color,
                RoundedCornerShape(dp_10))
            .padding(dp_12)
            .clip(RoundedCornerShape(dp_10)),
    verticalAlignment = Alignment.CenterVertically
){
    // A null content description keeps the icon out of accessibility announcements, and its end
    // padding spaces it from the text.
    ImageComposables.showTintedImage(ImagePainterFactory.painterResource(R.drawable.ic_white_cmr_puntos),
        contentDescription = null,
        modifier = Modifier.padding(end = dp_12))

    // White text contrasts with the black background set above.
    TextComposables.styledTextComposable(text = text,
        color = ColorToken.ABSOLUTE_WHITE.color)
}
