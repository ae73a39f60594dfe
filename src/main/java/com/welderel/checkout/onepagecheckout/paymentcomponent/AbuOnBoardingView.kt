/*
 * Draws a full-screen dimmed overlay that spotlights one payment method at the caller-given pixel
 * position, with a tooltip floating above it. The tooltip's height is not known until it has been
 * laid out. It is measured into shared state, and the tooltip's offset is recomputed from that
 * state. Tapping the tooltip passes the payment method id to the caller's callback. Taps elsewhere
 * on the overlay are consumed and ignored.
 */
package com.welderel.checkout.onepagecheckout.paymentcomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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

import dimens.Dimens.screenMargin

/**
 * Opacity of the black backdrop, so the screen behind stays faintly visible.
 */
private const val ALPHA_VALUE = 0.7f

@Composable
fun AbuOnBoardingView(
    onePagePaymentData: OnePagePaymentData,
    cardXPosition: Int,
    cardYPosition: Int,
    saveInPreferencesCallback: (savedCardId: String?) -> Unit
) {
    // Starts at zero, so on the first pass the tooltip sits only 40 px above the card. Once
    // onGloballyPositioned stores the real size, the offset lambda reads the new height and moves
    // it. For example, cardYPosition 800 and a height of 120 give y = 800 - 120 - 20 - 20 = 640.
    val toolTipSizeState: MutableState<IntSize> = remember { mutableStateOf(IntSize.Zero) }
    val screenSizes = LocalConfiguration.current

    // The empty clickable swallows taps on the dimmed area, so content underneath cannot be
    // reached while the overlay is shown.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = ALPHA_VALUE))
            .clickable { }
    ) {
        NewCardTooltip(
            modifier = Modifier
                // Places the tooltip above the card, using its measured height
                .offset { IntOffset(x = cardXPosition, y = (cardYPosition - toolTipSizeState.value.height - 20) - 20) }
                .onGloballyPositioned { coordinates ->
                    toolTipSizeState.value = coordinates.size
                }
                .clickable { saveInPreferencesCallback.invoke(onePagePaymentData.paymentMethodId) }
        )
        // Drawn at the same coordinates used for the tooltip's x. Its width is capped at the
        // screen width minus screenMargin so it does not run off the edge.
        Card(
            modifier = Modifier
                .offset { IntOffset(x = cardXPosition, y = cardYPosition) }
                .wrapContentSize()
                .widthIn(max = screenSizes.screenWidthDp.dp - screenMargin)
        ) {
            // No-op handlers, so any bottom-sheet action inside this copy of the card does nothing
            // while the overlay is up.
            PaymentMethodView(
                modifier = Modifier.padding(dp_16),
                onePagePaymentData = onePagePaymentData,
                onBottomSheetButtonClicked = { },
                onBottomSheetClosed = { }
            )
        }
    }
}
