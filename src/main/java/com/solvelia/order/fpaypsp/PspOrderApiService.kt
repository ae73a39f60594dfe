/*
 * Declares one Retrofit call that posts a saved-card order body to the orders v3 path, with the
 * session id sent as the x-session-id header.
 */
package com.solvelia.order.fpaypsp

import io.reactivex.Single
import com.solvelia.order.fpaypsp.model.PspPlaceOrderRequestModel
import com.solvelia.order.model.OrderDetailResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PspOrderApiService {

    @POST("orders/v3/")
    fun placeOrderWithSavedCard(
        @Body placeOrderRequestModel: PspPlaceOrderRequestModel,
        @Header("x-session-id") sessionId: String?,
    ): Single<OrderDetailResponse>
}
