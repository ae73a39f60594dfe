/*
 * Draws a full-width row with the ic_yape icon followed by the given text, on a rounded
 * R.color.lavender_gray background; a themed preview renders it with sample text. The row is inset
 * from its parent, and its contents sit inside the colored area.
 */
package com.welderel.checkout.cart.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import tokens.ValueMapper
import com.welderel.base.views.base.compose.theme.dp_10
import com.welderel.base.views.base.compose.theme.dp_12
import com.welderel.base.views.base.compose.theme.dp_16
import com.welderel.base.views.base.compose.theme.dp_20
import com.welderel.checkout.R
import app.ui.text.TextComposables
import theme.AppTheme
import theme.localTypography
import tokens.ColorToken

@Preview
@Composable
private fun PreviewShowYapeBanner() {
    AppTheme {
        YapeBanner(text = "Yape")
    }
}

@Composable
fun YapeBanner(text: String) {
    // Modifier order matters here: padding(dp_20) comes before background, so it acts as an
    // uncolored outer margin, while the padding after background insets the icon and text inside
    // the rounded fill; swapping them would paint the fill out to the row's edges.
    Row(
        modifier = Modifier
            .padding(dp_20)
            .fillMaxWidth()
            .background(
                color = colorResource(id = R.color.lavender_gray),
                shape = RoundedCornerShape(dp_10)
            )
            .padding(horizontal = dp_20, vertical = dp_16),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A null contentDescription makes accessibility services skip the icon, so only the text
        // is announced.
        Image(
            painter = painterResource(id = R.drawable.ic_yape),
            contentDescription = null,
            modifier = Modifier.padding(end = dp_12)
        )

        TextComposables.styledTextComposable(
            text = text,
            color = ColorToken.ABSOLUTE_BLACK.color,
            style = localTypography.current.bodySMBold
        )
    }
}
