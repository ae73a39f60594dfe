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
import composables.ModifierClipping
import app.ui.text.TextComposables
import tokens.ValueMapper
import shapes.DimensionFactory
import tokens.ColorToken

/**
 * Padding before the background leaves a dp_20 margin outside the black box; padding after it
 * insets the content by dp_12. Background and clip share the dp_10 rounded shape so the corners
 * match.
 */
@Composable
fun CanjeaYaBanner(text: String)  = Row (
    modifier = ModifierClipping.clip(
        Modifier.padding(dp_20)
            .fillMaxWidth(fraction = 1f)
            .background(ValueMapper.getColorValue(ColorToken.ABSOLUTE_BLACK),
                DimensionFactory.roundedShape(dp_10))
            .padding(dp_12),
        DimensionFactory.roundedShape(dp_10)),
    verticalAlignment = Alignment.CenterVertically
){
    // A null contentDescription marks the icon as decorative, so screen readers read only the
    // text.
    ImageComposables.showTintedImage(painter = ImagePainterFactory.painterResource(R.drawable.ic_white_cmr_puntos),
        contentDescription = null,
        modifier = Modifier.padding(end = dp_12))

    // White on the black background.
    TextComposables.styledTextComposable(text = text,
        color = ValueMapper.getColorValue(ColorToken.ABSOLUTE_WHITE))
}
