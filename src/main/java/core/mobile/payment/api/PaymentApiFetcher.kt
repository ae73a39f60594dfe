/*
 * Implements PaymentFetcher by handing each call to the PaymentBackend given to the constructor.
 * The url, payload, query and header arguments are passed through untouched. Each backend Single
 * or Completable is returned as it comes, so this layer adds no threading, retry or error mapping,
 * and failures reach the subscriber from the backend directly. cancelBancoWelderelPayment is the
 * one method that supplies data of its own, an empty JSON object as the request body. Callers must
 * build the complete URL and header map themselves.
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
import org.json.JSONObject

class PaymentApiFetcher(private val paymentBackend: PaymentBackend) : PaymentFetcher {

    /**
     * Completes without a response value, so success is the only result a caller gets besides an
     * error.
     */
    override fun aboutYouGuestUserDetails(
        url: String,
        payload: AboutYouGuestUserRequest,
        headerMap: Map<String, String>
    ): Completable {
        return paymentBackend.aboutYouGuestUserDetails(url, payload, headerMap)
    }

    override fun cancelShippingReservation(
        url: String,
        payload: CancelReservationRequestBody,
        headerMap: Map<String, String>
    ): Completable {
        return paymentBackend.cancelShippingReservation(url, payload, headerMap)
    }

    /**
     * Takes no payload; the backend POST carries only the URL and headers.
     */
    override fun commitPaymentIntentMethod(
        url: String,
        headerMap: Map<String, String>
    ): Single<APiIframeUrlResponse> {
        return paymentBackend.commitPaymentIntentMethod(url, headerMap)
    }

    /**
     * body is nullable and forwarded as given, so any handling of a null body happens in the
     * backend call.
     */
    override fun createOrder(
        url: String,
        headerMap: Map<String, String>, body: CreateOrderBody?
    ): Single<APiCreateOrderResponse> {
        return paymentBackend.createOrder(url, headerMap, body)
    }

    /**
     * Returns Single<Unit> rather than Completable, so callers receive one Unit value on success
     * instead of a bare completion signal.
     */
    override fun deletePaymentIntentMethod(
        url: String,
        payload: DeletePaymentIntentRequest,
        headerMap: Map<String, String>
    ): Single<Unit> {
        return paymentBackend.deletePaymentIntentMethod(url, payload, headerMap)
    }

    override fun deletePaymentInfo(
        url: String,
        payload: DeletePaymentInfo,
        headerMap: Map<String, String>
    ): Completable {
        return paymentBackend.deletePaymentInfo(url, payload, headerMap)
    }

    override fun getCardCaptureIntent(
        url: String,
        payload: CaptureIntentRequest,
        headerMap: Map<String, String>
    ): Single<CreateCaptureIntentResponse> {
        return paymentBackend.getCardCaptureIntent(url, payload, headerMap)
    }

    /**
     * queryParams is a java.util.HashMap of String values that the backend sends as query
     * parameters.
     */
    override fun getGuestUserDetails(
        url: String,
        queryParams: HashMap<String, String>,
        headerMap: Map<String, String>
    ): Single<ApiGuestUserDataResponse> {
        return paymentBackend.getGuestUserDetails(url, queryParams, headerMap)
    }

    override fun getIndustryList(
        url: String,
        headerMap: Map<String, String>
    ): Single<ApiIndustryListDataResponse> {
        return paymentBackend.getIndustryList(url, headerMap)
    }

    /**
     * The query values here are Ints, unlike the String map of getGuestUserDetails.
     */
    override fun getServipagDetails(
        url: String,
        queryParams: HashMap<String, Int>,
        headerMap: Map<String, String>
    ): Single<ApiServipag> {
        return paymentBackend.getServipagDetails(url, queryParams, headerMap)
    }

    override fun postFacturaDetails(
        url: String,
        payload: FacturaPostRequest,
        headerMap: Map<String, String>
    ): Completable {
        return paymentBackend.postFacturaDetails(url, payload, headerMap)
    }

    override fun registerSoftLoginUser(
        url: String,
        request: RegisterUserSoftLoginRequest,
        headerMap: Map<String, String>
    ): Single<RegisterSoftLoginUserResponse> {
        return paymentBackend.registerSoftLoginUser(url, request, headerMap)
    }

    override fun validateGiftCardNumber(
        url: String,
        payload: ValidateGiftCard,
        headerMap: Map<String, String>
    ): Single<ApiValidateGiftCard> {
        return paymentBackend.validateGiftCardNumber(url, payload, headerMap)
    }

    /**
     * The body is always an empty JSON object, built per call with org.json, because the backend
     * method takes a String payload.
     */
    override fun cancelBancoWelderelPayment(url: String, headerMap: Map<String, String>): Completable {
        return paymentBackend.cancelBancoWelderelPayment(url, JSONObject().toString(), headerMap)
    }
}
