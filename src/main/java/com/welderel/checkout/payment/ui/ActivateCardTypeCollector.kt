/*
 * Shows the card-activation steps bottom sheet for each ActivateCardType value that a flow emits,
 * attaching it to the child fragment manager of the given CmrPuntosSplitV2.
 */
package com.welderel.checkout.payment.ui

import com.welderel.checkout.payment.ui.bottomsheet.ActivateCardStepsBottomSheet
import com.welderel.checkout.payment.ui.bottomsheet.ActivateCardType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ActivateCardTypeCollector(
    private val fragment: CmrPuntosSplitV2,
    private val scope: CoroutineScope
) : FlowCollector<ActivateCardType>{


    override suspend fun emit(value: ActivateCardType){
        val bottomSheet = ActivateCardStepsBottomSheet.newInstance(value)
        // The fragment tag is the simple class name of the coroutine scope, not of the emitted
        // value, so every sheet shown through this collector is added under the same tag.
        bottomSheet.show(fragment.childFragmentManager, scope.javaClass.simpleName)
    }

}
