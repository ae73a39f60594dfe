@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.welderel.checkout.payment.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that scrolls the list to the consents section and then shows the tooltip.
 */
internal class ScrollToConsentsCollector(
    private val lazyListState: LazyListState,
    private val consentsBringRequester: BringIntoViewRequester,
    private val fragment: PaymentOptionsListFragmentV2,
    private val localShowTooltip: MutableState<Boolean>
) : FlowCollector<Unit> {

    /**
     * Runs once for each scrollToConsents emission; the Unit value itself is not used.
     */
    override suspend fun emit(value: Unit) {
        // Wait until the list reports at least one item
        ScrollToConsentsFilterFlow(snapshotFlow { lazyListState.layoutInfo.totalItemsCount }).first()
                        // Read again after the wait, so the index reflects the list state at that
                        // moment.
                        val first = lazyListState.layoutInfo.totalItemsCount

                        // With first = 5 the target is index 4; coerceAtLeast cannot change it
                        // here because first is already positive.
                        if (first > 0) {
                            // Scroll to the last item of the list
                            val targetIndex = (first - 1).coerceAtLeast(0)
                            lazyListState.scrollToItem(targetIndex)
                        }

                        // Scroll consents into view
                        try {
                            consentsBringRequester.bringIntoView()
                        } catch (e: Exception) {
                            // Ignored: the tooltip is shown anyway
                        }

                        // Hide the tooltip, then show it again after a short delay
                        localShowTooltip.value = false
                        // Clearing the flag before the pause and setting it afterwards lets the
                        // tooltip show again even if it was already visible.
                        delay(50L)
                        localShowTooltip.value = true
                        // The view model is told only after the local flag is true again.
                        fragment.paymentViewModel.setTooltipVisible(true)
    }
}
