package com.welderel.checkout.payment.ui.bottomsheet

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.core.widget.NestedScrollView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * The guest form's answer to a scroll-to-consents signal: the form scrolls to its end, where the
 * consents stand, and their tooltip is shown again (cleared first, so it reappears even when it
 * was already visible), as the payment list does for its own consents.
 */
internal class ScrollToConsentsCollector(
    private val nestedScrollView: NestedScrollView,
    private val sheet: GuestUserFormBottomSheet,
    private val showTooltip: MutableState<Boolean>
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        nestedScrollView.fullScroll(View.FOCUS_DOWN)
        showTooltip.value = false
        delay(50L)
        showTooltip.value = true
        sheet.paymentViewModel.setTooltipVisible(true)
    }
}
