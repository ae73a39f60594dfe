/*
 * Declares Retrofit endpoints for a customer's stored payment methods and for payment-hub lookups.
 * Each call returns an RxJava Single that emits one result or one error. Customer-scoped calls put
 * the customer id, and where needed the provider and card ids, into the URL path. The
 * card-information lookup takes all its query parameters from a map. The query name "provider" and
 * the path name "cardId" come from the constants file, so editing those strings changes the
 * requests.
 */
package com.solvelia.savedcards

import io.reactivex.Single

import com.solvelia.payment.models.PaymentMethodResponse
import com.solvelia.savedcards.constants.CARD_ID
import com.solvelia.savedcards.constants.PROVIDER
import com.solvelia.savedcards.createnewcard.CreateNewCardRequest
import com.solvelia.savedcards.model.AddCardErrorMessagesApiResponse
import com.solvelia.savedcards.model.PaidCardDetailApiResponse
import com.solvelia.savedcards.model.SaveCardDetailsApiRequest
import com.solvelia.savedcards.model.SavedCardsApiResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

public interface SavedCardsService {

    @POST("customers/v1/{customerId}/payment-methods")
    fun saveCardDetails(@Path("customerId") customerId: String,@Body saveCardDetailsApiRequest: SaveCardDetailsApiRequest): Single<Any>

    @GET("customers/v1/{customerId}/payment-methods")
    fun getSavedCards(@Path("customerId") customerId: String): Single<SavedCardsApiResponse?>

    /**
     * Every map entry becomes a query parameter, so the caller decides the full set of parameters
     * sent.
     */
    @GET("payment-hub/v2/card-information")
    fun getPaidCardDetailsWithToken(@QueryMap params: Map<String,String>): Single<PaidCardDetailApiResponse?>

    @GET("customers/v1/{customerId}/payment-methods/{paymentProviderId}")
    fun getSavedCardsWithPaymentProviderId(@Path("customerId") customerId: String, @Path("paymentProviderId") paymentProviderId: String): Single<SavedCardsApiResponse>

    /**
     * The provider query key comes from PROVIDER, so it is sent as "provider".
     */
    @GET("payment-hub/v2/mapped-errors")
    fun getMappedErrorsForAddcard(@Query(PROVIDER) provider: String, @Query("actionCode") actionCode: String):Single<AddCardErrorMessagesApiResponse>

    /**
     * The card segment binds through CARD_ID, whose value "cardId" must equal the {cardId}
     * placeholder, or Retrofit rejects the method when it builds the request.
     */
    @DELETE("customers/v1/{customerId}/payment-methods/{paymentProviderId}/cards/{cardId}")
    fun deleteCard(@Path("customerId") customerId: String, @Path("paymentProviderId") paymentProviderId:String,@Path(CARD_ID) cardId: String): Single<PaymentMethodResponse?>

    /**
     * The new card goes in the request body of a PATCH on the provider's cards collection.
     */
    @PATCH("customers/v1/{customerId}/payment-methods/{paymentProviderId}/cards")
    fun createNewCard(@Path("customerId") customerId: String, @Path("paymentProviderId") paymentProviderId: String, @Body createNewCardRequest: CreateNewCardRequest): Single<Any>


}
