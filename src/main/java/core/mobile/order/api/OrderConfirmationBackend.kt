package core.mobile.order.api

import io.reactivex.Single
import core.mobile.order.model.ApiAssociateOrderResponse
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface OrderConfirmationBackend {
    @POST
    fun associateAccount(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>
    ): Single<ApiAssociateOrderResponse>
}
