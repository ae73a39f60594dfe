package com.welderel.checkout.payment.ui

import androidx.compose.ui.geometry.Rect
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.math.roundToInt

/**
 * Handles scrolling so the selected card sits below the coach mark tooltip.
 */
internal class CoachMarkScrollHandler(
    private val scrollState: ScrollState,
    private val cardWithPosition: State<Pair<PaymentOptionsModel?, Rect?>?>,
    private val coachMarKTooltipSize: MutableState<Rect>
) {

    /**
     * Scrolls to the card's top minus the tooltip height and an 80px margin.
     * Does nothing while the tooltip has no height.
     */
    suspend fun scrollToCoachMark() {
        // Does nothing when the pair or its Rect is null.
        cardWithPosition.value?.second?.let { rect ->
            val desiredTopLeft = rect.top.toInt()
            val customRect = coachMarKTooltipSize.value
                val calculatedSize = customRect.bottom - customRect.top
                // A zero or negative size skips the scroll.
                if (calculatedSize > 0f) {
                    // With rect.top = 900 and bottom - top = 120, this gives 900 - 120 - 80 = 700; top is
                    // truncated by toInt, but the size is rounded.
                    val scrollPosVal = desiredTopLeft - calculatedSize.roundToInt() - 80
                    scrollState.animateScrollTo(scrollPosVal)
                }
        }
    }
}
