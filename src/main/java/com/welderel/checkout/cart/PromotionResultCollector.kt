/*
 * Collects the tagged promotion states for getPromotionProducts. A success is added to the shared
 * result list, an error only sets the shared flag, and loading is passed straight on to the
 * promotions flow. The caller reports an error only when the flag is set and the list is still
 * empty.
 */
package com.welderel.checkout.cart

import core.mobile.cart.viewstate.promotion.FAPromotionProductViewState
import core.mobile.common.ResponseState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class PromotionResultCollector(
    private val hasError: Ref.BooleanRef,
    private val viewModel: CartViewModel,
    private val promotionResults: MutableList<Pair<String, FAPromotionProductViewState>>
) : FlowCollector<Pair<String, ResponseState<FAPromotionProductViewState>>> {
    override suspend fun emit(value: Pair<String, ResponseState<FAPromotionProductViewState>>) {
        val promotionId = value.first
        val responseState = value.second
        when (responseState) {
            is ResponseState.Success -> {
                promotionResults.add(promotionId to responseState.response)
            }
            is ResponseState.Error -> {
                hasError.element = true
            }
            ResponseState.Loading -> {
                viewModel.promotionsMutableSharedFlow.emit(ResponseState.Loading)
            }
            // Idle carries nothing to store or pass on.
            ResponseState.Idle -> {}
        }
    }
}
