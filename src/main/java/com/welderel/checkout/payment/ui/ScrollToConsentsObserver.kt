/*
 * Collects the view model's scrollToConsents flow and passes each emission to a
 * ScrollToConsentsCollector. That collector scrolls the list to the consents section and shows the
 * tooltip again.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.welderel.checkout.payment.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState

/**
 * Helper class to observe scrollToConsents changes
 */
internal class ScrollToConsentsObserver(
    private val fragment: PaymentOptionsListFragmentV2,
    private val lazyListState: LazyListState,
    private val consentsBringRequester: BringIntoViewRequester,
    private val localShowTooltip: MutableState<Boolean>
) {
    /**
     * Suspend function that collects scrollToConsents changes and performs scrolling to consents.
     */
    suspend fun observe() {
        // collect suspends while the flow stays active, so observe returns only when the flow
        // completes or the calling coroutine is cancelled. Each emission is handled fully before
        // the next one.
        fragment.paymentViewModel.scrollToConsents.collect(
            ScrollToConsentsCollector(
                lazyListState = lazyListState,
                consentsBringRequester = consentsBringRequester,
                fragment = fragment,
                localShowTooltip = localShowTooltip
            )
        )
    }
}
