package com.welderel.checkout.payment.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import kotlin.math.roundToInt

suspend fun scrollToCoachMarkTooltipAfterLayout(scrollState: ScrollState, cardWithPosition: State<Pair<*, Rect?>?>, coachMarKTooltipSize: MutableState<Rect>){
    // Get the position of the selected card
    val position = cardWithPosition.value?.second ?: return
    // Adds the current scroll to the card's top to get its offset in the content.
    val y = position.top.toInt() + scrollState.value
    // Scroll so the tooltip above the card is visible
    if ((coachMarKTooltipSize.value.bottom - coachMarKTooltipSize.value.top) > 0F) {
        // With top 100, scroll 0 and tooltip height 80, y2 is -30. scrollTo keeps the value within
        // the scroll range.
        val y2 = y - (coachMarKTooltipSize.value.bottom - coachMarKTooltipSize.value.top).roundToInt() - 50 // Extra padding
        scrollState.scrollTo(y2)
    }
}
