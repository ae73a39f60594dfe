package core.mobile.order.api

import io.reactivex.Single
import core.mobile.order.model.ApiAssociateOrderResponse

interface OrderConfirmationFetcher {
    /**
     * Callers that go through this interface get an empty header map unless they pass one.
     */
    fun fetchAssociateOrder(url: String, headerMap: Map<String,String> = emptyMap()): Single<ApiAssociateOrderResponse>
}
