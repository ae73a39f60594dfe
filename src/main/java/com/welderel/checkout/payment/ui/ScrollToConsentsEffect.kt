/*
 * Connects the view model's scrollToConsents flow to a ConsentsScrollCollector that is given the
 * list state, the bring-into-view requester and the tooltip state.
 */
package com.welderel.checkout.payment.ui

import androidx.compose.runtime.MutableState
import app.core.ListScrollState
import scrolling.ConsentsBringRequester
import kotlinx.coroutines.CoroutineScope

class ScrollToConsentsEffect(
    private val fragment: CmrPuntosSplitV2,
    private val lazyListState: ListScrollState,
    private val consentsBringRequester: ConsentsBringRequester,
    private val localShowTooltip: MutableState<Boolean>
) {

    /**
     * Collecting suspends run until the flow completes, so the caller has to run it in its own
     * coroutine. A new collector is created on every call.
     */
    suspend fun run(scope: CoroutineScope) {
        fragment.paymentViewModel.scrollToConsents.collect(
            ConsentsScrollCollector(
                lazyListState = lazyListState,
                consentsBringRequester = consentsBringRequester,
                fragment = fragment,
                localShowTooltip = localShowTooltip
            )
        )
    }
}
