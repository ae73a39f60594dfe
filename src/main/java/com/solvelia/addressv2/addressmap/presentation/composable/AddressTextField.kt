/*
 * Draws a read-only address row on a rounded, surface-coloured background, with the address text
 * on the left, then a vertical divider and a trailing icon. Only the icon handles taps and passes
 * them to onClick, so the text itself takes no input. The preview shows the row with its default
 * arguments inside the app theme.
 */
package com.solvelia.addressv2.addressmap.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import components.AppDivider
import components.AppText
import dimens.Dimens
import app.checkout.theme.AppTheme
import app.checkout.theme.Store2
import app.settings.lg
import app.settings.primary
import app.settings.surface

@Composable
fun AddressTextField(
    modifier: Modifier = Modifier,
    value: String = "",
    onClick: () -> Unit = {}
) {
    val backgroundColor = AppTheme.colors.surface.primary

    val borderShape = RoundedCornerShape(AppTheme.radius.lg)

    // height(IntrinsicSize.Min) sizes the row to its tallest child, so the divider's fillMaxHeight
    // matches the text height instead of all the space on offer, and heightIn keeps the row at
    // least fieldMinHeight tall.
    Row(
        modifier
            .wrapContentHeight()
            .heightIn(min = Dimens.fieldMinHeight)
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .background(color = backgroundColor, shape = borderShape),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) gives the text whatever width the divider and icon leave, and a long address
        // stops at three lines.
        AppText(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = Dimens.spacingMedium, vertical = Dimens.spacingSmall),
            text = value,
            color = colorResource(2131101711),
            textAlign = TextAlign.Start,
            maxLines = 3
        )

        AppDivider(
            modifier = Modifier
                .fillMaxHeight()
                .padding(vertical = Dimens.spacingSmall)
                .width(Dimens.dividerWidth),
            color = colorResource(2131099976)
        )

        // clickable comes after padding, so only the icon's own bounds take taps and the
        // horizontal padding around it does not.
        Icon(
            painter = painterResource(2131232120),
            contentDescription = "contentDescription",
            modifier = Modifier
                .padding(horizontal = Dimens.spacingMedium)
                .clickable {
                    onClick()
                }
        )
    }
}

@Preview
@Composable
fun PreviewAddressTextField() {
    // The theme gets the stored lambda that calls AddressTextField with empty text and a click
    // that does nothing.
    AppTheme(Store2.SOLVELIA, ComposableSingletonsAddressTextFieldKt.`lambda-1`)
}
