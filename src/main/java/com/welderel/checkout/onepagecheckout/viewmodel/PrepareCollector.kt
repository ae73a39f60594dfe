/*
 * Reacts to each state of the checkout prepare request. Loading and error states go to the view
 * model's prepare shared flow, and errors are reported to analytics first. On success, the
 * response passes through getUpdatedDataWithOtherPersonPickUp, and the result drives page load
 * tracking, CyberSource validation, the seller flag, the phone number and the stored UI data, with
 * consents optionally made non-mandatory. The success state is emitted only after all these view
 * model updates, so observers find the stored data already in place.
 */
package com.welderel.checkout.onepagecheckout.viewmodel

import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageUIData
import core.mobile.common.ResponseState
import kotlinx.coroutines.flow.FlowCollector

/** Handles checkout prepare response emissions and updates the checkout UI data. */
class PrepareCollector(
    private val viewModel: OnePageCheckoutViewModel
) : FlowCollector<ResponseState<OnePageUIData>> {
    override suspend fun emit(state: ResponseState<OnePageUIData>) {
        when (state) {
            is ResponseState.Loading -> {
                viewModel.mutablePrepareShareFlow.emit(state)
            }

            is ResponseState.Success -> {
                // An empty slot id is passed here, and every later step uses the returned data
                // rather than the raw response.
                val updatedData =
                    viewModel.getUpdatedDataWithOtherPersonPickUp(
                        onePageUIData = state.response,
                        slotId = ""
                    )

                viewModel.trackPageLoadEvent(updatedData)

                viewModel.doCyberSourceValidation(
                    updatedData.orderNumber
                )
                if (updatedData.isWelderelSeller) {
                    viewModel.shouldShowMoreOptionsBtn.value = true
                }
                viewModel.userPhoneNumber.value =
                    updatedData.shippingData.number
                // When this flag is set, the stored copy has isMandatory false on each consent, so
                // none of them is shown as required.
                if (viewModel.showMandatoryConsentsAsDisabled.value) {
                    val updatedDataWithDisabledConsents =
                        updatedData.copy(
                            consents =
                            updatedData.consents.copy(
                                consents =
                                updatedData.consents.consents
                                    .map {
                                        it.copy(
                                            isMandatory =
                                            if (viewModel
                                                    .showMandatoryConsentsAsDisabled.value
                                            ) {
                                                false
                                            } else {
                                                it.isMandatory
                                            }
                                        )
                                    }
                            )
                        )
                    // The id is read from updatedData, not from the copy, because the copy has no
                    // mandatory consent left; it is null when no consent is mandatory.
                    viewModel.mandatoryConsentTemplateId.value =
                        updatedData.consents.consents
                            .firstOrNull { it.isMandatory }?.templateId
                    viewModel.updateOnePageUIDataPreservingPuntosSwitch(
                        updatedDataWithDisabledConsents
                    )
                } else {
                    viewModel.updateOnePageUIDataPreservingPuntosSwitch(
                        updatedData
                    )
                    // The value is cleared so that an id from an earlier prepare response is not
                    // kept.
                    viewModel.mandatoryConsentTemplateId.value = null
                }
                // The raw response state is emitted, not the adjusted data, so observers that need
                // the adjusted data read it from the view model.
                viewModel.mutablePrepareShareFlow.emit(state)
            }

            is ResponseState.Error -> {
                viewModel.onePageAnalyticsHelper
                    .errorAnalytics(
                        "s/oneclick-checkout-bff/v1/checkout/prepare/%1\$s",
                        state.httpErrorCode,
                        state.errorBody
                    )
                viewModel.mutablePrepareShareFlow.emit(state)
            }

            else -> {
                // no-op (Idle)
            }
        }
    }
}
