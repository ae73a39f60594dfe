/*
 * RxJava Retrofit endpoint that posts a VisanetBody for a cart and provider and emits the
 * purchase-number response.
 */
package com.solvelia.payment.visapg.purchasenumber

import io.reactivex.Single

import com.solvelia.payment.visapg.model.PurchaseNumberResponse
import com.solvelia.payment.visapg.model.VisanetBody

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface VisanetPurchaseNumApiService {

    /**
     * The Single sends no request until it is subscribed. HTTP and network failures arrive as its
     * error.
     */
    @POST("payment-hub/v2/session-key")
    fun getPurchaseNumber(
        @Query("cartId") cartid: String,
        @Query("provider") provider: String,
        @Body body: VisanetBody
    ): Single<PurchaseNumberResponse>
}
