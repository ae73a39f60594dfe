/*
 * Wraps each payment request on PaymentsService in a cold Kotlin Flow that emits the service
 * result once and converts it with a converter chosen for that endpoint through mapper. Failures
 * go to onError with a handler from genericConverterErrorFactory, and flowOn(ioDispatcher) moves
 * the request and conversion onto the IO dispatcher. Every method then applies startFlow with
 * PaymentsResponseState.Loading. Because the request runs inside the flow builder, it is made when
 * the flow is collected, and each new collection repeats it. The only mutable state is a cached
 * guest-user result, which is written only through cacheApiResponse.
 */
package com.welderel.checkout.payment.repositories

import com.welderel.checkout.base.daggermodule.IoDispatcher
import com.welderel.checkout.base.utils.mapper
import com.welderel.checkout.base.utils.onError
import com.welderel.checkout.base.utils.startFlow
import com.welderel.checkout.payment.converter.CMRInstallmentAmountConverter
import com.welderel.checkout.payment.converter.CardPreferenceEmptyResponseConverter
import com.welderel.checkout.payment.converter.CreateOrderConverter
import com.welderel.checkout.payment.converter.GenericConverterErrorFactory
import com.welderel.checkout.payment.converter.InstallmentsConverter
import com.welderel.checkout.payment.converter.JwtTokenStateConverter
import com.welderel.checkout.payment.converter.PaymentOptionsV2Converter
import com.welderel.checkout.payment.converter.PspCaptureIntentViewStateConverter
import com.welderel.checkout.payment.converter.UpdateInstallmentConverter
import com.welderel.checkout.payment.converter.ValidateGiftCardViewStateConverter
import com.welderel.checkout.payment.models.CmrInstallmentsWithAmountRequest
import com.welderel.checkout.payment.models.PaymentOnboardRequest
import com.welderel.checkout.payment.models.UpdateInstallmentRequest
import com.welderel.checkout.payment.services.PaymentsService
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Takes one converter per response shape, and several endpoints share a converter. If an
 * endpoint's response type changes, the converter it is wired to below must be able to read the
 * new type.
 */
