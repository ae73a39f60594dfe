/*
 * Starts scrollToCardWithTooltip in a new coroutine on the given scope, passing the scroll state,
 * the card-position state and the mutable tooltip size state through unchanged.
 */
package com.welderel.checkout.payment.ui

import S.D0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun scrollToCardEffect(
    scope: CoroutineScope,
    scrollState: D0_2,
    cardWithPosition: State<*>,
    coachMarKTooltipSize: MutableState<IntSize?>
) {
    scope.launch {
        scrollToCardWithTooltip(
            scrollState,
            cardWithPosition,
            coachMarKTooltipSize
        )
    }
}
