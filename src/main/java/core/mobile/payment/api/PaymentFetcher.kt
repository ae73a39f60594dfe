/*
 * Declares the payment flow's network calls as reactive results. Each method takes the endpoint
 * URL from its caller, plus a header map that defaults to empty. Calls that return nothing give a
 * Completable, and calls that return data give a Single of a response model.
 */
package core.mobile.payment.api

import io.reactivex.Single
import io.reactivex.Completable
import core.mobile.cart.model.apirequest.DeletePaymentIntentRequest
import core.mobile.cart.model.apirequest.payment.AboutYouGuestUserRequest
import core.mobile.cart.model.apirequest.payment.ValidateGiftCard
import core.mobile.cart.model.apirequest.postdata.CancelReservationRequestBody
import core.mobile.cart.model.apirequest.postdata.CaptureIntentRequest
import core.mobile.cart.model.apirequest.postdata.DeletePaymentInfo
import core.mobile.cart.model.apiresponse.payment.APiCreateOrderResponse
import core.mobile.cart.model.apiresponse.payment.APiIframeUrlResponse
import core.mobile.cart.model.apiresponse.payment.ApiServipag
import core.mobile.cart.model.apiresponse.payment.ApiValidateGiftCard
import core.mobile.cart.model.apiresponse.payment.CreateCaptureIntentResponse
import core.mobile.payment.model.request.FacturaPostRequest
import core.mobile.payment.model.response.ApiGuestUserDataResponse
import core.mobile.payment.model.response.ApiIndustryListDataResponse
import core.mobile.session.model.CreateOrderBody
import core.mobile.softloginregister.RegisterSoftLoginUserResponse
import core.mobile.softloginregister.RegisterUserSoftLoginRequest
import java.util.HashMap

interface PaymentFetcher {

    /**
     * The Completable only reports success or error, so the caller gets no response body back from
     * this delete.
     */
    fun deletePaymentInfo(url: String,
                          payload: DeletePaymentInfo,
                          headerMap: Map<String, String> = emptyMap()): Completable

    fun cancelShippingReservation(url: String,
                                  payload: CancelReservationRequestBody,
                                  headerMap: Map<String, String> = emptyMap()): Completable

    /**
     * Unlike cancelShippingReservation, this takes no payload, so anything the request needs must
     * travel in the URL or the headers.
     */
    fun cancelBancoWelderelPayment(url: String,
                                    headerMap: Map<String, String> = emptyMap()): Completable

    fun postFacturaDetails(url: String,
                           payload: FacturaPostRequest,
                           headerMap: Map<String, String> = emptyMap()): Completable

    fun aboutYouGuestUserDetails(url: String,
                           payload: AboutYouGuestUserRequest,
                           headerMap: Map<String, String> = emptyMap()): Completable

    /**
     * The query parameters must be a java.util.HashMap with String values rather than any Map, so
     * callers holding a read-only Map have to copy it first.
     */
    fun getGuestUserDetails(url: String,
                            queryParams: HashMap<String, String>,
                            headerMap: Map<String, String> = emptyMap()): Single<ApiGuestUserDataResponse>

   /**
    * This takes no payload or query map, so any filtering has to be encoded in the URL itself.
    */
   fun getIndustryList(url: String,
                           headerMap: Map<String, String> = emptyMap()): Single<ApiIndustryListDataResponse>

    /**
     * Returns Single<Unit> rather than Completable, so a successful result carries no data.
     */
    fun deletePaymentIntentMethod(
        url: String,
        payload: DeletePaymentIntentRequest,
        headerMap: Map<String, String> = emptyMap()
    ): Single<Unit>

    /**
     * This has no request body, so the intent to commit is identified only through the URL or
     * headers.
     */
    fun commitPaymentIntentMethod(
        url: String,
        headerMap: Map<String, String> = emptyMap()
    ): Single<APiIframeUrlResponse>

    /**
     * The query values here are Int, unlike the String values in getGuestUserDetails, so numeric
     * parameters are passed without converting them to text.
     */
    fun getServipagDetails(
        url:String,
        queryParams: HashMap<String, Int>,
        headerMap: Map<String, String> = emptyMap()
    ): Single<ApiServipag>

    fun getCardCaptureIntent(
        url:String,
        payload: CaptureIntentRequest,
        headerMap: Map<String, String> = emptyMap()
    ): Single<CreateCaptureIntentResponse>

    /**
     * headerMap comes before the nullable body here, so a caller that keeps the default headers
     * must name the argument, for example createOrder(url, body = b), and may pass null.
     */
    fun createOrder(
        url: String,
        headerMap: Map<String, String> = emptyMap(),
        body: CreateOrderBody?
    ): Single<APiCreateOrderResponse>

    fun registerSoftLoginUser (
        url: String,
        request: RegisterUserSoftLoginRequest,
        headerMap: Map<String, String> = emptyMap()
    ): Single<RegisterSoftLoginUserResponse>

    fun validateGiftCardNumber (
        url: String,
        payload: ValidateGiftCard,
        headerMap: Map<String, String> = emptyMap()
    ): Single<ApiValidateGiftCard>
}
