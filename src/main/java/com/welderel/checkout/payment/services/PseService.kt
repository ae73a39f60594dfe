/*
 * Retrofit endpoints for the PSE bank list and for cancelling a payment intention or a shipping
 * reservation, used by PseRepository.
 */
package com.welderel.checkout.payment.services

import com.welderel.checkout.payment.models.PseBanksListResponse
import core.mobile.cart.model.apirequest.postdata.CancelReservationRequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface PseService {
    @GET
    suspend fun getBanksList(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): PseBanksListResponse
    
    /**
     * With no return type, the body is ignored, but a non-2xx status still throws. The POST is
     * sent with an empty body.
     */
    @POST
    suspend fun cancelPaymentIntention(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    )
    
    @POST
    suspend fun cancelShippingReservation(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: CancelReservationRequestBody
    )
}
