/*
 * Declares the Retrofit endpoints for checkout payment actions: options and intention method,
 * saved and external cards, installments, gift cards, coupons, order resume and onboarding. Every
 * method takes its address through @Url, resolved against the client's base URL only when
 * relative. Every method also takes its headers through @HeaderMap. Most methods return a decoded
 * body, which makes the suspend call throw on a non-2xx status. The two that return
 * retrofit2.Response<Unit> hand the status back to the caller instead.
 */
package com.welderel.checkout.payment.services

import com.welderel.checkout.payment.models.CmrInstallmentsWithAmountRequest
import com.welderel.checkout.payment.models.InstallmentsResponse
import com.welderel.checkout.payment.models.PaymentOnboardRequest
import com.welderel.checkout.payment.models.UpdateInstallmentRequest
import com.welderel.checkout.payment.models.UpdateInstallmentResponse
import core.mobile.cart.model.apirequest.ApiCouponApplyRequest
import core.mobile.cart.model.apirequest.ApiDeleteCouponRequest
import core.mobile.cart.model.apirequest.payment.DeleteExternalCreditCardRequest
import core.mobile.cart.model.apirequest.payment.GetCmrInstallmentAmountRequest
import core.mobile.cart.model.apirequest.payment.OrdersResumeRequest
import core.mobile.cart.model.apirequest.payment.PaymentPreferenceRequest
import core.mobile.cart.model.apirequest.payment.SetPaymentIntentMethod
import core.mobile.cart.model.apirequest.payment.ValidateGiftCard
import core.mobile.cart.model.apirequest.postdata.GetPaymentOptionsBody
import core.mobile.cart.model.apirequest.postdata.SaveCardRequest
import core.mobile.cart.model.apiresponse.payment.APiCreateOrderResponse
import core.mobile.cart.model.apiresponse.payment.ApiCMRInstallmentAmount
import core.mobile.cart.model.apiresponse.payment.ApiPaymentOptionsResponseV2
import core.mobile.cart.model.apiresponse.payment.ApiValidateGiftCard
import core.mobile.cart.model.apiresponse.payment.JwtokenResponse
import core.mobile.cart.model.apiresponse.payment.PspCaptureIntentResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface PaymentsService {
    /**
     * setPaymentIntentionMethod, getPaymentOptionsV2, deleteCard, saveCard, addCoupon and remove
     * all decode into ApiPaymentOptionsResponseV2.
     */
    @POST
    suspend fun setPaymentIntentionMethod(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: SetPaymentIntentMethod
    ): ApiPaymentOptionsResponseV2

    @POST
    suspend fun getPaymentOptionsV2(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: GetPaymentOptionsBody
    ): ApiPaymentOptionsResponseV2

    @HTTP(method = "DELETE", path = "", hasBody = true)
    suspend fun deleteCard(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: DeleteExternalCreditCardRequest
    ): ApiPaymentOptionsResponseV2

    @GET
    suspend fun getPspCaptureIntent(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): PspCaptureIntentResponse

    @POST
    suspend fun saveCard(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: SaveCardRequest
    ): ApiPaymentOptionsResponseV2

    /**
     * Both installment GETs decode into InstallmentsResponse. So does
     * getCmrInstallmentsWithAmount, which sends its inputs as a POST body instead of in the url.
     */
    @GET
    suspend fun getExternalCCInstallmentOptions(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): InstallmentsResponse

    @GET
    suspend fun getCMRInstallmentOptions(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): InstallmentsResponse

    @POST
    suspend fun validateGiftCardNumber(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: ValidateGiftCard
    ): ApiValidateGiftCard

    @POST
    suspend fun getJWTokenForCardinal(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): JwtokenResponse

    /**
     * Coupons are applied with PUT but removed through the POST endpoint below, not DELETE.
     */
    @PUT
    suspend fun addCoupon(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: ApiCouponApplyRequest
    ): ApiPaymentOptionsResponseV2

    @POST
    suspend fun remove(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: ApiDeleteCouponRequest
    ): ApiPaymentOptionsResponseV2

    @POST
    suspend fun getCmrInstallmentsWithAmount(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: CmrInstallmentsWithAmountRequest
    ): InstallmentsResponse

    @POST
    suspend fun getCMRInstallmentAmountForSelectedOptions(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: GetCmrInstallmentAmountRequest
    ): ApiCMRInstallmentAmount

    @POST
    suspend fun ordersResume(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: OrdersResumeRequest
    ): APiCreateOrderResponse

    /**
     * Returning retrofit2.Response<Unit> means a non-2xx status does not throw, so the caller must
     * check isSuccessful; the body is discarded.
     */
    @POST
    suspend fun paymentOnboard(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: PaymentOnboardRequest
    ): retrofit2.Response<Unit>

    /**
     * PATCH with a body. Unlike the Response<Unit> methods, a non-2xx status here throws from the
     * suspend call.
     */
    @PATCH
    suspend fun updateInstallment(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: UpdateInstallmentRequest
    ): UpdateInstallmentResponse

    /**
     * Same Response<Unit> contract as paymentOnboard: success must be read from the response
     * status.
     */
    @POST
    suspend fun setCardAsFavourite(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: PaymentPreferenceRequest
    ): retrofit2.Response<Unit>
}
