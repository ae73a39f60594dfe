package core.mobile.order.api

import Pl.z_2
import core.mobile.order.model.ApiAssociateOrderResponse

interface OrderConfirmationFetcher {
    /**
     * Callers that go through this interface get an empty header map unless they pass one.
     */
    fun fetchAssociateOrder(url: String, headerMap: Map<String,String> = emptyMap()): z_2<ApiAssociateOrderResponse>
}
