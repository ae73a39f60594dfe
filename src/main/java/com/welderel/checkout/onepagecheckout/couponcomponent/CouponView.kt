/*
 * Renders the checkout coupon entry as a full-width, fixed-height row with rounded corners.
 * Tapping the row calls onCouponClicked. A close button appears only when couponText is non-empty,
 * and it calls onCouponCleared. When isPuntosSwitchEnabled is true, the row turns grey, the icon
 * and text drop to half opacity, and a caption with an explanatory dropdown tooltip is added.
 * CouponText chooses between a placeholder string and the entered code, and two previews render
 * the normal and points-enabled states.
 */
package com.welderel.checkout.onepagecheckout.couponcomponent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import colors.FAColor
import com.welderel.base.views.base.compose.theme.dp_10
import com.welderel.base.views.base.compose.theme.dp_30
import com.welderel.checkout.R
import components.FADropDownWithExplanation
import components.FalaText
import components.TooltipPosition
import dimens.ShapeDimensions
import palette.colorOf
import theme.FalaAppTheme
import theme.FalaTheme

@Composable
fun CouponView(
    onCouponClicked: () -> Unit,
    onCouponCleared: () -> Unit,
    modifier: Modifier = Modifier,
    couponText: String = "",
    isPuntosSwitchEnabled: Boolean = false
) {
    // The points switch changes the background only through this value: the grey card resource
    // when it is on, absolute white when it is off.
    val bgColor = if (isPuntosSwitchEnabled) {
        colorResource(R.color.card_background_grey)
    } else {
        colorOf(FAColor.ABSOLUTE_WHITE)
    }

    // The clip uses the same spacingMedium radius as the inner horizontal padding, so the content
    // sits just inside the rounded corners.
    Surface(modifier = modifier
        .fillMaxWidth()
        .height(ShapeDimensions.componentHeight)
        .clip(RoundedCornerShape(ShapeDimensions.spacingMedium)),
        color = bgColor) {
        // Padding comes before clickable, so the horizontal padding strip lies outside the
        // tappable area.
        Row(
            modifier = Modifier
                .padding(horizontal = ShapeDimensions.spacingMedium)
                .clickable { onCouponClicked() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified keeps the drawable's own colours instead of tinting it with the
            // content colour.
            Icon(
                modifier = Modifier
                    .size(dp_30)
                    .alpha(if (isPuntosSwitchEnabled) 0.5f else 1.0f), //reduced opacity
                painter = painterResource(R.drawable.img_coupon),
                contentDescription = stringResource(R.string.cd_coupon),
                tint = Color.Unspecified,
            )
            CouponText(
                modifier = Modifier
                    .padding(start = ShapeDimensions.spacingSmall)
                    .alpha(if (isPuntosSwitchEnabled) 0.5f else 1.0f),
                couponText = couponText
            )
            // The weighted spacer takes the leftover width, which pushes the caption and the close
            // button to the trailing edge.
            Spacer(modifier = Modifier
                .weight(1f)
            )

             // The caption and tooltip are composed only in the points state, so the normal row
             // has nothing between the spacer and the close button.
             if (isPuntosSwitchEnabled) {
                 Spacer(modifier = Modifier.width(dp_10))
                 Row(
                     modifier = Modifier.align(Alignment.CenterVertically),
                     verticalAlignment = Alignment.CenterVertically
                 ) {
                     FalaText(
                         text = stringResource(R.string.no_disponible),
                         color = FalaTheme.colors.text.disabled,
                         style = FalaTheme.typography.caption
                     )
                     // The explanation opens above its anchor (TooltipPosition.TOP) and is given a
                     // dismiss delay of 3000 ms, which is 3 seconds.
                     FADropDownWithExplanation(
                         dropdownId = "",
                         dropdownText = stringResource(R.string.one_page_coupon_disabled_by_points),
                         dropdownTextColor = "",
                         showExplanationOnly = false,
                         showLeftOptionalPadding = false,
                         position = TooltipPosition.TOP,
                         isDropDown = true,
                         dismissDelayMillis = 3000L,
                         showItem = {})
                 }
            }

            // Whether the close button shows depends only on couponText, not on the points switch,
            // so an entered code can still be cleared while the row is greyed.
            if (couponText.isNotEmpty()) {
                IconButton(
                    content = {
                        Icon(
                            painter = rememberVectorPainter(
                                image = Icons.Default.Close
                            ),
                            contentDescription = null
                        )
                    }, onClick = { onCouponCleared() })
            }
        }
    }
}

@Composable
fun CouponText(modifier: Modifier = Modifier, couponText: String = "") {
    // Only an empty string gets the placeholder resource. A blank string such as " " is not empty,
    // so it goes to the uppercase branch. For example, "save10" is shown as "SAVE10".
    if (couponText.isEmpty()) {
        FalaText(
            modifier = modifier,
            text = stringResource(R.string.add_a_discount_cuopon),
            style = FalaTheme.typography.body
        )
    } else {
        FalaText(
            modifier = modifier,
            text = couponText.uppercase(),
            style = FalaTheme.typography.body
        )
    }
}

/**
 * This preview shows the default look: white background, full opacity, placeholder text and no
 * close button.
 */
@Preview
@Composable
private fun PreviewEnabledCouponView() {
    FalaAppTheme {
        CouponView(
            onCouponClicked = { },
            onCouponCleared = {},
            modifier = Modifier,
            couponText = "",
            isPuntosSwitchEnabled = false
        )
    }
}

/**
 * This preview enables the points state and passes a non-empty code, so the grey background, the
 * faded content, the caption and the close button all render together.
 */
@Preview
@Composable
private fun PreviewDisabledCouponView() {
    FalaAppTheme {
        CouponView(
            onCouponClicked = { },
            onCouponCleared = {},
            modifier = Modifier,
            couponText = "???",
            isPuntosSwitchEnabled = true
        )
    }
}
