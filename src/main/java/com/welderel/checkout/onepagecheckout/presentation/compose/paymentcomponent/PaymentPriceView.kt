/*
 * Renders a discount badge for a payment option: an icon followed by a caption in the theme's
 * error colour, built from a string resource with the given percentage. The row stays empty when
 * the percentage text is empty or exactly "0". The preview wraps a sample value in the app theme.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.paymentcomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.welderel.checkout.R
import dimens.spacingSmall
import theme.AppTheme
import theme.localColors
import theme.localTypography

@Composable
fun PaymentPriceView(discountPercent: String, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        Row(modifier = Modifier, horizontalArrangement = Arrangement.End) {
            // Only the literal "0" is filtered, so "0%" still shows the badge.
            if (discountPercent.isNotEmpty() && discountPercent != "0") {
                // An unspecified tint keeps the drawable's own colours.
                Icon(
                    painter = painterResource(id = 2131232009),
                    contentDescription = stringResource(R.string.cd_unica),
                    tint = Color.Unspecified
                )
                // The template resource receives discountPercent as its single format argument,
                // inserted unchanged.
                Text(
                    text = String.format(stringResource(R.string.ou_percent_discount), discountPercent),
                    modifier = Modifier.padding(start = spacingSmall),
                    color = Color(localColors.current.globalColors.feedbackErrorBase.toULong()),
                    style = localTypography.current.captionMDBold
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewPaymentPriceView() {
    AppTheme {
        // The sample already contains the percent sign, so the string is passed through as is.
        PaymentPriceView("10%")
    }
}
