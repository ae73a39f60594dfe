/*
 * Builds the header shown above a payment options list: an optional tinted alert row from a
 * PaymentAlertConfig, then an optional green promotion banner, separated by fixed 8dp spacers.
 * CollapsingToolbar only sets the order of the two child composables. Each child decides for
 * itself whether to draw anything, so callers may pass a null config or an empty badge list. A
 * separate elite-user info row uses the same rounded-row layout, with fixed resources.
 */
package com.welderel.checkout.payment.ui.compose.options_list_fragment

import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.tooling.preview.Preview

import app.checkout.theme.AppTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

import com.welderel.base.views.base.compose.theme.dp_10
import com.welderel.base.views.base.compose.theme.dp_16
import com.welderel.base.views.base.compose.theme.dp_2
import com.welderel.base.views.base.compose.theme.dp_30
import com.welderel.base.views.base.compose.theme.dp_8
import com.welderel.checkout.R
import com.welderel.checkout.cart.model.PaymentAlertConfig
import com.welderel.checkout.payment.util.PaymentUtil

import core.mobile.payment.viewstate.PromotionBadge


@Composable
fun CollapsingToolbar(
    paymentAlertConfig: PaymentAlertConfig?,
    promotionBadges: List<PromotionBadge>
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

        ) {

        // The three spacers are always emitted, so with a null config and no badges the column
        // still takes 3 × 8dp = 24dp of height.
        Spacer(modifier = Modifier.height(dp_8))

        GenericAlertLayout(paymentAlertConfig)

        Spacer(modifier = Modifier.height(dp_8))

        PromotionBadgeUI(promotionBadges)

        Spacer(modifier = Modifier.height(dp_8))
    }
}

@Composable
fun GenericAlertLayout(mPaymentAlertConfig: PaymentAlertConfig?) {
    // A null config, or enabled being false or null, renders nothing. When the row is shown,
    // backgroundColor must be non-null and a string that android.graphics.Color.parseColor
    // accepts, such as "#FFF9E9", or composition throws.
    if (mPaymentAlertConfig != null && mPaymentAlertConfig.enabled == true) {
        // Modifier order matters here: the 16dp side padding comes before background, so the
        // rounded box is inset from the screen edges, and the 8dp padding after it spaces the
        // content inside the box.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = dp_16, end = dp_16)
                .background(color = Color(
                    mPaymentAlertConfig.backgroundColor!!.let { backgroundColor ->
                        android.graphics.Color.parseColor(backgroundColor)
                    }), shape = RoundedCornerShape(dp_10))
                .padding(dp_8),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val iconPainter = painterResource(R.drawable.ic_generic_alert_grey)
            // With no iconColor the colorFilter is null and the drawable keeps its own colors;
            // otherwise the icon is tinted with the parsed color.
            Image(
                iconPainter,
                null,
                modifier = Modifier
                    .size(dp_30)
                    .padding(dp_2),
                colorFilter = mPaymentAlertConfig.iconColor?.let { iconColor ->
                    ColorFilter.tint(
                        Color(
                            android.graphics.Color.parseColor(iconColor)
                        )
                    )
                }
            )
            Spacer(modifier = Modifier.width(dp_8))
            app.ui.text.TextComposables.styledTextComposable(
                text = mPaymentAlertConfig.description.toString(),
                color = colorResource(R.color.black),
                style = AppTheme.typography.bodyMDBold
            )
        }

    }

}

/**
 * The preview passes an empty badge list, so only the alert row and the spacers appear.
 */
@Preview
@Composable
private fun PreviewCollapsingToolbar() {
    val paymentAlertConfig = PaymentAlertConfig(
        backgroundColor = "#FFF9E9",
        description = "Debido a restricciones sanitarias tu entrega podría sufrir retrasos.",
        iconColor = "#F7B500",
        iconName = "Prueba",
        enabled = true
    )
    CollapsingToolbar(paymentAlertConfig, emptyList())
}

@Composable
fun PromotionBadgeUI(promotionBadges: List<PromotionBadge>) {
    // An empty list skips the banner entirely; otherwise PaymentUtil.buildBadge turns the whole
    // list into a single text shown on a green surface.
    if (promotionBadges.isNotEmpty()) {
        val title = PaymentUtil.buildBadge(promotionBadges)
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = dp_16, end = dp_16),
            color = colorResource(R.color.bg_green),
        ) {
            app.ui.text.TextComposables.styledTextComposable(
                text = title,
                modifier = Modifier
                    .padding(
                        all = dp_10,
                    ),
                color = colorResource(R.color.dark_green),
                style = AppTheme.typography.bodyMDBold
            )
        }
    }
}

/**
 * Draws a fixed informational row on a dark grey rounded background, using the same padding scheme
 * as GenericAlertLayout. It takes no parameters, so its icon and text come only from resources and
 * the theme.
 */
@Composable
fun TextViewEliteUserOfferInfo() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = dp_16, end = dp_16)
            .background(
                color = colorResource(R.color.payment_dark_grey),
                shape = RoundedCornerShape(dp_10)
            )
            .padding(dp_8),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val iconPainter = painterResource(R.drawable.ic_payment_promotion_alert)
        Image(
            painter = iconPainter,
            contentDescription = "Send",
            modifier = Modifier
                .size(dp_30)
                .padding(dp_2)
        )
        Spacer(modifier = Modifier.width(dp_8))
        // The theme's absoluteLight value is converted to ULong and wrapped directly as a Compose
        // Color, so it is read as Color's packed value.
        app.ui.text.TextComposables.styledTextComposable(
            text = stringResource(R.string.payment_elite_user_message),
            color = Color(AppTheme.colors.globalColors.absoluteLight.toULong()),
            style = AppTheme.typography.bodyMDRegular
        )
    }
}
