/*
 * Draws one order summary line with a label on the left and a price on the right, plus an optional
 * logo and an optional struck-through earlier price between them. An empty value shows the free
 * text in the highlight color. The caller picks the label and value styles, but the struck-through
 * price always uses the caption style.
 */
package com.welderel.checkout.onepagecheckout.ordersummary

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import com.welderel.checkout.R
import theme.AppTheme
import dimens.Dimens

/**
 * The label must be a string resource id, because it is resolved with stringResource.
 */
@Composable
fun OrderSummaryItemRow(
    @StringRes label: Int,
    value: String,
    modifier: Modifier = Modifier,
    strikeThroughValue: String = "",
    shouldShowCmrIcon: Boolean = false,
    labelStyle: TextStyle = AppTheme.typography.body2,
    valueStyle: TextStyle = AppTheme.typography.body2
) {

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = stringResource(id = label), style = labelStyle)

        if(shouldShowCmrIcon) {
            // This weighted spacer takes up the free width and pushes what follows to the right.
            // When the old price is also shown, a second spacer of equal weight splits that width,
            // which leaves the logo midway.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(id = R.drawable.ic_ou_horizontal),
                contentDescription = stringResource(id = R.string.cd_unica_cmr),
                modifier = Modifier.padding(end = Dimens.itemEndPadding),
                // Draw the logo in its own colors
                tint = Color.Unspecified
            )
        }
        // With the default empty string, neither the old price nor its spacer is added.
        if(strikeThroughValue.isNotEmpty()){
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = strikeThroughValue,
                modifier = Modifier.padding(end = Dimens.itemEndPadding),
                style = AppTheme.typography.caption.copy(
                    color = AppTheme.colors.secondaryText,
                    textDecoration = TextDecoration.LineThrough
                )
            )
        }
        // An empty value means no charge, so the free text is shown in the caller's style
        // recolored to the highlight color.
        if(value.isEmpty()){
            Text(
                text = if (value.isEmpty()) stringResource(id = R.string.free) else value,
                style = valueStyle.copy(color = AppTheme.colors.highlightText)
            )
        } else {
            Text(text =  value, style = valueStyle)
        }
    }
}

@Preview(name = "OrderSummaryRowPreview", showSystemUi = false, showBackground = true)
@Composable
fun PreviewSummaryItemRow() {
    // Sets both the logo and the old price, so both weighted spacers take part.
    OrderSummaryItemRow(label = R.string.delivery_subtotal, value = "$ 110.000", strikeThroughValue = "$ 3.990", shouldShowCmrIcon = true)
}
