/*
 * Draws a payment method row that cannot be picked: a grey rounded card holding the method's icon
 * and name, an optional caption under the name, and an optional "not available" label with an info
 * tooltip at the end. The two flags act independently: hideSecondaryText only controls the
 * caption, while showNotAvailableText dims the icon and name to half opacity and adds the trailing
 * label and tooltip. The row has no click handler and holds no state. Its strings, colours and
 * typography come from resources and the current theme locals, and two previews render different
 * flag combinations.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.welderel.base.views.base.compose.theme.dp_10
import com.welderel.base.views.base.compose.theme.dp_16
import com.welderel.base.views.base.compose.theme.dp_30
import com.welderel.base.views.base.compose.theme.dp_4
import com.welderel.base.views.base.compose.theme.dp_8
import com.welderel.checkout.R
import androidx.compose.ui.tooling.preview.Preview
import app.checkout.theme.AppTheme
import theme.LocalAppTypography
import designsystem.HeadingTooltip
import app.alert.TooltipPosition

/**
 * tooltipText is read only when showNotAvailableText is true, and a null value is passed to the
 * tooltip as an empty string.
 */
@Composable
fun DisabledPaymentOption(
    name: String,
    icon: Painter,
    hideSecondaryText: Boolean,
    showNotAvailableText: Boolean,
    tooltipText: String? = null
) {

    // Padding comes before clip in the chain, so the 16 horizontal and 4 vertical margin stays
    // outside the rounded area that the card colour fills.
    Surface (
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dp_16, vertical = dp_4)
            .clip(RoundedCornerShape(dp_10)),
        color = colorResource(R.color.card_background_grey)
    ) {
        Row (
            modifier = Modifier
                .fillMaxWidth()
                .padding(dp_8),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Both the icon and the name use 0.5 alpha when unavailable, so they fade together.
            // The null contentDescription leaves the icon out of accessibility output.
            Image(
                painter = icon,
                contentDescription = null,
                modifier =   if (showNotAvailableText) Modifier.size(dp_30).alpha(0.5f)
                else Modifier.size(dp_30)
            )


            Spacer(modifier = Modifier.width(dp_10))

            // weight(1f) gives the text column all the width left after the icon and the trailing
            // label, so a long name shrinks here instead of pushing the label out of the row.
            Column(
                modifier = Modifier.weight(1f)
            ){
                Text(
                    name,
                    modifier = if (showNotAvailableText) Modifier.alpha(0.5f) else Modifier,
                    style = LocalAppTypography.current.titleStyle
                )

                // The caption is the same fixed resource string for every option; the flag changes
                // only whether it appears.
                if (!hideSecondaryText) {
                    Spacer(modifier = Modifier.height(dp_4))

                    val byServiceName = stringResource(R.string.disabled_payment_option_reason)
                    Text(
                        byServiceName,
                        color = colorResource(R.color.medium_grey),
                        style = LocalAppTypography.current.captionStyle
                    )
                }
            }

            // The spacer sits inside this condition, so no gap is left at the row's end when the
            // label is hidden.
            if(showNotAvailableText) {
                Spacer(modifier = Modifier.width(dp_10))
                Row(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val byServiceName = stringResource(R.string.no_disponible)

                    Text(
                        byServiceName,
                        color = colorResource(R.color.button_disabled_text_grey),
                        style = LocalAppTypography.current.labelStyle
                    )
                    // The tooltip is anchored to the info icon and opens below it. With
                    // autoDismiss set, it closes after durationMillis of 3000 ms.
                    HeadingTooltip(
                        tooltipText = tooltipText ?: "",
                        isDismissible = false,
                        tooltipPosition = TooltipPosition.BOTTOM,
                        autoDismiss = true,
                        durationMillis = 3000L,
                    ) {
                        Icon(
                            imageVector = Icons.Outlined.Info,
                            contentDescription = null
                        )
                    }
                }
            }
        }

    }
}

/**
 * Renders the fully populated case, with the caption, the dimmed state, the label and a tooltip
 * text.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewDisabledPaymentOption() {
    AppTheme {
        DisabledPaymentOption(
            name = "Payment option",
            icon = painterResource(R.drawable.non_fav_card_black),
            hideSecondaryText = false,
            showNotAvailableText = true,
            tooltipText = "Tooltip text"
        )
    }
}

/**
 * Renders with tooltipText left null and the label hidden, so the tooltip path is not shown in
 * this preview.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewDisabledPaymentOptionWithoutSecondaryText() {
    AppTheme {
        DisabledPaymentOption(
            name = "Payment option",
            icon = painterResource(R.drawable.non_fav_card_black),
            hideSecondaryText = true,
            showNotAvailableText = false
        )
    }
}
