/*
 * Retrofit endpoints that submit orders, each a suspend call returning the raw Response, so HTTP
 * error codes arrive as unsuccessful responses rather than exceptions. Every call forwards an
 * optional x-session-id header, which Retrofit leaves out when null.
 */
package com.solvelia.checkoutv2.data.api

import com.solvelia.checkoutv2.data.model.apirequest.OrderResumeRequest
import com.solvelia.checkoutv2.data.model.apiresponse.PlaceOrderDetailResponse
import com.solvelia.order.fpaypsp.model.PspPlaceOrderRequestModel
import com.solvelia.order.model.PlaceOrderRequestModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface PlaceOrderApiService {

    /**
     * Place order
     *
     * @param placeOrderRequestModel
     * @return
     */
    @POST("orders/v3/")
    suspend fun placeOrder(
        @Body placeOrderRequestModel: PspPlaceOrderRequestModel,
        @Header("x-session-id") sessionId: String?,
        @QueryMap queryMap: Map<String, String>
    ): Response<PlaceOrderDetailResponse>

    /**
     * Place cash on delivery order
     *
     * @param placeOrderRequestModel
     * @return
     */
    @POST("orders/v3/")
    suspend fun placeCashOnDeliveryOrder(
        @Body placeOrderRequestModel: PlaceOrderRequestModel,
        @Header("x-session-id") sessionId: String?
    ): Response<PlaceOrderDetailResponse>

    /**
     * Posts to its own order-resume path, whereas placeOrder and placeCashOnDeliveryOrder share
     * orders/v3/ and differ in body type and placeOrder's query map.
     */
    @POST("orders/v3/order-resume")
    suspend fun orderResume(
        @Body orderResumeRequest: OrderResumeRequest,
        @Header("x-session-id") sessionId: String?
    ): Response<PlaceOrderDetailResponse>
}
