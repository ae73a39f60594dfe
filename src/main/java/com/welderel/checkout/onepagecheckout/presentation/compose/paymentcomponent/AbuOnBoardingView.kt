/*
 * Draws a dimmed full-screen overlay that highlights one payment method card at a given pixel
 * position, with a tooltip just above it. The tooltip's measured height is kept in remembered
 * state and fed back into its own offset, so its position settles after the first measurement.
 * Tapping the tooltip passes the method's id to the save callback.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.paymentcomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.welderel.base.views.base.compose.theme.dp_16
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePagePaymentData
import com.welderel.checkout.payment.ui.compose.coachmark.NewCardTooltip
import dimens.Dimens

/**
 * Opacity of the dark scrim drawn behind the card.
 */
private const val ALPHA_VALUE: Float = 0.7f

@Composable
fun AbuOnBoardingView(
    onePagePaymentData: OnePagePaymentData,
    xOffset: Int,
    yOffset: Int,
    saveInPreferencesCallback: (String) -> Unit,
) {
    // This starts at zero, so on the first frame the tooltip sits only 40 px above yOffset and
    // moves up once its size is reported. For example, yOffset 800 and height 120 give a top of
    // 800 - 120 - 40 = 640.
    var tooltipSize by remember { mutableStateOf(IntSize.Zero) }
    val screenWidth = LocalConfiguration.current.screenWidthDp

    // The empty clickable consumes taps on the scrim, so content beneath the overlay does not
    // receive them.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.DarkGray.copy(alpha = ALPHA_VALUE))
            .clickable {  }
    ) {
        // The tooltip sits above the card, shifted up by its own measured height
        NewCardTooltip(
            Modifier
                .offset { IntOffset(xOffset, yOffset - tooltipSize.height - 40) }
                .onGloballyPositioned { coordinates -> tooltipSize = coordinates.size }
                .clickable { saveInPreferencesCallback(onePagePaymentData.paymentMethodId) },
            onePagePaymentData.paymentOptionType
        )

        // The card's width is the screen width in dp minus the horizontal margin.
        Card(
            modifier = Modifier
                .offset { IntOffset(xOffset, yOffset) }
                .wrapContentHeight()
                .width(screenWidth.dp - Dimens.horizontalMargin)
        ) {
            // Both callbacks are no-ops, so the card is display only.
            PaymentMethodView(
                Modifier.padding(dp_16),
                onePagePaymentData,
                { /* No-op */ },
                { /* No-op */ }
            )
        }
    }
}
