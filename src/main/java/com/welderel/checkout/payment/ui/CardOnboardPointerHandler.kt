/*
 * Turns a long press on a card into an onboarding request and then scrolls the coach mark tooltip
 * into view. A long press sends the current card's id to the fragment's payment view model. It
 * then launches a coroutine that scrolls so the tooltip above the card is visible. Only a long
 * press is handled; no tap, double-tap or press callbacks are set.
 */
package com.welderel.checkout.payment.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import core.mobile.payment.viewstate.Card
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CardOnboardPointerHandler(
    private val fragment: PaymentOptionsListFragmentV2,
    private val coroutineScope: CoroutineScope,
    private val card: State<Card?>,
    private val scrollState: ScrollState,
    private val cardWithPosition: State<Pair<*, Rect?>?>,
    private val coachMarKTooltipSize: MutableState<Rect>
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onLongPress = {
                fragment.paymentViewModel.cardOnboard(card.value?.id ?: "")
                // Bring the coach mark tooltip into view
                coroutineScope.launch {
                    // onLongPress is not a suspend lambda, so the suspending scroll must be
                    // launched. The target is the card top plus the current scroll offset, minus
                    // the tooltip height, minus 50. For example, top 300, scroll 200 and height
                    // 120 give scrollTo(330). No scroll happens if there is no card rect or the
                    // tooltip height is not positive.
                    scrollToCoachMarkTooltipAfterLayout(scrollState, cardWithPosition, coachMarKTooltipSize)
                }
            }
        )
    }

}
