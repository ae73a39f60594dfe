/*
 * Shows a discount badge, made of an icon and a formatted percent text, when a discount string is
 * given, and nothing otherwise. The Column and Row are emitted either way, so the caller's
 * modifier still applies when there is no discount. A preview renders the view inside the app
 * theme.
 */
package com.welderel.checkout.onepagecheckout.paymentcomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.welderel.checkout.R
import kb.AppTheme
import kb.ProvideAppTheme
import nb.iconTextSpacing

@Composable
fun PaymentPriceView(
    discountPercent: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        Row(
            horizontalArrangement = Arrangement.Start
        ) {
            // Only shown when there is a non-zero discount
            if (discountPercent.isNotEmpty() && discountPercent != "0") {
                // The test compares text, not numbers: "15" shows the badge, while "" or "0"
                // leaves the Row empty.
                Icon(
                    painter = painterResource(id = R.drawable.ic_unica),
                    contentDescription = stringResource(R.string.cd_unica),
                    tint = Color.Unspecified
                )
                // The localized pattern receives discountPercent as its only argument, so "15" is
                // inserted exactly as given. The text sits iconTextSpacing from the icon and uses
                // the theme's discount colour.
                Text(
                    text = String.format(
                        stringResource(R.string.ou_percent_discount),
                        discountPercent
                    ),
                    modifier = Modifier.padding(start = iconTextSpacing),
                    color = AppTheme.colors.text.discount,
                    style = AppTheme.typography.body
                )
            }
        }
    }
}

@Preview
@Composable
fun PreviewPaymentPriceView() {
    ProvideAppTheme {
        // An empty discount is passed, so this preview shows only the empty Column with no badge.
        PaymentPriceView(discountPercent = "")
    }
}
