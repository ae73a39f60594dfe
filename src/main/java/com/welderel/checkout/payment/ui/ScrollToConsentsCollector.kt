@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.welderel.checkout.payment.ui

import app.core.LazyListState
import com.google.android.gms.internal.measurement.D2_2
import androidx.compose.foundation.relocation.BringIntoViewRequester
import app.repo.G_2
import app.repo.N_2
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
        um.v_2.q(ScrollToConsentsFilterFlow(s0.b.u { lazyListState.h().n }))
                        // Read again after the wait, so the index reflects the list state at that
                        // moment.
                        val first = lazyListState.h().n

                        // With first = 5 the target is index 4; coerceAtLeast cannot change it
                        // here because first is already positive.
                        if (first > 0) {
                            // Scroll to the last item of the list
                            val targetIndex = (first - 1).coerceAtLeast(0)
                            LazyListState.f(lazyListState, targetIndex)
                        }

                        // Scroll consents into view
                        try {
                            D2_2.f(consentsBringRequester)
                        } catch (e: Exception) {
                            // Ignored: the tooltip is shown anyway
                        }

                        // Hide the tooltip, then show it again after a short delay
                        localShowTooltip.value = false
                        // Clearing the flag before the pause and setting it afterwards lets the
                        // tooltip show again even if it was already visible.
                        G_2.v()
                        N_2.b(50L)
                        localShowTooltip.value = true
                        // The view model is told only after the local flag is true again.
                        fragment.paymentViewModel.setTooltipVisible(true)
    }
}
