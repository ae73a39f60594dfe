/*
 * Renders a full-width rounded surface with a coupon icon and an underlined "replace coupon"
 * label, and reports taps through a callback. The public composable builds the surface and row and
 * delegates the label to a private text composable. The preview wraps it in the app theme with an
 * empty callback.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.couponcomponent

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
import androidx.compose.material.Text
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
import dimens.Dimens
import app.checkout.theme.AppTheme

/**
 * Composable view for replacing a coupon.
 *
 * This view displays the "Replace Coupon" option with an icon.
 *
 * @param onReplaceCouponClicked Callback when replace coupon is clicked
 * @param modifier Modifier to be applied to the view
 */

@Composable
fun ReplaceCouponView(
    onReplaceCouponClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Colors come from a composition local, so this view must be composed inside the app theme, as
    // the preview does with ThemedContent.
    val colors = AppTheme.localColors.current

    // The theme's background value is converted with toULong and passed to the Color value
    // constructor. Clip runs after the size modifiers, so the rounded corners follow the final
    // bounds.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(Dimens.itemHeight)
            .clip(RoundedCornerShape(Dimens.spacing)),
        color = Color(colors.globalColors.backgroundBody.toULong())
    ) {
        // Padding comes before clickable in the chain, so only the padded content area responds to
        // taps, not the horizontal margins.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(horizontal = Dimens.spacing)
                .clickable { onReplaceCouponClicked() }
        ) {
            // Coupon icon
            Icon(
                painter = painterResource(
                    R.drawable.couponicon
                ),
                contentDescription = stringResource(R.string.cd_coupon),
                modifier = Modifier.size(dp_30),
                tint = Color.Unspecified
            )

            // Replace Coupon text

                ReplaceCouponText(
                    modifier = Modifier.padding(start = Dimens.iconTextSpacing),
                )

            // Spacer to push content to left
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

/**
 * The caller's modifier carries the start padding that separates the label from the icon.
 */
@Composable
private fun ReplaceCouponText(
    modifier: Modifier = Modifier
) {
    val typography = AppTheme.localTypography.current

    // The bold link style plus an explicit underline make the label read as a link.
    Text(
        text = stringResource(R.string.replace_coupon),
        style = typography.linkMDBold,
        textDecoration = TextDecoration.Underline,
        modifier = modifier
    )
}

// MARK: - Preview
@Preview
@Composable
fun PreviewReplaceCouponTextView() {
    // ThemedContent provides the color and typography locals the view reads.
    AppTheme.ThemedContent {
        ReplaceCouponView(
            onReplaceCouponClicked = {  }
        )
    }
}
