/*
 * Declares the Retrofit endpoints for a user's saved payment cards on the payment hub v2 API:
 * list, request a capture intention, store and delete. Each suspend call returns a raw Response,
 * so HTTP error statuses arrive as values to check, while transport failures are thrown.
 */
package com.solvelia.ui.myaccount.mycards.data.api

import com.solvelia.payment.models.PaymentMethodResponse
import com.solvelia.savedcards.fpaypsp.model.PspSavedCardDetailsRequest
import com.solvelia.savedcards.model.SavedCardsApiResponse
import com.solvelia.ui.myaccount.mycards.model.FPayPspIframeRequestBodyModal
import com.solvelia.ui.myaccount.mycards.model.FpayPspIFrameResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Paths have no leading slash, so Retrofit appends them to the base URL's path.
 */
interface MyCardsApiService {
    @GET("payment-hub/v2/payment-methods")
    suspend fun fetchSavedCards(
        @QueryMap params: Map<String, String>
    ): Response<SavedCardsApiResponse>

    @POST("payment-hub/v2/obtain-capture-intention")
    suspend fun getFpayPspIFrameRequest(
        @QueryMap params: Map<String, String>,
        @Body fPayIFrameRequestBodyModel: FPayPspIframeRequestBodyModal
    ): Response<FpayPspIFrameResponseModel>

    @POST("payment-hub/v2/cards")
    suspend fun savePaidCardDetails(
        @QueryMap params: Map<String, String>,
        @Body pspSavedCardDetailsRequest: PspSavedCardDetailsRequest
    ): Response<SavedCardsApiResponse>

    /**
     * Only cardId goes into the path; every other value travels as query parameters from the map.
     */
    @DELETE("payment-hub/v2/payment-methods/{cardId}")
    suspend fun deleteCard(
        @Path("cardId") cardId: String,
        @QueryMap params: Map<String, String>
    ): Response<PaymentMethodResponse>
}
