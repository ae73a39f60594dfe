/*
 * Declares Retrofit calls to the payment-hub v2 API that save, list, delete and set a default
 * card. Each call returns an RxJava Single, so the request runs only once it is subscribed and
 * then delivers one response or an error. Every call also sends a caller-supplied query map.
 */
package com.solvelia.savedcards.fpaypsp

import io.reactivex.Single
import com.solvelia.payment.models.PaymentMethodResponse
import com.solvelia.savedcards.fpaypsp.model.PspDefaultCardRequest
import com.solvelia.savedcards.fpaypsp.model.PspSavedCardDetailsRequest
import com.solvelia.savedcards.fpaypsp.model.VisanetSavedCardDetailsRequest
import com.solvelia.savedcards.model.SavedCardsApiResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface PspSavedCardsService {
    @POST("payment-hub/v2/cards")
    fun saveCardDetails(
        @QueryMap params: Map<String, String>,
        @Body pspSavedCardDetailsRequest: PspSavedCardDetailsRequest,
    ): Single<Any>

    /**
     * This uses the same endpoint as saveCardDetails, and only the JSON body differs: it sends a
     * card token and card fields in place of a capture intent id.
     */
    @POST("payment-hub/v2/cards")
    fun saveVisanetCardDetails(
        @QueryMap params: Map<String, String>,
        @Body visanetSavedCardDetailsRequest: VisanetSavedCardDetailsRequest,
    ): Single<Any>

    @GET("payment-hub/v2/payment-methods")
    fun getSavedCards(
        @QueryMap params: Map<String, String>,
    ): Single<SavedCardsApiResponse>

    /**
     * The cardId is inserted into the path, so deleting and defaulting address payment-methods,
     * not the cards route used for saving.
     */
    @DELETE("payment-hub/v2/payment-methods/{cardId}")
    fun deleteCard(
        @Path("cardId") cardId: String,
        @QueryMap params: Map<String, String>,
    ): Single<PaymentMethodResponse>

    @PATCH("payment-hub/v2/payment-methods/{cardId}/default")
    fun setAsDefaultCard(
        @Path("cardId") cardId: String,
        @QueryMap params: Map<String, String>,
        @Body pspDefaultCardRequest: PspDefaultCardRequest,
    ): Single<Any>
}
