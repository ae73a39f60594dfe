/*
 * Renders the checkout's coupon entry row in Compose. CouponView draws a rounded card whose tap
 * reports onCouponClicked and shows the coupon through CouponText. It adds a clear button that
 * reports onCouponCleared only while a coupon text is present. The isPuntosSwitchEnabled flag
 * switches the card to a second state: grey background, half-transparent icon and text, and a
 * not-available label with an info tooltip. Text and flag come from the caller and the views keep
 * no state of their own.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.couponcomponent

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
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.welderel.base.views.base.compose.theme.dp_10
import com.welderel.base.views.base.compose.theme.dp_30
import com.welderel.checkout.R
import dimens.Dimens
import theme.AppTheme
import tokens.ColorToken
import app.alert.TooltipPosition
import designsystem.HeadingTooltip
import tokens.ValueMapper

@Composable
fun CouponText(
    modifier: Modifier = Modifier,
    text: String = ""
) {
    // An empty string means no coupon is set yet, so the prompt from string resources is shown
    // instead of a blank line.
    if (text.isEmpty()) {
        Text(
            text = stringResource(R.string.add_a_discount_cuopon),
            modifier = modifier,
            style = AppTheme.typography.bodyMDMedium
        )
    } else {
        // Any coupon code is shown upper-cased, e.g. the preview's "Listo cupon" renders as "LISTO
        // CUPON".
        Text(
            text = text.uppercase(),
            modifier = modifier,
            style = AppTheme.typography.bodyMDMedium
        )
    }
}

@Composable
fun CouponView(
    onCouponClicked: () -> Unit,
    onCouponCleared: () -> Unit,
    modifier: Modifier = Modifier,
    text: String = "",
    isPuntosSwitchEnabled: Boolean = false,
) {
    // The flag picks the card color: the grey resource while the points switch is on, absolute
    // white otherwise.
    val backgroundColor = if (isPuntosSwitchEnabled) {
        colorResource(R.color.card_background_grey)
    } else {
        ColorToken.ABSOLUTE_WHITE.color
    }
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(Dimens.large)
            .clip(RoundedCornerShape(Dimens.medium)),
        color = backgroundColor
    ) {
        // Padding is applied before clickable, so the tap area is the row inside the horizontal
        // padding rather than the full card width.
        Row(
            modifier = Modifier
                .padding(horizontal = Dimens.medium)
                .clickable { onCouponClicked() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The coupon entry is dimmed while the points switch is enabled
            Icon(
                painter = painterResource(id = 2131232065),
                contentDescription = stringResource(R.string.cd_coupon),
                modifier = Modifier
                    .size(dp_30)
                    .alpha(if (isPuntosSwitchEnabled) 0.5f else 1f),
                tint = Color.Unspecified
            )
            CouponText(
                modifier = Modifier
                    .padding(start = Dimens.small)
                    .alpha(if (isPuntosSwitchEnabled) 0.5f else 1f),
                text = text
            )
            // This weighted spacer takes all leftover width, pushing the unavailable label and the
            // clear button to the right edge.
            Spacer(modifier = Modifier.weight(1f))

            if (isPuntosSwitchEnabled) {
                Spacer(modifier = Modifier.width(dp_10))

                Row(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label color is built from the theme's disabled title color, converted to
                    // ULong and used as a packed Color value.
                    Text(
                        text = stringResource(R.string.no_disponible),
                        style = AppTheme.typography.captionMDRegular,
                        color = Color(AppTheme.colors.globalColors.disabledFgDisabledTitle.toULong())
                    )
                    // The heading text is empty, so the info icon is the visible content. The
                    // reason coupons are blocked by points goes in as tooltipText, placed on top
                    // with no arrow and a 3000 ms duration.
                    HeadingTooltip(
                        text = "",
                        tooltipText = stringResource(R.string.one_page_coupon_disabled_by_points),
                        showArrow = false,
                        isDismissible = false,
                        tooltipPosition = TooltipPosition.TOP,
                        isVisible = false,
                        autoDismiss = true,
                        durationMillis = 3000L
                    ) {
                        Icon(
                            imageVector = Icons.Outlined.Info,
                            contentDescription = null
                        )
                    }
                }
            }

            // The clear button exists only while a coupon is set. Because it handles its own
            // clicks inside the clickable row, a tap on it clears the coupon without also firing
            // onCouponClicked.
            if (text.isNotEmpty()) {
                IconButton(
                    onClick = {
                        onCouponCleared()
                    },
                ) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null
                    )
                }
            }
        }
    }
}

/**
 * Filled, enabled state: white card, upper-cased code and a clear button.
 */
@Preview
@Composable
private fun PreviewEnabledCouponView() {
    AppTheme {
        CouponView(
            onCouponClicked = { },
            onCouponCleared = { },
            text = "Listo cupon"
        )
    }
}

/**
 * Empty text with the switch on shows the placeholder, the grey dimmed state, the not-available
 * label and no clear button.
 */
@Preview
@Composable
private fun PreviewDisabledCouponView() {
    AppTheme {
        CouponView(
            onCouponClicked = { },
            onCouponCleared = { },
            text = "",
            isPuntosSwitchEnabled = true
        )
    }
}
