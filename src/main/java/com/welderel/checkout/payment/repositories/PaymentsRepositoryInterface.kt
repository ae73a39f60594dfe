/*
 * Lists the network calls of the payment step: coupons, saved cards, installments, gift-card
 * validation, onboarding, order resume, payment options and intent, the PSP capture intent and the
 * Cardinal token. Six calls yield PaymentOptionViewStateV2, the same type that getPaymentOptionsV2
 * returns. Three calls yield Unit, where only success or error matters. Headers are passed per
 * call, and only getPaymentOptionsV2 and setPaymentIntentionMethod default them to empty.
 */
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
import com.welderel.checkout.payment.viewstate.InstallmentViewState
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.payment.viewstate.Amount
import core.mobile.payment.viewstate.CreateOrderResponseViewState
import core.mobile.payment.viewstate.JwtokenViewState
import core.mobile.payment.viewstate.PaymentOptionViewStateV2
import core.mobile.payment.viewstate.PspCaptureIntentViewState
import core.mobile.payment.viewstate.ValidateGiftCardViewState
import kotlinx.coroutines.flow.Flow

/**
 * Every call takes a full url from the caller, so building endpoints happens outside this
 * interface. Each result is a flow of PaymentsResponseState of the call's view state: Loading first, then
 * Success or Error.
 */
interface PaymentsRepositoryInterface {
    /** Keeps the last guest-user details result, before the screen's observers get it. */
    fun cacheApiResponse(response: core.mobile.common.ResponseState<core.mobile.payment.viewstate.GuestUserDataViewState>)

    /**
     * addCoupon and removeCoupon take different body types, ApiCouponApplyRequest and
     * ApiDeleteCouponRequest, but return the same state type.
     */
    fun addCoupon(
        url: String,
        headers: Map<String, String>,
        body: ApiCouponApplyRequest,
    ): Flow<PaymentsResponseState<PaymentOptionViewStateV2>>

    fun removeCoupon(
        url: String,
        headers: Map<String, String>,
        body: ApiDeleteCouponRequest,
    ): Flow<PaymentsResponseState<PaymentOptionViewStateV2>>

    /**
     * Returns an Amount for the installment options carried in the body.
     */
    fun getCMRInstallmentAmountForSelectedOptions(
        url: String,
        headers: Map<String, String>,
        body: GetCmrInstallmentAmountRequest,
    ): Flow<PaymentsResponseState<Amount>>

    /**
     * Takes no body, unlike most calls here, so only url and headers are passed.
     */
    fun getJWTokenForCardinal(
        url: String,
        headers: Map<String, String>,
    ): Flow<PaymentsResponseState<JwtokenViewState>>

    fun setCardAsFavourite(
        url: String,
        headers: Map<String, String>,
        body: PaymentPreferenceRequest,
    ): Flow<PaymentsResponseState<Unit>>

    fun deleteCard(
        url: String,
        headers: Map<String, String>,
        body: DeleteExternalCreditCardRequest,
    ): Flow<PaymentsResponseState<PaymentOptionViewStateV2>>

    /**
     * Needs only url and headers, whereas getCMRCardsInstallmentOptions also takes a body and two
     * urls.
     */
    fun getExternalCCInstallmentOptions(
        url: String,
        headers: Map<String, String>,
    ): Flow<PaymentsResponseState<InstallmentViewState>>

    /**
     * Receives a url without the amount, a url with it, a body and a flag. Which url and body are
     * used is left to the implementation, so callers pass all of them every time.
     */
    fun getCMRCardsInstallmentOptions(
        urlWhitOutAmount: String,
        urlWithAmount: String,
        headers: Map<String, String>,
        body: CmrInstallmentsWithAmountRequest,
        isMultipleInstallmentApiEnabled: Boolean,
    ): Flow<PaymentsResponseState<InstallmentViewState>>

    fun validateGiftCardNumber(
        url: String,
        headers: Map<String, String>,
        body: ValidateGiftCard,
    ): Flow<PaymentsResponseState<ValidateGiftCardViewState>>

    fun paymentOnboard(
        url: String,
        headers: Map<String, String>,
        body: PaymentOnboardRequest,
    ): Flow<PaymentsResponseState<Unit>>

    fun ordersResume(
        url: String,
        headers: Map<String, String>,
        body: OrdersResumeRequest,
    ): Flow<PaymentsResponseState<CreateOrderResponseViewState>>

    /**
     * The result is Unit, so the caller sees only success or error and gets no payload.
     */
    fun updateInstallment(
        url: String,
        headers: Map<String, String>,
        body: UpdateInstallmentRequest,
    ): Flow<PaymentsResponseState<Unit>>

    /**
     * headers defaults to an empty map, so callers may omit it, but body is still required.
     */
    fun getPaymentOptionsV2(
        url: String,
        headers: Map<String, String> = emptyMap(),
        body: GetPaymentOptionsBody,
    ): Flow<PaymentsResponseState<PaymentOptionViewStateV2>>

    /**
     * Like getJWTokenForCardinal, this call takes no body.
     */
    fun getPspCaptureIntent(
        url: String,
        headers: Map<String, String>,
    ): Flow<PaymentsResponseState<PspCaptureIntentViewState>>

    /**
     * headers defaults to empty, as in getPaymentOptionsV2.
     */
    fun setPaymentIntentionMethod(
        url: String,
        headers: Map<String, String> = emptyMap(),
        body: SetPaymentIntentMethod,
    ): Flow<PaymentsResponseState<PaymentOptionViewStateV2>>

    fun saveCard(
        url: String,
        headers: Map<String, String>,
        body: SaveCardRequest,
    ): Flow<PaymentsResponseState<PaymentOptionViewStateV2>>
}
