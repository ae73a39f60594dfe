/*
 * Suspends while collecting the view model's scroll-to-consents events, and for each event scrolls
 * the list to its last item, turns the tooltip flag on and brings the consents element into view.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.welderel.checkout.payment.ui.split

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState

suspend fun GiftCardSplitPaymentFragmentV2.collectScrollToConsents(
    lazyListState: LazyListState,
    consentsBringRequester: BringIntoViewRequester,
    showTooltipDelegate: MutableState<Boolean>
) {

        paymentViewModel.scrollToConsents.collect {
            // The last index is totalItemsCount minus 1; for an empty list that is -1, which
            // coerceAtLeast turns into 0.
            lazyListState.scrollToItem((lazyListState.layoutInfo.totalItemsCount - 1).coerceAtLeast(0))
            showTooltipDelegate.value = true
            consentsBringRequester.bringIntoView()
        }
    }
