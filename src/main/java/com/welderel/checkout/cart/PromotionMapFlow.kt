/*
 * Turns one promotion's product flow into a flow of (promotion id, state) pairs. Nothing runs
 * until it is collected; the source is then collected through a PromotionMapCollector, which adds
 * the id to each value.
 */
package com.welderel.checkout.cart

import core.mobile.cart.viewstate.promotion.FAPromotionProductViewState
import core.mobile.common.ResponseState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PromotionMapFlow(
    private val source: Flow<ResponseState<FAPromotionProductViewState>>,
    private val promotionId: String
) : Flow<Pair<String, ResponseState<FAPromotionProductViewState>>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, ResponseState<FAPromotionProductViewState>>>) {
        source.collect(PromotionMapCollector(collector, promotionId))
    }
}
