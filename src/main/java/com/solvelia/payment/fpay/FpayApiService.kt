/*
 * Retrofit endpoints for the Fpay flow; each call returns an RxJava Single, so nothing is sent
 * until subscription.
 */
package com.solvelia.payment.fpay

import io.reactivex.Single
import com.solvelia.order.model.OrderDetailResponse
import com.solvelia.payment.fpay.model.FPayOrderModel
import com.solvelia.payment.fpay.model.FPayPaymentModel
import com.solvelia.payment.fpay.model.FpayPaymentStatusModel
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface FpayApiService {
    /**
     * cartId goes in the query string; the body is sent exactly as the caller built it.
     */
    @POST(value = "payment-hub/v2/obtain-payment-link")
    fun obtainPaymentLink(@Body fpayProvider: RequestBody,
                          @Query("cartId") cartId: String) : Single<FPayPaymentModel>

    /**
     * Retrofit drops the x-session-id header when sessionId is null.
     */
    @POST(value = "orders/v3/")
    @Headers("Content-Type:application/json")
    fun orderApi(@Body orderModel: FPayOrderModel,
                 @Header("x-session-id") sessionId: String?) : Single<OrderDetailResponse>


    /**
     * Both identifiers travel as query parameters.
     */
    @GET(value = "payment-hub/v2/payments")
    fun getFpayPaymentStatus(
            @Query("provider") provider : String,
            @Query("catalystPaymentIntentId") catalystPaymentIntentId : String
    ) : Single<FpayPaymentStatusModel>
}
