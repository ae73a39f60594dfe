package com.welderel.checkout.onepagecheckout.viewmodel

import com.welderel.checkout.onepagecheckout.api.model.OnePageNextEstimateResponse
import core.mobile.common.ResponseState
import core.mobile.common.orFalse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the next delivery estimate for one delivery group, identified by deliveryGroupId.
 */
internal class DeliveryEstimateNextCollector(
    private val viewModel: OnePageCheckoutViewModel,
    private val deliveryGroupId: String
) : FlowCollector<ResponseState<OnePageNextEstimateResponse>> {
        override suspend fun emit(nextResUiStates: ResponseState<OnePageNextEstimateResponse>){
            when (nextResUiStates) {
                is ResponseState.Loading -> {
                    viewModel.mutableDeliveryEstimateNextSharedFlow.emit(nextResUiStates)
                }

                is ResponseState.Success -> {
                    // Stores are merged into the UI data before any emission, so listeners see the
                    // updated group.
                    viewModel.updateOnePageUIDataWithNewStores(deliveryGroupId, nextResUiStates.response.stores)

                    // A null alert list counts as no alerts. For example, this alert with a
                    // Welderel seller hides the button. The same alert with a null or other
                    // seller keeps it shown.
                    val itemsInDifferentLocations = nextResUiStates.response.deliveryGroupAlerts?.any {
                        it.alertCode == "INVENTORY_NOT_AVAILABLE_IN_FACILITY"
                    } ?: false

                    // Hidden only when items are in different locations and the seller is Welderel
                    viewModel.shouldShowMoreOptionsBtn.value =
                        !(itemsInDifferentLocations.orFalse() && (viewModel.onePageUIData.value?.isWelderelSeller).orFalse())
                    // The response is emitted after the stores and button flag are updated.
                    viewModel.mutableDeliveryEstimateNextSharedFlow.emit(nextResUiStates)
                }

                is ResponseState.Error -> {
                    viewModel.mutableDeliveryEstimateNextSharedFlow.emit(nextResUiStates)
                }

                else -> {}
            }
        }
    }
