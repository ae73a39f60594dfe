package com.welderel.checkout.payment.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import kotlin.math.roundToInt

// Scrolls so that the coach mark tooltip above the selected card is visible
suspend fun scrollToCoachMarkTooltip(scrollState: ScrollState, cardWithPosition: State<Pair<*, Rect?>?>, coachMarKTooltipSize: MutableState<Rect>){
    // Get the position of the selected card
    val position = cardWithPosition.value?.second ?: return
    // Adds the current scroll to the card's on-screen top to get its offset in the content.
    val y = position.top.toInt() + scrollState.value
    // Scroll so the tooltip above the card is visible
    if ((coachMarKTooltipSize.value.bottom - coachMarKTooltipSize.value.top) > 0F) {
        // With top 300, scroll 200 and tooltip height 120, y is 500 and y2 is 330.
        val y2 = y - (coachMarKTooltipSize.value.bottom - coachMarKTooltipSize.value.top).roundToInt() - 50 // Extra padding
        scrollState.scrollTo(y2)
    }
}
