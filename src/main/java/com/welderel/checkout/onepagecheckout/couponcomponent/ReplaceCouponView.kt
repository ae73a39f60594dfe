/*
 * Renders a tappable row that offers to replace a coupon, shown as a coupon image followed by
 * underlined link text. The public view builds a rounded, full-width, fixed-height surface, and
 * tapping the row calls the caller's callback. The preview themes and shows only the text.
 */
package com.welderel.checkout.onepagecheckout.couponcomponent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview

import com.welderel.base.views.base.compose.theme.dp_30
import com.welderel.checkout.R

import dimens.couponRowHeight
import dimens.Dimens.spacingMedium
import dimens.spacingSmall
import theme.AppTheme
import theme.AppThemeWrapper

/**
 * Underlined text in the theme's link style, reading the replace-coupon string resource.
 */
@Composable
private fun ReplaceCouponText(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.replace_coupon),
        modifier,
        textDecoration = TextDecoration.Underline,
        style = AppTheme.typography.linkStyle
    )
}

/**
 * The caller owns what a tap does, and the view keeps no state. The modifier passed in comes first
 * in the chain, so the caller's settings apply before the width, height and clip set here.
 */
@Composable
fun ReplaceCouponView(onReplaceCouponClicked: () -> Unit, modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(couponRowHeight)
            .clip(RoundedCornerShape(spacingMedium)),
        color = AppTheme.colors.surface.main
    ) {
        Row(
            Modifier
                .padding(horizontal = spacingMedium)
                .clickable(onClick = { onReplaceCouponClicked() }),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.img_coupon),
                contentDescription = stringResource(R.string.cd_coupon),
                modifier = Modifier
                    .size(dp_30),
                tint = Color.Unspecified
            )
            ReplaceCouponText(
                modifier = Modifier
                    .padding(start = spacingSmall)
            )
            // The weighted spacer takes the leftover width, so the row and its tap area reach past
            // the text.
            Spacer(Modifier.weight(1f))
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewReplaceCouponTextView() {
    // The theme wrapper lets AppTheme values resolve in the preview.
    AppThemeWrapper {
        ReplaceCouponText()
    }
}
