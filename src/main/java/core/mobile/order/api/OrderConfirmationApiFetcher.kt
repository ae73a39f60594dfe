package core.mobile.order.api

import io.reactivex.Single
import core.mobile.order.model.ApiAssociateOrderResponse

/**
 * This adds no logic. Errors and results come straight from the backend call.
 */
class OrderConfirmationApiFetcher(private val orderConfirmationBackend: OrderConfirmationBackend) :
    OrderConfirmationFetcher {
    override fun fetchAssociateOrder(
        url: String,
        headerMap: Map<String, String>
    ): Single<ApiAssociateOrderResponse> {
        return orderConfirmationBackend.associateAccount(url, headerMap)
    }
}
