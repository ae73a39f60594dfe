package com.welderel.checkout.onepagecheckout.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutLibraryHelper
import com.welderel.checkout.base.utils.CheckoutConstant
import com.welderel.checkout.base.utils.PelroDorManager
import com.welderel.checkout.onepagecheckout.analytics.helper.OnePageAnalyticsHelper
import com.welderel.checkout.onepagecheckout.api.CheckoutUrl
import com.welderel.checkout.onepagecheckout.api.OnePageRepository
import com.welderel.checkout.onepagecheckout.api.model.ApiCreateOrderData
import com.welderel.checkout.onepagecheckout.api.model.ApiCreateOrderRequest
import com.welderel.checkout.onepagecheckout.api.model.ApiCreateOrderRequestData
import com.welderel.checkout.onepagecheckout.api.model.CreatePaymentIntentMethodAmountRequest
import com.welderel.checkout.onepagecheckout.api.model.CreatePaymentIntentMethodInstallmentsDeferred
import com.welderel.checkout.onepagecheckout.api.model.CreatePaymentIntentMethodInstallmentsRequest
import com.welderel.checkout.onepagecheckout.api.model.CreatePaymentIntentMethodPointsRequest
import com.welderel.checkout.onepagecheckout.api.model.PaymentIntentMethodRequest
import com.welderel.checkout.onepagecheckout.api.model.PaymentIntentMethodRequestData
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePagePaymentData
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageUIData
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageUiDataWithOrderNumber
import com.welderel.checkout.payment.util.PaymentUtil
import com.welderel.checkout.payment.viewstate.Installment
import core.mobile.cart.model.apirequest.payment.OrdersResumeRequest
import core.mobile.cart.model.apirequest.payment.OrdersResumeRequestData
import core.mobile.common.DateFormatter
import core.mobile.common.ResponseState
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.CreateOrderResponseViewState
import core.mobile.shipping.model.Metadata
import java.net.URI
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest

