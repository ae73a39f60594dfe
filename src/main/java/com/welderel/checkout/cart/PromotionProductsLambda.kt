/*
 * A callable that takes a promotion id, builds that promotion's products request from the view
 * model's config, zone and cart headers, and returns its flow with the id attached to each state.
 * getPromotionProducts creates one per call and invokes it once for each distinct id.
 */
package com.welderel.checkout.cart

import com.welderel.base.utils.headers.Experience
import com.belnefen.zone.RegionCommuna
import core.mobile.cart.viewstate.promotion.FAPromotionProductViewState
import core.mobile.common.ResponseState
import kotlinx.coroutines.flow.Flow

internal class PromotionProductsLambda(
    private val viewModel: CartViewModel,
    private val regionComuna: RegionCommuna?
) : suspend (String) -> Flow<Pair<String, ResponseState<FAPromotionProductViewState>>> {
    override suspend fun invoke(promotionId: String): Flow<Pair<String, ResponseState<FAPromotionProductViewState>>> {
        // The configured promotions endpoint carries a {promotionId} placeholder, which is
        // replaced by the requested id before the base URL is put in front.
        val promotionsEndPoint = viewModel.catalystConfigData?.promotions
            ?.replace("{promotionId}", promotionId)
        val productsFlow = viewModel.cartRepository.getPromotionProducts(
            url = "${viewModel.catalystBaseUrl}$promotionsEndPoint",
            zoneId = viewModel.zonId,
            politicalAreaId = viewModel.politicalAreaId,
            defaultPriceGroup = viewModel.zoneManagerHelper.getPriceGroupForMarketPlaceFlow(
                regionComuna?.priceGroup
            ).orEmpty(),
            headers = viewModel.headersHelper.getHeaders(Experience.CART)
        )
        return PromotionMapFlow(productsFlow, promotionId)
    }
}
