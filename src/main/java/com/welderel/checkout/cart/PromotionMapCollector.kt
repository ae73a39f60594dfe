/*
 * Wraps a downstream collector so that every promotion state it receives goes on paired with the
 * fixed promotion id, which lets the states of several promotions be told apart.
 */
package com.welderel.checkout.cart

import core.mobile.cart.viewstate.promotion.FAPromotionProductViewState
import core.mobile.common.ResponseState
import kotlinx.coroutines.flow.FlowCollector

class PromotionMapCollector(
    private val downstream: FlowCollector<Pair<String, ResponseState<FAPromotionProductViewState>>>,
    private val promotionId: String
) : FlowCollector<ResponseState<FAPromotionProductViewState>> {
    override suspend fun emit(value: ResponseState<FAPromotionProductViewState>) {
        downstream.emit(promotionId to value)
    }
}