// View model of the one-page checkout: builds the payment-intent method requests for
// installments, deferred months, CMR points and wallet cards, the order requests, and
// runs the CyberSource validation.
class OnePageCheckoutViewModel constructor(
    private val onePageRepository: OnePageRepository,
    private val checkoutLibraryHelper: CheckoutLibraryHelper,
    private val checkoutFirebaseHelper: CheckoutFirebaseRCManager,
    private val headersHelper: HeadersHelper,
    private val pelroDorManager: PelroDorManager,
    private val onePageAnalyticsHelper: OnePageAnalyticsHelper,
    private val dateFormatter: DateFormatter
) : BaseViewModel<Any>() {
    private var orderData: CreateOrderResponseViewState? = null
    /**
     * With no replay or buffer, emit suspends until every current subscriber receives the value.
     * Values emitted while nobody collects are dropped.
     */
    private val mutableSelectCmrPointsPaymentMethodSharedFlow = MutableSharedFlow<ResponseState<*>>()
    private var onePageUIData: MutableState<OnePageUIData?> = mutableStateOf(null)
    private val selectedInstallment: MutableState<Installment> = mutableStateOf(Installment())
    /**
     * Used as an index into Installment.deferred, not as a month count. 0 selects the first
     * option.
     */
    private val selectedDeferredMonth: MutableState<Int> = mutableStateOf(0)
    val shouldShowCmrPointsDialog: MutableState<Boolean> = mutableStateOf(false)

    private fun buildUpdateDeliveryMethodData(): PaymentIntentMethodRequest? {
        val selectedPaymentData = onePageUIData.value?.paymentData ?: return null
        val installment = selectedInstallment.value
        val deferredMonth = selectedDeferredMonth.value
        // An index out of range gives null, which yields no quota promotion and deferred 0.
        val paymentOption = installment.deferred.getOrNull(deferredMonth)
        val quotaPromotion =
            paymentOption?.quotaPromotions?.status == "ENABLED"
        val deferred = paymentOption?.month ?: 0
        val id = selectedPaymentData.paymentOptionIdForPaymentIntentMethodCreation
        val cardId = selectedPaymentData.paymentMethodId

        // No request is built unless both ids are non-blank.
        if (id.isBlank() || cardId.isBlank()) return null

        val data = CreatePaymentIntentMethodInstallmentsRequest(
            installment.installment,
            quotaPromotion,
            CreatePaymentIntentMethodInstallmentsDeferred(
                deferred
            )
        )
        // The third slot holds the installments data; the fourth and fifth slots are left null.
        return PaymentIntentMethodRequest(
            id,
            cardId,
            data,
            null,
            null
        )
    }

    /**
     * Builds the points-only request from the stored CMR point option. It returns null when there
     * is no option or any of its four ids is blank.
     */
    private fun buildUpdateDeliverySplitMethodData(): PaymentIntentMethodRequest? {
        val cmrPointPaymentOption =
            onePageUIData.value?.paymentData?.cmrPointPaymentOption ?: return null
        val point = cmrPointPaymentOption.point
        val id = cmrPointPaymentOption.paymentOptionId
        val cardId = cmrPointPaymentOption.cardId
        val pointId = point.paymentOptionId
        val pointIdPoints = point.points
        val pointIdId = point.pointId

        if (id.isBlank() || cardId.isBlank() || pointId.isBlank() || pointIdId.isBlank()) {
            return null
        }
        val pointGroup = point.pointGroup
        // Amount parts are converted with toInt() to fit the request type.
        val amount = CreatePaymentIntentMethodAmountRequest(
            point.amount.currency,
            point.amount.fraction.toInt(),
            point.amount.centAmount.toInt()
        )
        val data = CreatePaymentIntentMethodPointsRequest(
            pointId,
            pointIdPoints,
            amount,
            pointIdId,
            pointGroup
        )
        // Only the fifth slot, the points data, is filled; the installments slot is null.
        return PaymentIntentMethodRequest(
            id,
            cardId,
            null,
            null,
            data
        )
    }

    /**
     * Runs three calls in a chain, each started only after the previous one succeeds. First a
     * payment-intent method for the wallet card, then one for CMR points, then the order. Loading
     * and Error states of each step go to the shared flow, and errors are also sent to analytics.
     */
    internal suspend fun createPimForWalletPaymentOptionCard(paymentData: OnePagePaymentData) {
        // With paymentIntentId "123" the path ends in
        // "payment-intents/123/payment-intent-methods".
        val url = baseUrl +
            "s/oneclick-checkout-bff/v1/checkout/payment-intents/{paymentIntentId}/payment-intent-methods".replace(
                "{paymentIntentId}",
                paymentData.paymentIntentId
            )
        val headers = headersHelper.getHeaders(Experience.PAYMENT)
        // Only the first wallet card is used, and only if it is a CMR credit card. Otherwise id
        // and cardId are empty strings and the request is still sent.
        val cmrCreditCard = paymentData.cmrWalletPaymentOption?.cards?.firstOrNull() as? Card.CmrCreditCard

        val id = cmrCreditCard?.paymentOptionIdForPaymentIntentMethodCreation.orEmpty()
        val cardId = cmrCreditCard?.id.orEmpty()

        // Fixed at 1 installment, no quota promotion and deferred month 0.
        val data = CreatePaymentIntentMethodInstallmentsRequest(
            1,
            false,
            CreatePaymentIntentMethodInstallmentsDeferred(
                0
            )
        )
        val paymentRequest =
            PaymentIntentMethodRequest(id, cardId, data, null, null)
        // The dialog is hidden before each payment-intent call starts.
        shouldShowCmrPointsDialog.value = false
        onePageRepository.createPaymentIntentMethod(
            url, headers, PaymentIntentMethodRequestData(
                paymentRequest
            )
        ).collect {
            when (it) {
                is ResponseState.Loading -> {
                    mutableSelectCmrPointsPaymentMethodSharedFlow.emit(it)
                }
                is ResponseState.Success -> {
                    // Points data is read from the paymentData argument, not from onePageUIData,
                    // and no blank check is applied to it.
                    val amountRequest = CreatePaymentIntentMethodAmountRequest(
                        paymentData.cmrPointPaymentOption.point.amount.currency,
                        paymentData.cmrPointPaymentOption.point.amount.fraction.toInt(),
                        paymentData.cmrPointPaymentOption.point.amount.centAmount.toInt()
                    )

                    val pointOptionRequest = CreatePaymentIntentMethodPointsRequest(
                        paymentData.cmrPointPaymentOption.point.paymentOptionId,
                        paymentData.cmrPointPaymentOption.point.points,
                        amountRequest,
                        paymentData.cmrPointPaymentOption.point.pointId,
                        paymentData.cmrPointPaymentOption.point.pointGroup
                    )
                    // The fourth slot, null in the other requests, carries the wallet card id
                    // here.
                    val request = PaymentIntentMethodRequest(
                        paymentData.cmrPointPaymentOption.paymentOptionId,
                        paymentData.cmrPointPaymentOption.cardId,
                        null,
                        cmrCreditCard?.id.orEmpty(),
                        pointOptionRequest
                    )
                    shouldShowCmrPointsDialog.value = false
                    onePageRepository.createPaymentIntentMethod(
                        url, headers, PaymentIntentMethodRequestData(
                            request
                        )
                    ).collect { responseStateCmr ->
                        when (responseStateCmr) {
                            is ResponseState.Loading -> {
                                mutableSelectCmrPointsPaymentMethodSharedFlow.emit(
                                    responseStateCmr
                                )
                            }
                            is ResponseState.Success -> {
                                // The consumer session id comes from the points call's response,
                                // not from the stored UI data.
                                onePageRepository.createOrder(
                                    baseUrl + CheckoutUrl.CREATE_ORDER,
                                    headersHelper.getHeaders(Experience.PAYMENT),
                                    ApiCreateOrderRequestData(
                                        getApiCreateOrderRequest(
                                            responseStateCmr.data.onePageUIData.consumerSessionId.orEmpty()
                                        )
                                    )
                                ).collectLatest { createOrderState ->
                                    when (createOrderState) {
                                        is ResponseState.Loading -> {
                                            mutableSelectCmrPointsPaymentMethodSharedFlow.emit(
                                                ResponseState.Loading
                                            )
                                        }
                                        is ResponseState.Success -> {
                                            // This must be stored before the resume call.
                                            // getApiCreateOrderResumeRequest reads its
                                            // authentication transaction id and fraud validation
                                            // GUID.
                                            orderData = createOrderState.data.createOrderResponseViewState
                                            // The fingerprint session starts for every successful
                                            // order, before any flag is checked. A null order
                                            // number is passed as an empty string.
                                            doCyberSourceValidation(
                                                createOrderState.data.createOrderResponseViewState.number.orEmpty()
                                            )
                                            // An order without a CyberSource config is emitted as
                                            // is, with no redirect or resume.
                                            if (createOrderState.data.createOrderResponseViewState.cyberSourceConfig != null) {
                                                // Comparisons ignore case and && binds tighter than
                                                // ||. Taken together with the check below, the
                                                // redirect path runs only when the remote flag is M
                                                // or D and the order's flag is D. Every other
                                                // combination emits the create-order state
                                                // unchanged.
                                                if (!((checkoutFirebaseHelper.cyberSourceConfig().cybersourceFlag
                                                        .equals(
                                                            CheckoutConstant.M,
                                                            true
                                                        ) ||
                                                            checkoutFirebaseHelper.cyberSourceConfig().cybersourceFlag.equals(
                                                                CheckoutConstant.D,
                                                                true
                                                            )) && createOrderState.data.createOrderResponseViewState.cyberSourceConfig!!.flag.equals(
                                                        CheckoutConstant.M,
                                                        true
                                                    ))
                                                ) {
                                                    // Inside this branch the order flag cannot be M
                                                    // while the remote flag is M or D. That leaves the
                                                    // first clause, remote M or D with order D, as the
                                                    // one that selects the redirect.
                                                    if (createOrderState.data.createOrderResponseViewState.cyberSourceConfig != null &&
                                                        (checkoutFirebaseHelper.cyberSourceConfig().cybersourceFlag.equals(
                                                            CheckoutConstant.M, true
                                                        ) ||
                                                                checkoutFirebaseHelper.cyberSourceConfig().cybersourceFlag.equals(
                                                                    CheckoutConstant.D, true
                                                                )) &&
                                                        createOrderState.data.createOrderResponseViewState.cyberSourceConfig!!.flag.equals(
                                                            CheckoutConstant.D, true
                                                        ) ||
                                                        (checkoutFirebaseHelper.cyberSourceConfig().cybersourceFlag.equals(
                                                            CheckoutConstant.D, true
                                                        ) &&
                                                                createOrderState.data.createOrderResponseViewState.cyberSourceConfig!!.flag.equals(
                                                                    CheckoutConstant.M, true
                                                                ))
                                                    ) {
                                                        // With the native web-view flow on, the resume call
                                                        // is made from here using the extracted value and
                                                        // the config status. Otherwise the URL is handed to
                                                        // the collector.
                                                        if (checkoutFirebaseHelper.paymentMethodsConfig().nativePaymentsWebViewFlow) {
                                                            val redirectUri = URI(
                                                                createOrderState.data.createOrderResponseViewState.cyberSourceConfig?.url.orEmpty()
                                                            )
                                                            // For a query such as "key=value", index 1 is
                                                            // "value", the text between the first and second
                                                            // '='.
                                                            val paRequest =
                                                                redirectUri.query.split("=")
                                                            postCyberSourceResume(
                                                                paRequest[1],
                                                                createOrderState.data.createOrderResponseViewState.cyberSourceConfig?.status.orEmpty()
                                                            )
                                                        } else {
                                                            // The second field carries the CyberSource URL, an
                                                            // empty string when it is absent.
                                                            mutableSelectCmrPointsPaymentMethodSharedFlow.emit(
                                                                ResponseState.Success(
                                                                    OnePageUiDataWithOrderNumber(
                                                                        createOrderState.data.onePageUIData,
                                                                        createOrderState.data.createOrderResponseViewState.cyberSourceConfig?.url.orEmpty()
                                                                    )
                                                                )

                                                            )
                                                        }

                                                    } else {
                                                        mutableSelectCmrPointsPaymentMethodSharedFlow.emit(
                                                            createOrderState
                                                        )
                                                    }
                                                } else {
                                                    mutableSelectCmrPointsPaymentMethodSharedFlow.emit(
                                                        createOrderState
                                                    )
                                                }
                                            } else {
                                                mutableSelectCmrPointsPaymentMethodSharedFlow.emit(
                                                    createOrderState
                                                )
                                            }

                                        }
                                        is ResponseState.Error -> {
                                            onePageAnalyticsHelper.errorAnalytics(
                                                CheckoutUrl.CREATE_ORDER,
                                                createOrderState.httpErrorCode,
                                                createOrderState.errorBody
                                            )
                                            mutableSelectCmrPointsPaymentMethodSharedFlow.emit(createOrderState)
                                        }
                                    }
                                }
                            }
                            is ResponseState.Error -> {
                                // The template path is reported, not the URL with the intent id
                                // filled in.
                                onePageAnalyticsHelper.errorAnalytics(
                                    "s/oneclick-checkout-bff/v1/checkout/payment-intents/{paymentIntentId}/payment-intent-methods",
                                    responseStateCmr.httpErrorCode,
                                    responseStateCmr.errorBody
                                )
                                mutableSelectCmrPointsPaymentMethodSharedFlow.emit(responseStateCmr)
                            }
                        }
                    }

                }
                is ResponseState.Error -> {
                    onePageAnalyticsHelper.errorAnalytics(
                        "s/oneclick-checkout-bff/v1/checkout/payment-intents/{paymentIntentId}/payment-intent-methods",
                        it.httpErrorCode,
                        it.errorBody
                    )
                    mutableSelectCmrPointsPaymentMethodSharedFlow.emit(it)
                }
            }
        }
    }


    /**
     * The fingerprint session is keyed by the order number and uses the current remote CyberSource
     * config.
     */
    internal fun doCyberSourceValidation(orderNumber: String) {
        pelroDorManager.getFingerPrintSessionId(
            orderNumber,
            checkoutFirebaseHelper.cyberSourceConfig()
        )
    }



    /**
     * Missing cart id or promise id are sent as empty strings. Missing method data, expiry and
     * delivery groups are sent as null, and missing consents as an empty list.
     */
    private fun getApiCreateOrderRequest(consumerSessionId: String): ApiCreateOrderRequest {
        val zone = checkoutLibraryHelper.getZone()
        val apiCreateOrderData =
            ApiCreateOrderData(
                onePageUIData.value?.cartId.orEmpty(),
                onePageUIData.value?.shippingData?.promiseId.orEmpty(),
                onePageUIData.value?.orderApiRequestData?.methodData,
                onePageUIData.value?.shippingData?.promiseExpiresAt,
                onePageUIData.value?.orderApiRequestData?.deliveryGroups,
                consumerSessionId,
                Metadata(
                    comunaId = zone.comunaId,
                    priceGroup = checkoutLibraryHelper.getPriceGroupForMarketPlaceFlow(zone.priceGroup)
                ),
                PaymentUtil.getConsentsRequestData(
                    onePageUIData.value?.consents?.consents ?: emptyList(),
                    dateFormatter.fetchIsoDate(),
                    dateFormatter.fetchIso8601Date()
                )
            )
        return ApiCreateOrderRequest(data = apiCreateOrderData)
    }


    /**
     * The transaction id and GUID come from the last successful order. They are empty strings if
     * no order has been stored.
     */
    private fun getApiCreateOrderResumeRequest(): OrdersResumeRequest {
        val cartId = getCartId()
        val apiCreateOrderResumeData =
            OrdersResumeRequestData(cartId, "challenge-status",
                orderData?.authenticationTransactionId.orEmpty(), orderData?.fraudValidationGuid.orEmpty(),
                consents = PaymentUtil.getConsentsRequestData(
                    onePageUIData.value?.consents?.consents ?: emptyList(),
                    dateFormatter.fetchIsoDate(),
                    dateFormatter.fetchIso8601Date()
                ))
        return OrdersResumeRequest(data = apiCreateOrderResumeData)
    }

}