class PaymentsRepository(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val paymentsService: PaymentsService,
    private val paymentsOptionsV2Converter: PaymentOptionsV2Converter,
    private val validateGiftCardViewStateConverter: ValidateGiftCardViewStateConverter,
    private val jwtTokenStateConverter: JwtTokenStateConverter,
    private val createOrderConverter: CreateOrderConverter,
    private val pspCaptureIntentViewStateConverter: PspCaptureIntentViewStateConverter,
    private val cardPreferenceEmptyResponseConverter: CardPreferenceEmptyResponseConverter,
    private val installmentsConverter: InstallmentsConverter,
    private val updateInstallmentConverter: UpdateInstallmentConverter,
    private val cmrInstallmentAmountConverter: CMRInstallmentAmountConverter,
    private val genericConverterErrorFactory: GenericConverterErrorFactory
) : PaymentsRepositoryInterface {
    /** The last guest-user details result that the payment screen received (null before any). */
    var cachedApiResponse: core.mobile.common.ResponseState<core.mobile.payment.viewstate.GuestUserDataViewState>? = null
        /**
         * Only cacheApiResponse can write this, so code outside the class can read the cache but
         * not replace it directly.
         */
        private set

    /**
     * Each call overwrites the previous value. The parameter is non-null, so once set, the cache
     * cannot be cleared back to null through this method.
     */
    override fun cacheApiResponse(response: core.mobile.common.ResponseState<core.mobile.payment.viewstate.GuestUserDataViewState>) {
        cachedApiResponse = response
    }

    /**
     * genericConverterErrorFactory.create() runs when this method is called, not when the flow is
     * collected, so collecting the returned flow twice reuses the same error handler. startFlow
     * sits after flowOn, so it runs in the collector's context rather than on the IO dispatcher.
     */
    override fun getPspCaptureIntent(url: String, headers: Map<String, String>) = (flow {
            emit(paymentsService.getPspCaptureIntent(url, headers))
        }.mapper(pspCaptureIntentViewStateConverter).onError(genericConverterErrorFactory.create())
            .flowOn(ioDispatcher)).startFlow(PaymentsResponseState.Loading)


    /**
     * The options body is forwarded unchanged, and the response is read by the same converter that
     * several mutating endpoints below also use.
     */
    override fun getPaymentOptionsV2(
        url: String,
        headers: Map<String, String>,
        body: GetPaymentOptionsBody
    ) = (flow {
            emit(paymentsService.getPaymentOptionsV2(url, headers, body))
        }.mapper(paymentsOptionsV2Converter).onError(genericConverterErrorFactory.create())
            .flowOn(ioDispatcher)).startFlow(PaymentsResponseState.Loading)

    /**
     * Uses the payment-options converter, so the result of choosing a method has the same
     * view-state shape as a fresh options fetch.
     */
    override fun setPaymentIntentionMethod(
        url: String,
        headers: Map<String, String>,
        body: SetPaymentIntentMethod
    ) = (flow {
            emit(paymentsService.setPaymentIntentionMethod(url, headers, body))
        }.mapper(paymentsOptionsV2Converter).onError(genericConverterErrorFactory.create())
            .flowOn(ioDispatcher)).startFlow(PaymentsResponseState.Loading)

    /**
     * Gift-card validation has its own converter. A rejected card reaches the caller only in the
     * form that converter or the error handler produces.
     */
    override fun validateGiftCardNumber(
        url: String,
        headers: Map<String, String>,
        body: ValidateGiftCard
    ) = (flow {
            emit(paymentsService.validateGiftCardNumber(url, headers, body))
        }.mapper(validateGiftCardViewStateConverter).onError(genericConverterErrorFactory.create())
            .flowOn(ioDispatcher)).startFlow(PaymentsResponseState.Loading)

    /**
     * Shares cardPreferenceEmptyResponseConverter with setCardAsFavourite, so both calls are
     * handled as responses whose body carries no payload for the screen.
     */
    override fun paymentOnboard(
        url: String, headers: Map<String, String>,
        body: PaymentOnboardRequest
    ) = (flow {
            emit(paymentsService.paymentOnboard(url, headers, body))
        }.mapper(cardPreferenceEmptyResponseConverter)
            .onError(genericConverterErrorFactory.create()).flowOn(ioDispatcher)).startFlow(PaymentsResponseState.Loading)

    override fun setCardAsFavourite(
        url: String,
        headers: Map<String, String>,
        body: PaymentPreferenceRequest
    ) = (flow {
            emit(paymentsService.setCardAsFavourite(url, headers, body))
        }.mapper(cardPreferenceEmptyResponseConverter)
            .onError(genericConverterErrorFactory.create()).flowOn(ioDispatcher)).startFlow(PaymentsResponseState.Loading)

    /**
     * Takes no request body, only the URL and headers.
     */
    override fun getJWTokenForCardinal(url: String, headers: Map<String, String>) = (flow {
            emit(paymentsService.getJWTokenForCardinal(url, headers))
        }.mapper(jwtTokenStateConverter).onError(genericConverterErrorFactory.create())
            .flowOn(ioDispatcher)).startFlow(PaymentsResponseState.Loading)

    /**
     * The resume response is converted with createOrderConverter.
     */
    override fun ordersResume(url: String, headers: Map<String, String>, body: OrdersResumeRequest) =
        (flow {
            emit(paymentsService.ordersResume(url, headers, body))
        }.mapper(createOrderConverter).onError(genericConverterErrorFactory.create())
            .flowOn(ioDispatcher)).startFlow(PaymentsResponseState.Loading)

    /**
     * urlWhitOutAmount and urlWithAmount are two separate endpoints. The body is sent only to the
     * amount endpoint, and the fallback call uses just the URL and headers.
     */
    override fun getCMRCardsInstallmentOptions(
        urlWhitOutAmount: String,
        urlWithAmount: String,
        headers: Map<String, String>,
        body: CmrInstallmentsWithAmountRequest,
        isMultipleInstallmentApiEnabled: Boolean
    ) = (flow {
            // When the flag is true, the amount endpoint is tried first. For example, if it throws
            // an IOException, the same flow then calls the options endpoint and emits that result
            // instead, so a single collection can make two requests.
            if (isMultipleInstallmentApiEnabled) {
                val response = try {
                    paymentsService.getCmrInstallmentsWithAmount(
                        urlWithAmount,
                        headers,
                        body
                    )
                } catch (exception: Exception) {
                    // Rethrowing cancellation keeps coroutine cancellation working. Without this
                    // line, a cancelled collection would be caught here and would start the
                    // fallback request. If the fallback itself throws, that exception leaves the
                    // flow and reaches onError.
                    if (exception is CancellationException) throw exception
                    // Falls back to the options without amount when the amount call fails
                    paymentsService.getCMRInstallmentOptions(
                        urlWhitOutAmount,
                        headers
                    )
                }
                // emit sits outside the try, so an exception raised downstream while the value is
                // being converted or collected does not trigger the fallback request.
                emit(response)
            } else {
                // When the flag is false, only the options endpoint is called, and any failure
                // goes straight to onError.
                emit(
                    paymentsService.getCMRInstallmentOptions(
                        urlWhitOutAmount,
                        headers
                    )
                )
            }
        }.mapper(installmentsConverter).onError(genericConverterErrorFactory.create())
            .flowOn(ioDispatcher)).startFlow(PaymentsResponseState.Loading)

    /**
     * Saving a card returns a payment-options style response, which is converted with the shared
     * options converter.
     */
    override fun saveCard(
        url: String,
        headers: Map<String, String>,
        body: SaveCardRequest
    ) = (flow {
            emit(paymentsService.saveCard(url, headers, body))
        }.mapper(paymentsOptionsV2Converter)
            .onError(genericConverterErrorFactory.create())
            .flowOn(ioDispatcher)).startFlow(PaymentsResponseState.Loading)

    /**
     * Uses installmentsConverter, the same converter as the CMR lookup, so external-card and CMR
     * installment results share one state type.
     */
    override fun getExternalCCInstallmentOptions(url: String, headers: Map<String, String>) =
        (flow {
                emit(paymentsService.getExternalCCInstallmentOptions(url, headers))
            }.mapper(installmentsConverter).onError(genericConverterErrorFactory.create())
                .flowOn(ioDispatcher)).startFlow(PaymentsResponseState.Loading)

    /**
     * The installment update has its own converter, so its result differs in type from the option
     * lists above.
     */
    override fun updateInstallment(
        url: String,
        headers: Map<String, String>,
        body: UpdateInstallmentRequest
    ) = (flow {
            emit(paymentsService.updateInstallment(url, headers, body))
        }.mapper(updateInstallmentConverter).onError(genericConverterErrorFactory.create())
            .flowOn(ioDispatcher)).startFlow(PaymentsResponseState.Loading)

    /**
     * Applying a coupon is converted like a payment-options response, so the caller receives
     * refreshed options.
     */
    override fun addCoupon(
        url: String,
        headers: Map<String, String>,
        body: ApiCouponApplyRequest
    ) = (flow {
            emit(paymentsService.addCoupon(url, headers, body))
        }.mapper(paymentsOptionsV2Converter)
            .onError(genericConverterErrorFactory.create())
            .flowOn(ioDispatcher)).startFlow(PaymentsResponseState.Loading)

    /**
     * Calls the service method named remove with the delete-coupon body, and converts the result
     * with the shared options converter.
     */
    override fun removeCoupon(
        url: String,
        headers: Map<String, String>,
        body: ApiDeleteCouponRequest
    ) = (flow {
            emit(paymentsService.remove(url, headers, body))
        }.mapper(paymentsOptionsV2Converter)
            .onError(genericConverterErrorFactory.create())
            .flowOn(ioDispatcher)).startFlow(PaymentsResponseState.Loading)

    /**
     * Deleting an external card also yields a payment-options style state.
     */
    override fun deleteCard(
        url: String,
        headers: Map<String, String>,
        body: DeleteExternalCreditCardRequest
    ) = (flow {
            emit(paymentsService.deleteCard(url, headers, body))
        }.mapper(paymentsOptionsV2Converter)
            .onError(genericConverterErrorFactory.create())
            .flowOn(ioDispatcher)).startFlow(PaymentsResponseState.Loading)

    /**
     * Requests the installment amount for the options the user selected, and converts the result
     * with cmrInstallmentAmountConverter. This path is separate from the installment-options
     * lookup above and has no fallback.
     */
    override fun getCMRInstallmentAmountForSelectedOptions(
        url: String,
        headers: Map<String, String>,
        body: GetCmrInstallmentAmountRequest
    ) = (flow {
            emit(paymentsService.getCMRInstallmentAmountForSelectedOptions(url,headers,body))
        }.mapper(cmrInstallmentAmountConverter)
            .onError(genericConverterErrorFactory.create())
            .flowOn(ioDispatcher)).startFlow(PaymentsResponseState.Loading)
}
