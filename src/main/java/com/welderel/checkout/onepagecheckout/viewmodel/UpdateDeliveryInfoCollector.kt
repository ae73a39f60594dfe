/*
 * Handles the states of an updateDeliveryInfo request and forwards each one to
 * mutableUpdateDeliverySharedFlow. On success, the new checkout is stored with the chosen slot
 * marked before it is forwarded. Both success and error end with an installment refresh.
 */
package com.welderel.checkout.onepagecheckout.viewmodel

import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageUIData
import core.mobile.common.ResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateDeliveryInfoCollector(
    private val viewModel: OnePageCheckoutViewModel,
    private val slotId: String
) : FlowCollector<ResponseState<OnePageUIData>> {
    override suspend fun emit(
        targetState: ResponseState<OnePageUIData>
    ) = when (targetState) {
        is ResponseState.Loading ->
            viewModel.mutableUpdateDeliverySharedFlow.emit(targetState)

        is ResponseState.Success -> {
            // The response's order number starts the CyberSource fingerprint step before the UI
            // data is replaced.
            viewModel.doCyberSourceValidation(targetState.response.orderNumber)
            // The new data gets the store with this slot id marked and the pickup links
            // recomputed, and the Puntos switch stays on if it was on.
            viewModel.updateOnePageUIDataPreservingPuntosSwitch(
                viewModel.getUpdatedDataWithOtherPersonPickUp(
                    targetState.response, slotId
                )
            )
            viewModel.mutableUpdateDeliverySharedFlow.emit(targetState)
            viewModel.refreshInstallmentsOnPaymentContextChange()
        }

        is ResponseState.Error -> {
            viewModel.onePageAnalyticsHelper.errorAnalytics(
                "s/oneclick-checkout-bff/v1/checkout/update-delivery-info/%1\$s",
                targetState.httpErrorCode,
                targetState.errorBody
            )
            viewModel.mutableUpdateDeliverySharedFlow.emit(targetState)
            // An error also triggers the refresh, so the installment list can be reloaded even
            // when the delivery change failed.
            viewModel.refreshInstallmentsOnPaymentContextChange()
        }
        ResponseState.Idle -> {}
    }
}
