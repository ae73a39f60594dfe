/*
 * Connects the view model's scrollToConsents stream to the sheet's scroll view. Each emitted item
 * is handed to a ScrollToConsentsCollector built with the NestedScrollView, the sheet and the
 * tooltip state. That collector can therefore scroll the view and toggle the tooltip.
 */
package com.welderel.checkout.payment.ui.bottomsheet

import androidx.core.widget.NestedScrollView
import androidx.compose.runtime.MutableState

internal class ScrollToConsentsSuspend(
    private val sheet: GuestUserFormBottomSheet,
    private val scrollContainer: NestedScrollView,
    private val localShowTooltip: MutableState<Boolean>
) {
    // Collects scroll requests until the coroutine is cancelled; it never completes normally.
    suspend fun run() {
        this.sheet.paymentViewModel.scrollToConsents.collect(
            ScrollToConsentsCollector(
                nestedScrollView = this.scrollContainer,
                sheet = this.sheet,
                showTooltip = this.localShowTooltip
            ),
        )
    }
}
