/*
 * Shows the card activation steps sheet for each ActivateCardType a flow emits, attaching it to
 * the fragment's child fragment manager. The tag is the simple name of the scope's runtime class,
 * which is the only use of the scope.
 */
package com.welderel.checkout.payment.ui

import com.welderel.checkout.payment.ui.bottomsheet.ActivateCardStepsBottomSheet
import com.welderel.checkout.payment.ui.bottomsheet.ActivateCardType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class ActivateCardTypeCollector(
    private val fragment: PaymentOptionsListFragmentV2,
    private val scope: CoroutineScope,
) : FlowCollector<ActivateCardType> {

    override suspend fun emit(type: ActivateCardType) {
        ActivateCardStepsBottomSheet.newInstance(type)
            .show(fragment.childFragmentManager, scope::class.java.simpleName)
    }
}
