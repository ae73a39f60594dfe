/*
 * Single Retrofit endpoint that posts a request body plus free-form query parameters to obtain a
 * capture intention.
 */
package com.solvelia.checkoutv2.data.api

import io.reactivex.Single
import com.solvelia.checkoutv2.data.model.quickpay.QuickPayIFrameRequestBodyModel
import com.solvelia.checkoutv2.data.model.quickpay.QuickPayIFrameResponseModel
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Retrofit sends no request until the returned Single is subscribed, and it does so again on each
 * subscription.
 */
interface QuickPayApiService {

    /**
     * This is not suspending. It returns Single, not a Retrofit Response.
     */
    @POST("payment-hub/v2/quickpay/obtainCaptureIntention")
    fun quickPayIFrameRequest(
        @QueryMap params: Map<String, String>,
        @Body quickPayIFrameRequestBodyModel: QuickPayIFrameRequestBodyModel
    ): Single<QuickPayIFrameResponseModel>

}
