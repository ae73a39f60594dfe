/*
 * Opens a bottom sheet of card activation steps for each ActivateCardType emitted, hosted in the
 * fragment's child fragment manager.
 */
package com.welderel.checkout.payment.ui.split

import com.welderel.checkout.payment.ui.bottomsheet.ActivateCardStepsBottomSheet
import com.welderel.checkout.payment.ui.bottomsheet.ActivateCardType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

private class ActivateCardTypeCollector(
    private val fragment: GiftCardSplitPaymentFragmentV2,
    private val coroutineScope: CoroutineScope
) : FlowCollector<ActivateCardType> {
    override suspend fun emit(value: ActivateCardType) {
        // The sheet's tag is the simple class name of the given coroutine scope, so every sheet
        // shown through one scope type shares that tag.
        ActivateCardStepsBottomSheet.newInstance(value)
            .show(fragment.childFragmentManager, coroutineScope.javaClass.simpleName)
    }
}
