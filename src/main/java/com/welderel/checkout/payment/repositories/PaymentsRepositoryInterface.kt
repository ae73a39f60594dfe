package com.welderel.checkout.payment.repositories

import com.welderel.checkout.payment.models.CmrInstallmentsWithAmountRequest
import com.welderel.checkout.payment.models.PaymentOnboardRequest
import com.welderel.checkout.payment.models.UpdateInstallmentRequest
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
import kotlinx.coroutines.flow.Flow

/**
 * Every call takes a full url from the caller, so building endpoints happens outside this
 * interface. Results are untyped Flow<Any?>, which means collectors must check each emission's
 * type before using it.
 */
interface PaymentsRepositoryInterface {
    fun addCoupon(
        url: String,
        headers: Map<String, String>,
        body: ApiCouponApplyRequest,
    ): Flow<Any?>

    fun removeCoupon(
        url: String,
        headers: Map<String, String>,
        body: ApiDeleteCouponRequest,
    ): Flow<Any?>

    fun getCMRInstallmentAmountForSelectedOptions(
        url: String,
        headers: Map<String, String>,
        body: GetCmrInstallmentAmountRequest,
    ): Flow<Any?>

    /**
     * This call sends no body and receives only the url and headers, as do
     * getExternalCCInstallmentOptions and getPspCaptureIntent.
     */
    fun getJWTokenForCardinal(
        url: String,
        headers: Map<String, String>,
    ): Flow<Any?>

    fun setCardAsFavourite(
        url: String,
        headers: Map<String, String>,
        body: PaymentPreferenceRequest,
    ): Flow<Any?>

    fun deleteCard(
        url: String,
        headers: Map<String, String>,
        body: DeleteExternalCreditCardRequest,
    ): Flow<Any?>

    fun getExternalCCInstallmentOptions(
        url: String,
        headers: Map<String, String>,
    ): Flow<Any?>

    /**
     * Both an amount-less and an amount-bearing URL are required on every call, whatever
     * isMultipleInstallmentApiEnabled is set to.
     */
    fun getCMRCardsInstallmentOptions(
        urlWhitOutAmount: String,
        urlWithAmount: String,
        headers: Map<String, String>,
        body: CmrInstallmentsWithAmountRequest,
        isMultipleInstallmentApiEnabled: Boolean,
    ): Flow<Any?>

    fun validateGiftCardNumber(
        url: String,
        headers: Map<String, String>,
        body: ValidateGiftCard,
    ): Flow<Any?>

    fun paymentOnboard(
        url: String,
        headers: Map<String, String>,
        body: PaymentOnboardRequest,
    ): Flow<Any?>

    fun ordersResume(
        url: String,
        headers: Map<String, String>,
        body: OrdersResumeRequest,
    ): Flow<Any?>

    fun updateInstallment(
        url: String,
        headers: Map<String, String>,
        body: UpdateInstallmentRequest,
    ): Flow<Any?>

    /**
     * Only this method and setPaymentIntentionMethod default headers to an empty map. Kotlin
     * overrides cannot redeclare default values, so implementations inherit this default, and
     * callers may omit headers only on these two.
     */
    fun getPaymentOptionsV2(
        url: String,
        headers: Map<String, String> = emptyMap(),
        body: GetPaymentOptionsBody,
    ): Flow<Any?>

    fun getPspCaptureIntent(
        url: String,
        headers: Map<String, String>,
    ): Flow<Any?>

    fun setPaymentIntentionMethod(
        url: String,
        headers: Map<String, String> = emptyMap(),
        body: SetPaymentIntentMethod,
    ): Flow<Any?>

    fun saveCard(
        url: String,
        headers: Map<String, String>,
        body: SaveCardRequest,
    ): Flow<Any?>
}
