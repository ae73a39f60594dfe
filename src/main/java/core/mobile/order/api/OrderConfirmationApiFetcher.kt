package core.mobile.order.api

import Pl.z_2
import core.mobile.order.model.ApiAssociateOrderResponse

/**
 * This adds no logic. Errors and results come straight from the backend call.
 */
class OrderConfirmationApiFetcher(private val orderConfirmationBackend: OrderConfirmationBackend) :
    OrderConfirmationFetcher {
    override fun fetchAssociateOrder(
        url: String,
        headerMap: Map<String, String>
    ): z_2<ApiAssociateOrderResponse> {
        return orderConfirmationBackend.associateAccount(url, headerMap)
    }
}
