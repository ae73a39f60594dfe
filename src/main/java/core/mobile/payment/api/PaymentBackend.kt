/*
 * Declares the payment HTTP calls as a Retrofit interface. Every method receives its full address
 * through @Url and its headers through @HeaderMap, so callers build both per request. Calls
 * returning Single emit one parsed response body. Completable calls only signal success or
 * failure.
 */
package core.mobile.payment.api

import io.reactivex.Completable
import io.reactivex.Single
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface PaymentBackend {

    @POST
    fun getCardCaptureIntent(
        @Url url: String,
        @Body payload: CaptureIntentRequest,
        @HeaderMap headerMap: Map<String, String>
    ): Single<CreateCaptureIntentResponse>

    @PUT
    fun aboutYouGuestUserDetails(
        @Url url: String,
        @Body payload: AboutYouGuestUserRequest,
        @HeaderMap headerMap: Map<String, String>
    ): Completable

    @GET
    fun getGuestUserDetails(
        @Url url: String,
        @QueryMap queryParams: HashMap<String, String>,
        @HeaderMap headerMap: Map<String, String>
    ): Single<ApiGuestUserDataResponse>

    @POST
    fun commitPaymentIntentMethod(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>
    ): Single<APiIframeUrlResponse>

    /**
     * Headers come before the body here, unlike the other body-carrying calls. Retrofit binds
     * parameters by annotation, so this order does not change the request.
     */
    @POST
    fun createOrder(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body body: CreateOrderBody?
    ): Single<APiCreateOrderResponse>

    @HTTP(method = "DELETE", hasBody = true, path = "")
    fun deletePaymentIntentMethod(
        @Url url: String,
        @Body payload: DeletePaymentIntentRequest,
        @HeaderMap headerMap: Map<String, String>
    ): Single<Unit>

    /**
     * Same DELETE-with-body setup as deletePaymentIntentMethod, but completes without reading a
     * response body.
     */
    @HTTP(method = "DELETE", hasBody = true, path = "")
    fun deletePaymentInfo(
        @Url url: String,
        @Body payload: DeletePaymentInfo,
        @HeaderMap headerMap: Map<String, String>
    ): Completable

    @GET
    fun getIndustryList(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>
    ): Single<ApiIndustryListDataResponse>

    /**
     * Retrofit turns the Int values into query text through its string conversion, which by
     * default uses toString.
     */
    @GET
    fun getServipagDetails(
        @Url url: String,
        @QueryMap queryParams: HashMap<String, Int>,
        @HeaderMap headerMap: Map<String, String>
    ): Single<ApiServipag>

    @POST
    fun registerSoftLoginUser(
        @Url url: String,
        @Body payload: RegisterUserSoftLoginRequest,
        @HeaderMap headerMap: Map<String, String>
    ): Single<RegisterSoftLoginUserResponse>

    @POST
    fun postFacturaDetails(
        @Url url: String,
        @Body payload: FacturaPostRequest,
        @HeaderMap headerMap: Map<String, String>
    ): Completable

    @POST
    fun validateGiftCardNumber(
        @Url url: String,
        @Body payload: ValidateGiftCard,
        @HeaderMap headerMap: Map<String, String>
    ): Single<ApiValidateGiftCard>

    @POST
    fun cancelShippingReservation(
        @Url url: String,
        @Body payload: CancelReservationRequestBody,
        @HeaderMap headerMap: Map<String, String>
    ): Completable

    /**
     * The body is a raw String, and how it is written into the request depends on the converter
     * configured for Retrofit.
     */
    @POST
    fun cancelBancoWelderelPayment(
        @Url url: String,
        @Body payload: String,
        @HeaderMap headerMap: Map<String, String>
    ): Completable
}
