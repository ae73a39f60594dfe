/*
 * Drives the one-page checkout screen. onePageUIData holds the prepared checkout as Compose state.
 * The network methods (prepare, validate, updateDeliveryInfo, the installment calls, the points
 * payment-intent methods, createOrder and createOrderResume) launch on viewModelScope, build their
 * requests from that state and hand each repository flow to a collector, which writes results back
 * into onePageUIData and into the LiveData and shared flows the screen observes. getJwtToken leads
 * to the Cardinal SDK setup, and onSetupCompleted publishes the consumer session id that
 * createOrder puts in the order body. The create-order response stored in orderData is read later
 * by createOrderResume and start3dsChallenge. Installment choices live in selectedInstallment and
 * selectedDeferredMonth, where the latter is an index into the installment's deferred list, not a
 * month count.
 */
package com.welderel.checkout.onepagecheckout.viewmodel

import android.app.Application
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalChallengeObserver
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse
import com.welderel.base.datamodels.ApiErrorItem
import com.welderel.base.utils.bindingExtensions.containsIn
import com.welderel.base.utils.bindingExtensions.isNotNull
import com.welderel.base.utils.bindingExtensions.nullIfEmpty
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutLibraryHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.utils.CheckoutConstant
import com.welderel.checkout.base.utils.PelroDorManager
import com.welderel.checkout.onepagecheckout.analytics.OnePageLoadAnalyticsData
import com.welderel.checkout.onepagecheckout.analytics.helper.OnePageAnalyticsHelper
import com.welderel.checkout.base.utils.CheckoutConstants
import com.welderel.checkout.onepagecheckout.api.OnePageRepository
import com.welderel.checkout.onepagecheckout.api.model.ApiCreateOrderData
import com.welderel.checkout.onepagecheckout.api.model.ApiCreateOrderRequest
import com.welderel.checkout.onepagecheckout.api.model.ApiOnePageCustomInfo
import com.welderel.checkout.onepagecheckout.api.model.ApiOnePageData
import com.welderel.checkout.onepagecheckout.api.model.ApiOnePageMetaData
import com.welderel.checkout.onepagecheckout.api.model.ApiOnePagePickupPointAddress
import com.welderel.checkout.onepagecheckout.api.model.ApiOnePagePromiseExpiry
import com.welderel.checkout.onepagecheckout.api.model.ApiOnePageRecipientType
import com.welderel.checkout.onepagecheckout.api.model.ApiOnePageRequestedByDeliveryInfo
import com.welderel.checkout.onepagecheckout.api.model.ApiOnePageShippingAddress
import com.welderel.checkout.onepagecheckout.api.model.ApiOnePageUpdateDeliveryInfoData
import com.welderel.checkout.onepagecheckout.api.model.ApiOnePageUpdateDeliveryInfoRequest
import com.welderel.checkout.onepagecheckout.api.model.CreatePaymentIntentMethodAmountRequest
import com.welderel.checkout.onepagecheckout.api.model.CreatePaymentIntentMethodInstallmentsDeferred
import com.welderel.checkout.onepagecheckout.api.model.CreatePaymentIntentMethodInstallmentsRequest
import com.welderel.checkout.onepagecheckout.api.model.CreatePaymentIntentMethodPointsRequest
import com.welderel.checkout.onepagecheckout.api.model.PaymentIntentMethodRequest
import com.welderel.checkout.onepagecheckout.api.model.PaymentIntentMethodRequestData
import com.welderel.checkout.onepagecheckout.api.model.SelectedStoreDetails
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageCartProduct
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageConsent
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePagePaymentData
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePagePickupPointAddress
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageShippingData
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageStore
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageUIData
import com.welderel.checkout.payment.models.CmrInstallmentsWithAmountRequest
import com.welderel.checkout.payment.models.CmrInstallmentsWithAmountRequestData
import com.welderel.checkout.payment.models.UpdateInstallmentRequest
import com.welderel.checkout.payment.models.UpdateInstallmentRequestData
import com.welderel.checkout.payment.repositories.CardinalRepositoryInterface
import com.welderel.checkout.payment.repositories.PaymentsRepository
import com.welderel.checkout.payment.util.PaymentUtil
import com.welderel.checkout.payment.viewstate.Installment
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import com.welderel.checkout.shipping.model.OtherPersonPickup
import core.mobile.cart.model.CartProduct
import core.mobile.cart.model.apirequest.payment.GetCmrInstallmentAmountRequest
import core.mobile.cart.model.apirequest.payment.OrdersResumeRequest
import core.mobile.cart.model.apirequest.payment.OrdersResumeRequestData
import core.mobile.common.DateFormatter
import core.mobile.common.ErrorBody
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import core.mobile.common.orEmpty
import core.mobile.common.orFalse
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.CMRPuntosViewState
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.CreateOrderResponseViewState
import core.mobile.session.viewstate.CatalystConsentTemplateViewState
import core.mobile.shipping.model.ApiData
import core.mobile.shipping.model.ApiShippingEstimateRequest
import core.mobile.shipping.model.Filter
import core.mobile.shipping.model.Location
import core.mobile.shipping.model.Metadata
import core.mobile.shipping.model.StorePickupFilter
import java.net.URI
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

private const val ADDRESS_ID = "addressId"

// View model of the one-page checkout: builds the payment-intent method requests for
// installments, deferred months, CMR points and wallet cards, the order requests, and
// runs the CyberSource validation.
@Suppress("TooManyFunctions")
class OnePageCheckoutViewModel(
    val onePageRepository: OnePageRepository,
    private val paymentsRepository: PaymentsRepository,
    private val cardinalRepository: CardinalRepositoryInterface,
    val checkoutLibraryHelper: CheckoutLibraryHelper,
    val checkoutFirebaseHelper: CheckoutFirebaseRCManager,
    private val checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper,
    val headersHelper: HeadersHelper,
    private val pelroDorManager: PelroDorManager,
    val onePageAnalyticsHelper: OnePageAnalyticsHelper,
    private val checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
    private val dateFormatter: DateFormatter,
    checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper,
) : BaseViewModel<Any>(checkoutSharedPrefsHelper, checkoutBaseUrlUtilHelper) {



    // Delivery update before create order
    internal val mutableValidateLiveData = MutableLiveData<ResponseState<Boolean>>(ResponseState.Loading)
    /**
     * Starts as Loading before any validate call, and ValidateCollector writes each validate state
     * here, so observers see Loading, Success or Error for the latest call.
     */
    val validateLiveData: MutableLiveData<ResponseState<Boolean>> = mutableValidateLiveData

    // Create Order
    internal val mutableCreateOrderLiveData = MutableLiveData<Any>(ResponseState.Loading)
    /**
     * Typed Any and seeded with Loading, so observers must check the runtime type of each value
     * they get.
     */
    val createOrderLiveData: MutableLiveData<Any> = mutableCreateOrderLiveData

    // Create Order Resume
    internal val mutableCreateOrderResumeLiveData = MutableLiveData<Any>(ResponseState.Loading)
    val createOrderResumeLiveData: MutableLiveData<Any> = mutableCreateOrderResumeLiveData

    /**
     * The shared flows in this class have no replay and no buffer. emit suspends until every
     * current subscriber has taken the value, and a value emitted while nobody collects is
     * dropped, so the screen must be collecting before the request that feeds the flow starts.
     */
    internal val mutableUpdateDeliverySharedFlow =
        MutableSharedFlow<Any>()
    val updateDeliveryInfoSharedFlow: SharedFlow<Any> = mutableUpdateDeliverySharedFlow.asSharedFlow()

    internal val mutablePrepareShareFlow = MutableSharedFlow<Any>()
    val prepareShareFlow: SharedFlow<Any> = mutablePrepareShareFlow.asSharedFlow()

    private val mutableConsumerSessionId: MutableLiveData<Any> =
        MutableLiveData(ResponseState.Loading)
    /**
     * Seeded with Loading. onSetupCompleted stores the Cardinal consumer session id here as
     * Success, and onValidated stores an Error when validation fails without a server JWT.
     */
    val consumerSessionIdLiveData: MutableLiveData<Any> = mutableConsumerSessionId

    internal val mutableDeliveryEstimateNextSharedFlow =
        MutableSharedFlow<Any>()
    val deliveryEstimateNextSharedFlow: SharedFlow<Any> = mutableDeliveryEstimateNextSharedFlow.asSharedFlow()

    internal val mutableCreatePointsPaymentIntentMethodSharedFlow =
        MutableSharedFlow<Any>()
    val createPointsPaymentIntentMethodSharedFlow: SharedFlow<Any> =
        mutableCreatePointsPaymentIntentMethodSharedFlow.asSharedFlow()

    internal val mutableUpdateInstallmentResponseState =
        MutableSharedFlow<Any>()
    val updateInstallmentResponseState: SharedFlow<Any> = mutableUpdateInstallmentResponseState.asSharedFlow()

    internal val mutableGetCmrInstallmentsResponseState: MutableSharedFlow<Any> =
        MutableSharedFlow()
    /**
     * Besides the screen, refreshInstallmentsOnPaymentContextChange waits on this flow for the end
     * of an installment list request.
     */
    val getCmrInstallmentsResponseState = mutableGetCmrInstallmentsResponseState.asSharedFlow()

    internal val mutableGetExternalCcInstallmentsResponseState: MutableSharedFlow<Any> =
        MutableSharedFlow()
    val getExternalCcInstallmentsResponseState = mutableGetExternalCcInstallmentsResponseState.asSharedFlow()

    internal val mutableGetCmrInstallmentAmountResponseState =
        MutableSharedFlow<Any>()
    val getCmrInstallmentAmountResponseState: SharedFlow<Any> =
        mutableGetCmrInstallmentAmountResponseState.asSharedFlow()

    internal val mutableSelectCmrPointsPaymentMethodSharedFlow =
        MutableSharedFlow<Any>()
    val selectCmrPointsPaymentMethodSharedFlow: SharedFlow<Any> =
        mutableSelectCmrPointsPaymentMethodSharedFlow.asSharedFlow()

    internal val mutableBankValidationSharedFlow =
        MutableSharedFlow<Any>()
    val bankValidationSharedFlow: SharedFlow<Any> =
        mutableBankValidationSharedFlow.asSharedFlow()

    internal val isAbuOnBoardingShown: MutableState<Boolean> = mutableStateOf(
        false
    )

    var shouldShowMoreOptionsBtn: MutableState<Boolean> = mutableStateOf(false)

    private var nextPageNumber = 1


    /**
     * Central state of the checkout, null until the first result is stored. Most request builders
     * read from it and turn a null value into empty ids, and every update in this class replaces
     * it with a copy, which is what makes Compose and the snapshot flows see the change.
     */
    var onePageUIData: MutableState<OnePageUIData?> = mutableStateOf(null)
    /**
     * Holds the create-order response. getApiCreateOrderResumeRequest and start3dsChallenge read
     * its authentication transaction id, fraud validation guid and paReq, and fall back to empty
     * strings while it is null.
     */
    internal var orderData: CreateOrderResponseViewState? = null
    /**
     * Turns the Compose state into a flow that emits only when the value changes to a different
     * one; it feeds both combined state flows below.
     */
    internal val onePageUIDataSnapshotFlow = snapshotFlow { onePageUIData.value }

    private var cardinalChallengeCode: String = ""

    val paymentButtonEnabled: MutableState<Boolean> = mutableStateOf(true)

    var isStoresBottomSheetVisible = mutableStateOf(false)

    val userPhoneNumber: MutableState<String> = mutableStateOf("")
    val phoneNumberSavedSuccess = mutableStateOf(false)
    var phoneNumberPrefix = ""
    /**
     * Read once when the view model is built, so a later remote config change does not reach it.
     */
    val isEditPhoneEnabled = checkoutFirebaseHelper.getShippingRcConfig().editPhoneNumber?.enableEditPhoneNumber.orFalse()
    var showPuntosBankValidationBottomSheet = mutableStateOf(false)
    val showInstallmentBottomSheet: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Set by markInstallmentModalOpened and read by shouldRefreshInstallmentsAfterModal. While it
     * is false, refreshInstallmentsOnPaymentContextChange returns at once.
     */
    private var openedInstallmentModalSinceLastRefresh = false
    /**
     * Set to true by UpdateInstallmentCollector on a successful installment update. It feeds
     * paymentButtonText and showMandatoryConsentsAsDisabled, which both stop forcing the
     * installment step once it is true.
     */
    val wasInstallmentBottomSheetShown = mutableStateOf(false)
    /**
     * Remembers the forced flag of the last getCMRCardInstallmentList call, so
     * onDeferredMonthSelected can reload the list with the same flag.
     */
    private val areInstallmentsCalledFromForcedExperience = mutableStateOf(false)
    private val wasInstallmentBottomSheetShownSnapshotFlow =
        snapshotFlow { wasInstallmentBottomSheetShown.value }
    /**
     * Installment options from the last list request. The refresh reads it right after a reload
     * and gives up when it is empty.
     */
    val installments = mutableStateOf(emptyList<Installment>())
    /**
     * Committed selection. The default is one installment with no deferred options, so any
     * deferred index on it finds nothing and the requests send month 0.
     */
    val selectedInstallment = mutableStateOf(Installment(1, null, null, emptyList()))
    /**
     * Index into selectedInstallment.deferred, not a number of months. Every reader treats null as
     * index 0.
     */
    val selectedDeferredMonth = mutableStateOf<Int?>(0)
    val showIncompatibleInstallmentsPromoDialog = mutableStateOf(false)
    val compatibleProductsInstallmentsPromo = mutableStateOf(emptyList<Any>())
    val incompatibleProductsInstallmentsPromo = mutableStateOf(emptyList<Any>())
    /**
     * Pending choice in the installment sheet, written by onInstallmentSelected and by the
     * refresh. It is kept apart from the committed selection, which changes only when an update
     * succeeds or is applied locally.
     */
    val localSelectedInstallment = mutableStateOf(Installment(1, null, null, emptyList()))
    val localSelectedDeferredMonth = mutableStateOf<Int?>(0)
    /**
     * Installment whose promotion did not cover the whole cart, kept for the
     * incompatible-promotion dialog.
     */
    val incompatibleInstallment = mutableStateOf(Installment(1, null, null, emptyList()))
    val shouldShowCmrPointsDialog = mutableStateOf(false)
    internal val shouldShowRemovedCouponToast = mutableStateOf(false)
    val shouldShowPuntosIncompatibleBottomSheet = mutableStateOf(false)
    /**
     * Holds the API error item passed to updateModalErrorState; null means no error modal.
     */
    private val mutableErrorModalState: MutableStateFlow<Any?> = MutableStateFlow(null)
    private val errorModalState = mutableErrorModalState.asStateFlow()

    /**
     * Built lazily, so the combined flow exists only after the first read. With
     * SharingStarted.Lazily it starts collecting at the first subscriber, keeps running for the
     * life of viewModelScope and starts from false.
     */
    internal val showMandatoryConsentsAsDisabled: StateFlow<Boolean> by lazy {
        combine(
            wasInstallmentBottomSheetShownSnapshotFlow,
            onePageUIDataSnapshotFlow,
        ) { wasInstallmentBottomSheetShown, uiData ->
            val showConsentAsDisabled = checkoutFirebaseHelper.onePageConfig
                .showMandatoryConsentsAsDisabled
            val selectedPaymentOptionType = uiData?.paymentData?.paymentOptionType
            val isCCCMR = selectedPaymentOptionType == PaymentOptionType.CMR_CREDIT_CARD
            val areInstallmentsForced =
                checkoutFirebaseHelper.onePageConfig.areInstallmentsForced
            // Example: with both config flags on, a CMR credit card selected and the sheet not yet
            // completed, the result is true. Selecting any other payment type, or a successful
            // installment update, turns it false.
            showConsentAsDisabled && isCCCMR && areInstallmentsForced && !wasInstallmentBottomSheetShown
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = false,
        )
    }

    val mandatoryConsentTemplateId: MutableState<String?> = mutableStateOf(null)
    val showConsentTooltip = mutableStateOf(false)

    // CMR card payments read "continuar" while forced installments have not been chosen yet.
    internal val paymentButtonText: StateFlow<Int> = combine(
        onePageUIDataSnapshotFlow,
        wasInstallmentBottomSheetShownSnapshotFlow,
    ) { onePageUIData, wasInstallmentBottomSheetShown ->
        val fallbackId = R.string.pay_now
        val fallbackForced = R.string.continuar
        if (onePageUIData?.paymentData?.paymentOptionType == PaymentOptionType.CMR_CREDIT_CARD) {
            // Example: a CMR card with forced installments reads continuar until an installment
            // update succeeds. With forced installments off it reads pay now at once, as every
            // other payment type does.
            if (wasInstallmentBottomSheetShown || checkoutFirebaseHelper.onePageConfig.areInstallmentsForced.not()) {
                fallbackId
            } else fallbackForced
        } else fallbackId
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = R.string.pay_now
    )


    /**
     * Guards against overlapping refreshes. It is set before the refresh launches and cleared in
     * its finally block or on each early return.
     */
    val isRefreshingInstallments = mutableStateOf(false)
    /**
     * Set to true only by the refresh, right before it applies the reselected installment.
     */
    internal val suppressNextInstallmentToast = mutableStateOf(false)

    /**
     * Builds the card payment method for updateDeliveryInfo from the committed selection. Example:
     * with selectedDeferredMonth 1 and deferred options [0 months, 3 months with quota promotion
     * ENABLED], it sends deferred 3 and quotaPromotion true. An index with no option sends
     * deferred 0 and false. It returns null when there is no payment data or either id is blank,
     * and the request then carries no method data.
     */
    private fun buildUpdateDeliveryMethodData(): PaymentIntentMethodRequest? {
        val selectedPaymentData = onePageUIData.value?.paymentData ?: return null
        val installment = selectedInstallment.value
        val deferredMonth = selectedDeferredMonth.value
        val paymentOption = installment.deferred.getOrNull(deferredMonth ?: 0)
        val quotaPromotion =
            paymentOption?.quotaPromotions?.status == "ENABLED"
        val deferred = paymentOption?.month ?: 0
        val id = selectedPaymentData.paymentOptionIdForPaymentIntentMethodCreation
        val cardId = selectedPaymentData.paymentMethodId

        if (id.isBlank() || cardId.isBlank()) return null

        val data = CreatePaymentIntentMethodInstallmentsRequest(
            installment.installment,
            quotaPromotion,
            CreatePaymentIntentMethodInstallmentsDeferred(
                deferred
            )
        )
        return PaymentIntentMethodRequest(
            id,
            cardId,
            data,
            null,
            null
        )
    }

    /**
     * Builds the CMR points half of a split payment from cmrPointPaymentOption. updateDeliveryInfo
     * uses it only while the Puntos switch is on. It returns null when any of the four ids is
     * blank, so no points request with a missing id is sent.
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
        // The installments slot is null and the points data goes in the last slot, the same layout
        // the other points requests in this class use. Unlike those requests, no complement card
        // is set here.
        return PaymentIntentMethodRequest(
            id,
            cardId,
            null,
            null,
            data
        )
    }

    /**
     * Sends two chained payment-intent-method requests for the wallet's CMR card. The first
     * registers the first wallet card with one installment, no quota promotion and deferred month
     * 0. Only after it succeeds does the second add the CMR points option with that card as
     * complement card. If the first wallet card is missing or is not a CMR credit card, the ids go
     * out as empty strings. Loading and errors of the first call go to
     * mutableSelectCmrPointsPaymentMethodSharedFlow, and every state of the second call goes to
     * CreatePimForWalletCollector.
     */
    internal suspend fun createPimForWalletPaymentOptionCard(paymentData: OnePagePaymentData) {
        val url = baseUrl +
            "s/oneclick-checkout-bff/v1/checkout/payment-intents/{paymentIntentId}/payment-intent-methods".replace(
                "{paymentIntentId}",
                paymentData.paymentIntentId
            )
        val headers = headersHelper.getHeaders(Experience.PAYMENT)
        val cmrCreditCard = paymentData.cmrWalletPaymentOption?.cards?.firstOrNull() as? Card.CmrCreditCard

        val id = cmrCreditCard?.paymentOptionIdForPaymentIntentMethodCreation.orEmpty()
        val cardId = cmrCreditCard?.id.orEmpty()

        val data = CreatePaymentIntentMethodInstallmentsRequest(
            1,
            false,
            CreatePaymentIntentMethodInstallmentsDeferred(
                0
            )
        )
        val paymentRequest =
            PaymentIntentMethodRequest(id, cardId, data, null, null)
        // The points dialog is closed before each of the two requests, whatever their outcome.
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
                    // The points amount, ids and group come from the cmrPointPaymentOption passed
                    // in, not from the first call's response.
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
                    // complementCardId is the same wallet card id used by the first request, which
                    // ties the points to that card.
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
                    ).collect(CreatePimForWalletCollector(this@OnePageCheckoutViewModel))

                }
                is ResponseState.Error -> {
                    // The endpoint template, placeholder included, is reported instead of the
                    // filled URL, so all payment intents share one analytics label.
                    onePageAnalyticsHelper.errorAnalytics(
                        "s/oneclick-checkout-bff/v1/checkout/payment-intents/{paymentIntentId}/payment-intent-methods",
                        it.httpErrorCode,
                        it.errorBody
                    )
                    mutableSelectCmrPointsPaymentMethodSharedFlow.emit(it)
                }
                ResponseState.Idle -> {}
            }
        }
    }


    /**
     * Passes the order number and the remote CyberSource config to
     * PelroDorManager.getFingerPrintSessionId. UpdateDeliveryInfoCollector calls this with the
     * order number of each successful delivery update.
     */
    internal fun doCyberSourceValidation(orderNumber: String) {
        pelroDorManager.getFingerPrintSessionId(
            orderNumber,
            checkoutFirebaseHelper.cyberSourceConfig()
        )
    }



    /**
     * Builds the create-order body from onePageUIData and the current zone. With no UI data, the
     * cart and promise ids become empty strings and the method data, expiry and delivery groups
     * become null. Consents are stamped at call time with the two date formats from dateFormatter.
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
                    politicalAreaId = zone.comunaId,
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
     * Builds the resume body used after the 3DS challenge. It takes the view model's cartId, the
     * fixed status value challenge-status, and the authentication transaction id and fraud
     * validation guid from orderData. createOrder's response must therefore be stored first, or
     * both ids are sent empty.
     */
    private fun getApiCreateOrderResumeRequest(): OrdersResumeRequest {
        val cartId = this.cartId
        val apiCreateOrderResumeData =
            OrdersResumeRequestData(cartId, "challenge-status",
                orderData?.authenticationTransactionId.orEmpty(), orderData?.fraudValidationGuid.orEmpty(),
                consent = PaymentUtil.getConsentsRequestData(
                    onePageUIData.value?.consents?.consents ?: emptyList(),
                    dateFormatter.fetchIsoDate(),
                    dateFormatter.fetchIso8601Date()
                ))
        return OrdersResumeRequest(data = apiCreateOrderResumeData)
    }

    /**
     * maps the ui pickup point address to the api one, empty values become null
     */
    private fun getApiPickupPointAddress(pickupPointAddress: OnePagePickupPointAddress): ApiOnePagePickupPointAddress {
        return ApiOnePagePickupPointAddress(
            pickupPointAddress.addressName.nullIfEmpty(),
            pickupPointAddress.addressLine1.nullIfEmpty(),
            pickupPointAddress.addressLine2.nullIfEmpty(),
            pickupPointAddress.addressLine3.nullIfEmpty(),
            pickupPointAddress.countryCode.nullIfEmpty(),
            pickupPointAddress.stateCode.nullIfEmpty(),
            pickupPointAddress.cityCode.nullIfEmpty(),
            pickupPointAddress.municipalCode.nullIfEmpty(),
            pickupPointAddress.countryName.nullIfEmpty(),
            pickupPointAddress.stateName.nullIfEmpty(),
            pickupPointAddress.cityName.nullIfEmpty(),
            pickupPointAddress.municipalName.nullIfEmpty(),
            pickupPointAddress.latitude.nullIfEmpty(),
            pickupPointAddress.longitude.nullIfEmpty(),
            pickupPointAddress.pickupPointName.nullIfEmpty()
        )
    }

    /**
     * builds the update delivery info request for the given delivery group and slot
     */
    private fun getApiUpdateDeliveryInfoRequest(deliveryGroupId: String, slotId: String,
                                                deliveryOptionType: String): ApiOnePageUpdateDeliveryInfoRequest {
        // Each request carries one delivery group. deliveryGroupNumber is looked up by id and is
        // null when the group is not in the UI data. The recipient is always SELF, and the address
        // id, promise id and expiry come from the current shipping data.
        val zone = checkoutLibraryHelper.getZone()
        val deliveryGroups = onePageUIData.value?.shippingData?.deliveryGroups
        val deliveryGroupNumber =  deliveryGroups?.firstOrNull { it.deliveryGroupId == deliveryGroupId }?.deliveryGroupNumber
        val apiData = ApiOnePageUpdateDeliveryInfoData(
            deliveryGroupId,
            deliveryGroupNumber,
            ApiOnePageRequestedByDeliveryInfo(
                onePageUIData.value?.shippingData?.promiseId,
                slotId
            ),
            ApiOnePageRecipientType("SELF"),
            ApiOnePageShippingAddress(onePageUIData.value?.shippingData?.addressId),
            ApiOnePageCustomInfo(
                ApiOnePagePromiseExpiry(
                    onePageUIData.value?.shippingData?.promiseExpiresAt
                )
            )
        )
        // Only store pickup adds store details. The store is found by slot id among the group's
        // stores, and a slot with no match falls back to OnePageStore.EMPTY instead of failing.
        if(deliveryOptionType == "storePickUp") {
            val storeInfo =
                deliveryGroups?.firstOrNull { it.deliveryGroupId == deliveryGroupId }
                    ?.storePickUpStores?.firstOrNull { it.slotId == slotId }
                    ?: OnePageStore.EMPTY

            // These three fields are assigned after construction, so for other delivery types this
            // method leaves them unset.
            apiData.pickupPointAddress = getApiPickupPointAddress(storeInfo.pickupPointAddress)
            apiData.storeId = storeInfo.storeId
            apiData.storeType = storeInfo.storeType
        }
        return ApiOnePageUpdateDeliveryInfoRequest(
            ApiOnePageData( listOf(apiData)
            ),
            ApiOnePageMetaData(
                checkoutLibraryHelper.getPriceGroupForMarketPlaceFlow(zone.priceGroup),
                zone.comunaId
            )
        )
    }

    /**
     * get request for get delivery estimate next
     */
    private fun getDeliveryEstimateNextRequest(
        deliveryGroupId: String,
        stateCode: String,
        page: Int
    ): ApiShippingEstimateRequest {
        // Asks for a further page of store-pickup slots around the zone's latitude and longitude.
        // The delivery method filter is always storePickUp and page is sent as given, so the
        // caller keeps track of paging. The cart id comes from fetchCartId.
        val zone = checkoutLibraryHelper.getZone()
        val data = ApiData(
            cartId = fetchCartId(),
            deliveryGroupId = deliveryGroupId,
            stateCode = stateCode
        )
        val zoneId = checkoutFirebaseHelper.defaultZoneIdWithOutCountryCode()
        val comunaData = zone.comunaId
        val priceGroup =  checkoutLibraryHelper.getPriceGroupForMarketPlaceFlow(zone.priceGroup)
        val latitude  = zone.latitude
        val longitude  = zone.longitude
        val currentPage  = page

        return ApiShippingEstimateRequest(
            data = data,
            metadata =
            Metadata(
                filter =  Filter(
                    deliveryMethod = "storePickUp",
                    storePickUpFilter = StorePickupFilter(location = Location(
                        latitude = latitude.toDouble(),
                        longitude = longitude.toDouble(),
                        page = currentPage
                    ))),
                zoneId = zoneId,
                politicalAreaId = comunaData,
                priceGroup = priceGroup
            )
        )
    }

    /**
     * Cmr installment amount call
     */
    private fun getCmrInstallmentAmount(installment: Installment, deferredOption: Int, source: String) {
        // Fetches the amount for an installment that has none. A missing payment intent id or
        // payment method id is sent as an empty string, and a deferred index outside the
        // installment's list sends month 0. CmrInstallmentAmountCollector receives the installment
        // and the index along with the response states.
        viewModelScope.launch {
            val headers = headersHelper.getHeaders(Experience.PAYMENT)
            val path = "s/checkout/v1/payments/payment-intents/{paymentIntentId}/cmr-credit-cards/installment-amount"
                .replace("{paymentIntentId}", onePageUIData.value?.paymentData?.paymentIntentId ?: "")
            val url = "${catalystBaseUrl}$path"
            val paymentMethodId = onePageUIData.value?.paymentData?.paymentMethodId ?: ""
            paymentsRepository.getCMRInstallmentAmountForSelectedOptions(
                url,
                headers,
                GetCmrInstallmentAmountRequest(GetCmrInstallmentAmountRequest.GetCmrInstallmentAmountRequestData(
                    null,
                    paymentMethodId,
                    installment.installment,
                    installment.deferred.getOrNull(deferredOption)?.month ?: 0,
                    source
                ))
            ).collect(CmrInstallmentAmountCollector(this@OnePageCheckoutViewModel, installment, deferredOption))
        }
    }

    /**
     * returns the pickup stores of the given delivery group
     */
    private fun getSelectedDeliveryGrpStoresList(
        deliveryGroupId: String
    ): List<OnePageStore> {
        // Returns an empty list when the group or the UI data is missing. updateDeliveryInfo sends
        // this list as the selected store details.
        return onePageUIData.value?.shippingData?.deliveryGroups?.firstOrNull { it.deliveryGroupId == deliveryGroupId }?.storePickUpStores
            ?: emptyList()
    }

    /**
     * marks the store with [slotId] as selected (keeps the current selection when [slotId] is empty)
     * and refreshes the other person pickup link visibility of every store
     */
    fun getUpdatedDataWithOtherPersonPickUp(onePageUIData: OnePageUIData, slotId: String): OnePageUIData {
        // Example: slotId s2 over stores s1, s2 and s3 marks only s2 as selected, and it does so
        // in every group, since the match is by slot id alone. The link flag of each store is
        // recomputed from the store operator and that group's products.
        return onePageUIData.copy(
            shippingData = onePageUIData.shippingData.copy(
                deliveryGroups = onePageUIData.shippingData.deliveryGroups.map { group ->
                    group.copy(
                        storePickUpStores = group.storePickUpStores.map { store ->
                            store.copy(
                                isSelected = if (slotId != "") slotId == store.slotId else store.isSelected,
                                shouldShowOtherPersonPickUp = shouldShowOtherPersonPickupLink(store.operator, group.products)
                            )
                        }
                    )
                }
            )
        )
    }

    /**
     * Starts from the library's zone cart parameters (comuna id, default zone id without country
     * code, marketplace price group) and adds addressId only when one is given and not blank, so
     * the default empty string adds none. The map built by getZoneCartQueryParam is written to in
     * place and returned.
     */
    private fun getZoneQueryParams(addressId: String? = ""): Map<String, String> {
        val zone = checkoutLibraryHelper.getZone()
        val zoneId = checkoutFirebaseHelper.defaultZoneIdWithOutCountryCode()
        val priceGroup = checkoutLibraryHelper.getPriceGroupForMarketPlaceFlow(zone.priceGroup)
        val zoneCartQueryParam = checkoutLibraryHelper.getZoneCartQueryParam(zone.comunaId, zoneId, priceGroup)
        if (!addressId.isNullOrBlank()) {
            zoneCartQueryParam["addressId"] = addressId
        }
        return zoneCartQueryParam
    }

    /**
     * A missing remote value counts as off.
     */
    private fun isOnePageValidateEnabledFromRC(): Boolean = checkoutFirebaseHelper.onePageConfig.enableValidateCall.orFalse()

    /**
     * A null operator is checked as an empty string against the remote disabled-operator list,
     * with the ignore-case flag set. Missing config gives an empty list.
     */
    private fun isSelectedStoreDisabledForOtherPersonPickup(storeOperator: String?): Boolean {
        return (storeOperator ?: "").containsIn(
            otherPersonPickupConfigFromRC()?.disabledOperators ?: emptyList(),
            true
        )
    }

    private fun isShippingOtherPersonPickupEnabledFromRc(): Boolean =
        otherPersonPickupConfigFromRC()?.enabledInShipping.orFalse()

    private fun otherPersonPickupConfigFromRC(): OtherPersonPickup? =
        checkoutFirebaseHelper.getShippingRcConfig().clickAndCollect?.otherPersonPickup

    /**
     * Returns true as soon as any product's seller id is on the remote disabled-seller list. An
     * empty product list or missing config gives false.
     */
    private fun isSellerDisabledForOtherPersonPickup(products: List<OnePageCartProduct>): Boolean {
        val sellerIds: MutableList<String> = arrayListOf()
        products.forEach { product ->
            sellerIds.add(product.sellerId)
        }
        sellerIds.forEach {
            if (it.containsIn(
                    otherPersonPickupConfigFromRC()?.disabledSellerIds ?: emptyList(),
                    ignoreCase = true
                )
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Splits the cart items into those covered and those not covered by the quota promotion of the
     * chosen deferred option, matching by cart line id, and keeps only image and name for the
     * dialog. deferredOption must be a valid index into installment.deferred, because it is read
     * directly rather than with getOrNull. With no UI data both lists become empty.
     */
    private fun populateIncompatibleInstallmentPromoData(installment: Installment, deferredOption: Int) {
        val compatibleProducts =
            onePageUIData.value?.cartItems?.filter { product ->
                installment.deferred[deferredOption]
                    .quotaPromotions.compatibleCartLineIds.contains(product.cartLineId)
            }
        val finalComparibleProducts = compatibleProducts?.map { product ->
            CartProduct.EMPTY.copy(
                imageUrl = product.imageUrl,
                productName = product.name
            )
        } ?: emptyList()
        val inCompatibleProducts =
            onePageUIData.value?.cartItems?.filter { product ->
                !installment.deferred[deferredOption]
                    .quotaPromotions.compatibleCartLineIds.contains(product.cartLineId)
            }
        val finalInComparibleProducts = inCompatibleProducts?.map { product ->
            CartProduct.EMPTY.copy(
                imageUrl = product.imageUrl,
                productName = product.name
            )
        } ?: emptyList()
        compatibleProductsInstallmentsPromo.value = finalComparibleProducts
        incompatibleProductsInstallmentsPromo.value = finalInComparibleProducts
    }

    /**
     * The link shows only when remote config enables it in shipping and neither the store operator
     * nor any seller in the group is disabled.
     */
    private fun shouldShowOtherPersonPickupLink(storeOperator: String, products: List<OnePageCartProduct>): Boolean =
        isShippingOtherPersonPickupEnabledFromRc() &&
            !isSelectedStoreDisabledForOtherPersonPickup(storeOperator) &&
            !isSellerDisabledForOtherPersonPickup(products)

    /**
     * isSingleShippingGroup is true only for exactly one delivery group, and the item and unit
     * counts are sent as strings.
     */
    internal fun trackPageLoadEvent(onePageUIData: OnePageUIData) {
        onePageAnalyticsHelper.onOpenOnePage(
            onePageLoadData = OnePageLoadAnalyticsData(
                deliveryGroups = onePageUIData.shippingData.deliveryGroups,
                orderSummaryTotals = onePageUIData.orderSummaryTotals,
                onePageCartProducts = onePageUIData.cartItems,
                cartId = onePageUIData.cartId,
                itemCount = onePageUIData.cartCount.toString(),
                unitsCount = onePageUIData.totalQuantityCount.toString(),
                isSingleShippingGroup = onePageUIData.shippingData.deliveryGroups.size == 1,
                cartLinesWithCmrCreditCardQuotaPromotion = onePageUIData.paymentData.cmrQuotaPromotions,
                cartLinesWithExternalCreditCardQuotaPromotion = onePageUIData.paymentData.externalCCQuotaPromotions,
                paymentOption = onePageUIData.paymentData.paymentMethodType,
                bin = onePageUIData.paymentData.bin,
                installments = onePageUIData.paymentData.installments.toString(),
                cmrPointsViewState = onePageUIData.paymentData.cmrPointPaymentOption,
                userLinkedWithFpay = onePageUIData.paymentData.isLinked,
                fpayAccount = onePageUIData.paymentData.fpayAccount
            )
        )
    }

    /**
     * setUp is called before init. Setup completion and validation results go to onSetupCompleted
     * and onValidated.
     */
    internal fun setUpCardinalSDK(jwtToken: String) {
        cardinalRepository.setUp()
        cardinalRepository.init(
            token = jwtToken,
            onSetupCompleted = CardinalSetupCompletedCallback(this),
            onValidated = CardinalValidatedCallback(this)
        )
    }

    /**
     * Adds the CMR points option to the payment intent once the bank is validated, with the
     * current payment method as complement card. On success, the response's payment data replaces
     * the current one except for cmrPointPaymentOption, the banner is cleared, the switch is set
     * on and the coupon toast flag takes showCouponToast. Loading emits nothing.
     */
    internal suspend fun turnOnPuntosSwitchAfterBankValidation(prepareState: OnePageUIData, showCouponToast: Boolean) {
        val currentPaymentData = prepareState.paymentData
        val request = PaymentIntentMethodRequest(
            currentPaymentData.cmrPointPaymentOption.paymentOptionId,
            currentPaymentData.cmrPointPaymentOption.cardId,
            null,
            complementCardId = currentPaymentData.paymentMethodId,
            point = CreatePaymentIntentMethodPointsRequest(
                paymentOptionId = currentPaymentData.cmrPointPaymentOption.point.paymentOptionId,
                points = currentPaymentData.cmrPointPaymentOption.point.points,
                amount = CreatePaymentIntentMethodAmountRequest(
                    currency = currentPaymentData.cmrPointPaymentOption.point.amount.currency,
                    centAmount = currentPaymentData.cmrPointPaymentOption.point.amount.centAmount.toInt(),
                    fraction = currentPaymentData.cmrPointPaymentOption.point.amount.fraction.toInt()
                ),
                pointId = currentPaymentData.cmrPointPaymentOption.point.pointId,
                pointGroup = currentPaymentData.cmrPointPaymentOption.point.pointGroup
            )
        )
        val url = baseUrl +
            "s/oneclick-checkout-bff/v1/checkout/payment-intents/{paymentIntentId}/payment-intent-methods"
                .replace("{paymentIntentId}", currentPaymentData.paymentIntentId)
        onePageRepository.createPaymentIntentMethod(
            url = url,
            headers = headersHelper.getHeaders(Experience.PAYMENT),
            body = PaymentIntentMethodRequestData(request)
        ).collect { validateBankResponseState ->
            when (validateBankResponseState) {
                is ResponseState.Loading -> {}
                is ResponseState.Success -> {
                    onePageAnalyticsHelper.trackCMRSwitchStatus(true)
                    // cmrPointPaymentOption is copied from the current state, so the points option
                    // already on screen survives the response. EMPTY is used when there is none.
                    onePageUIData.value = onePageUIData.value?.copy(
                        paymentData = validateBankResponseState.response.paymentData.copy(
                            cmrPointPaymentOption = onePageUIData.value?.paymentData?.cmrPointPaymentOption
                                ?: CMRPuntosViewState.EMPTY
                        ),
                        checkoutSummary = validateBankResponseState.response.checkoutSummary,
                        errorMessageBanner = "",
                        isPuntosSwitchEnabled = true
                    )
                    shouldShowRemovedCouponToast.value = showCouponToast
                    mutableBankValidationSharedFlow.emit(validateBankResponseState)
                }

                is ResponseState.Error -> {
                    onePageAnalyticsHelper.errorAnalytics(
                        endpoint = "s/oneclick-checkout-bff/v1/checkout/payment-intents/{paymentIntentId}/payment-intent-methods",
                        httpCode = validateBankResponseState.httpErrorCode,
                        errorBody = validateBankResponseState.errorBody
                    )
                    // A failed request still lets the flow continue with the prepared state
                    mutableBankValidationSharedFlow.emit(
                        ResponseState.Success(prepareState)
                    )
                }
                ResponseState.Idle -> {}
            }
        }
    }

    /**
     * Sends the same points request as turnOnPuntosSwitchAfterBankValidation. On success, though,
     * the response's payment data is stored whole, including its own points option, and
     * isPuntosSwitchEnabled is left as it is. Loading and errors change nothing and emit nothing.
     */
    internal suspend fun turnPuntosSwitchOn(data: OnePagePaymentData) {
        val url = baseUrl +
            "s/oneclick-checkout-bff/v1/checkout/payment-intents/{paymentIntentId}/payment-intent-methods"
                .replace("{paymentIntentId}", data.paymentIntentId)
        val headers = headersHelper.getHeaders(Experience.PAYMENT)
        val request = PaymentIntentMethodRequest(
            data.cmrPointPaymentOption.paymentOptionId,
            data.cmrPointPaymentOption.cardId,
            null,
            complementCardId = data.paymentMethodId,
            point = CreatePaymentIntentMethodPointsRequest(
                paymentOptionId = data.cmrPointPaymentOption.point.paymentOptionId,
                points = data.cmrPointPaymentOption.point.points,
                amount = CreatePaymentIntentMethodAmountRequest(
                    currency = data.cmrPointPaymentOption.point.amount.currency,
                    centAmount = data.cmrPointPaymentOption.point.amount.centAmount.toInt(),
                    fraction = data.cmrPointPaymentOption.point.amount.fraction.toInt()
                ),
                pointId = data.cmrPointPaymentOption.point.pointId,
                pointGroup = data.cmrPointPaymentOption.point.pointGroup
            )
        )
        onePageRepository.createPaymentIntentMethod(
            url,
            headers,
            PaymentIntentMethodRequestData(request)
        ).collect { toggleResponse ->
            when (toggleResponse) {
                is ResponseState.Loading -> {
                }

                is ResponseState.Success -> {
                    val shippingMethodResponse = toggleResponse.response
                    onePageUIData.value = onePageUIData.value?.copy(
                        paymentData = shippingMethodResponse.paymentData,
                        checkoutSummary = shippingMethodResponse.checkoutSummary,
                        errorMessageBanner = ""
                    )
                }

                is ResponseState.Error -> {}
                ResponseState.Idle -> {}
            }
        }
    }

    /**
     * Appends a further page of stores to the matching group. Stores already present are not
     * de-duplicated, and onePageUIData stays null if it was null.
     */
    internal fun updateOnePageUIDataWithNewStores(deliveryGroupId: String, stores: List<OnePageStore>) {
        val updatedDeliveryGroups = onePageUIData.value?.shippingData?.deliveryGroups?.map { groupItem ->
            if (groupItem.deliveryGroupId == deliveryGroupId) {
                groupItem.copy(
                    storePickUpStores = groupItem.storePickUpStores + stores
                )
            } else {
                groupItem
            }
        } ?: emptyList()

        onePageUIData.value = onePageUIData.value?.run {
            val updatedShippingData = onePageUIData.value?.shippingData?.run {
                copy(
                    deliveryGroups = updatedDeliveryGroups
                )
            } ?: OnePageShippingData.EMPTY

            copy(
                shippingData = updatedShippingData
            )
        }
    }

    /**
     * Resolves the target installment and deferred-month index within [list].
     * [current] is matched by its installment count; without a match the first
     * installment and index 0 are used.
     */
    internal fun computeTargetSelection(
        list: List<Installment>,
        current: Installment?,
        currentDeferredIdx: Int,
    ): Pair<Installment, Int> = when {
        // Example: for a list of 3, 6 and 12 installments with current 6 and deferred index 2, the
        // result is (6, 2) if the 6 option has a third deferred entry and (6, 0) otherwise.
        // Current 24 gives (3, 0). An empty list gives the default single installment with index
        // 0.
        list.isEmpty() -> Installment(1, null, null, emptyList()) to 0

        else -> {
            val match = current
                ?.let { cur -> list.firstOrNull { it.installment == cur.installment } }
            val target = match ?: list.first()
            target to when {
                match?.deferred?.getOrNull(currentDeferredIdx) != null -> currentDeferredIdx
                else -> 0
            }
        }
    }

    // Applies an installment selection locally (no network request).
    internal fun applyInstallmentLocally(installment: Installment, deferredIdx: Int) {
        viewModelScope.launch {
            applyInstallmentLocallyImpl(installment, deferredIdx)
        }
    }

    /**
     * Emits Loading, commits the selection, rewrites the payment data through
     * mapPaymentDataForInstallment and emits Success. This matches what UpdateInstallmentCollector
     * does after a server update, except that wasInstallmentBottomSheetShown is not set. With no
     * payment data only the selection changes, and Success is still emitted.
     */
    internal suspend fun applyInstallmentLocallyImpl(installment: Installment, deferredIdx: Int) {
        mutableUpdateInstallmentResponseState.emit(value = PaymentsResponseState.Loading)

        // 1. Update ViewModel selection state
        selectedInstallment.value = installment
        selectedDeferredMonth.value = deferredIdx

        // 2. Resolve paymentOptionType for the installment+deferred mapping
        val currentOnePageUIData: OnePageUIData? = onePageUIData.value
        val existingPaymentData = currentOnePageUIData?.paymentData
        val currentPaymentOptionType = currentOnePageUIData?.paymentData?.paymentOptionType

        if (existingPaymentData != null) {
            val deferredMonthsValue = computeDeferredMonthsValue(
                installment = installment,
                deferredIdx = deferredIdx,
            )

            // 3. Map installment + deferred-month selection into OnePageUIData
            onePageUIData.value = onePageUIData.value?.copy(
                paymentData = mapPaymentDataForInstallment(
                    pd = existingPaymentData,
                    optionType = currentPaymentOptionType,
                    installment = installment,
                    deferredMonthsValue = deferredMonthsValue,
                ),
            )
        }
        // 4. Emit success
        mutableUpdateInstallmentResponseState.emit(
            value = PaymentsResponseState.Success<Unit>(response = Unit),
        )
    }

    /**
     * Turns a deferred index into its month count. An index with no entry yields null, which
     * orEmpty replaces with its fallback.
     */
    internal fun computeDeferredMonthsValue(installment: Installment, deferredIdx: Int): Int {
        val selectedDeferred = installment.deferred.getOrNull(index = deferredIdx)
        return (selectedDeferred?.month).orEmpty()
    }

    fun cleanCardinalSdk() {
        cardinalRepository.cleanUp()
    }

    /**
     * paymentIntentId is formatted into the path as is, so a null id becomes the text null. The
     * zone parameters and the body are built inside the coroutine, from the state at that moment,
     * and CreateOrderCollector handles the result.
     */
    fun createOrder(consumerSessionId: String) {
        val paymentIntentId: String? = onePageUIData.value?.paymentData?.paymentIntentId
        val path = "s/oneclick-checkout-bff/v2/checkout/orders/%1\$s".format(paymentIntentId)
        viewModelScope.launch {
            val requestPath = baseUrl + path
            onePageRepository.order(
                requestPath,
                getZoneQueryParams(),
                getApiCreateOrderRequest(consumerSessionId),
            ).collect(CreateOrderCollector(this@OnePageCheckoutViewModel))
        }
    }

    /**
     * Runs after the 3DS challenge. The body reads orderData, so it depends on a stored
     * create-order response.
     */
    fun createOrderResume() {
        val paymentIntentId: String? = onePageUIData.value?.paymentData?.paymentIntentId
        val path = "s/oneclick-checkout-bff/v2/checkout/orders-resume/%1\$s".format(paymentIntentId)
        viewModelScope.launch {
            val requestPath = baseUrl + path
            onePageRepository.orderResume(
                requestPath,
                getZoneQueryParams(),
                getApiCreateOrderResumeRequest(),
            ).collect(CreateOrderResumeCollector(this@OnePageCheckoutViewModel))
        }
    }

    /**
     * Any cart line that is incompatible with points stops the request and opens the
     * incompatibility sheet instead. Otherwise the overload that takes the view model does the
     * work in a new coroutine.
     */
    fun createPuntosPaymentIntentMethod(
        data: OnePagePaymentData,
        cartId: String,
        coupon: String,
        puntosIncompatibleCartLineIds: List<String>,
    ) {
        if (puntosIncompatibleCartLineIds.isNotEmpty()) {
            shouldShowPuntosIncompatibleBottomSheet.value = true
        } else {
            viewModelScope.launch {
                createPuntosPaymentIntentMethod(
                    coupon = coupon,
                    data = data,
                    viewModel = this@OnePageCheckoutViewModel,
                    cartId = cartId,
                )
            }
        }
    }

    /**
     * Removes the points method from the payment intent. The card is sent back as a plain
     * one-installment method with no promotion and deferred month 0, and
     * DeletePuntosPaymentIntentCollector handles the result.
     */
    fun deletePuntosPaymentIntentMethod(data: OnePagePaymentData) {
        viewModelScope.launch {
            val oneClickPrecardConfigurationPath =
                "s/oneclick-checkout-bff/v1/checkout/payment-intents/{paymentIntentId}/payment-intent-methods/cmr-point".replace(
                    oldValue = "{paymentIntentId}",
                    newValue = data.paymentIntentId,
                )
            val url = baseUrl + oneClickPrecardConfigurationPath

            val headers = headersHelper.getHeaders(experience = Experience.PAYMENT)
            val paymentMethodRequest = PaymentIntentMethodRequest(
                data.paymentOptionIdForPaymentIntentMethodCreation,
                data.paymentMethodId,
                CreatePaymentIntentMethodInstallmentsRequest(
                    1,
                    false,
                    CreatePaymentIntentMethodInstallmentsDeferred(0),
                ),
                null,
                null,
            )
            val body = PaymentIntentMethodRequestData(paymentMethodRequest)
            onePageRepository.deletePaymentIntentMethod(
                url = url,
                headers = headers,
                body = body,
            ).collect(DeletePuntosPaymentIntentCollector(this@OnePageCheckoutViewModel))
        }
    }

    fun getCMRCardInstallmentList(
        installment: Installment?,
        deferredOption: Int?,
        areInstallmentsCalledFromForced: Boolean,
        showBottomSheet: Boolean = true,
    ) {
        viewModelScope.launch {
            // Stored before the request, so later deferred-month changes reload with the same
            // forced flag.
            areInstallmentsCalledFromForcedExperience.value = areInstallmentsCalledFromForced
            val paymentIntentId = onePageUIData.value?.paymentData?.paymentIntentId ?: ""
            val cmrCardsInstallmentOptionsUrl = catalystBaseUrl +
                "s/checkout/v1/payments/payment-intents/{paymentIntentId}/cmr-credit-cards/installments"
                    .replace("{paymentIntentId}", paymentIntentId)
            val cmrCardsInstallmentOptionsMultipleAmountUrl = catalystBaseUrl +
                "s/payment/v1/payments/payment-intents/{paymentIntentId}/cmr-credit-cards/multiple-installment-amounts"
                    .replace("{paymentIntentId}", paymentIntentId)
            val paymentMethodId = onePageUIData.value?.paymentData?.paymentMethodId ?: ""
            val cmrCredentialType = onePageUIData.value?.paymentData?.source ?: ""
            // Example: installment 6 with deferredOption 1 sends 6 and the month of its second
            // deferred entry. If either argument is null, the month comes from the committed
            // selection. The installment count falls back to the committed selection only when
            // installment itself is null.
            val selectedDeferred = if (installment != null && deferredOption != null) {
                installment.deferred.getOrNull(deferredOption)
            } else {
                selectedInstallment.value.deferred.getOrNull(selectedDeferredMonth.value ?: 0)
            }
            val cmrInstallmentsRequest = CmrInstallmentsWithAmountRequest(
                data = CmrInstallmentsWithAmountRequestData(
                    paymentMethodId,
                    null,
                    cmrCredentialType,
                    selectedDeferred?.month ?: 0,
                    (installment ?: selectedInstallment.value).installment
                )
            )
            // The repository gets both URLs and the multiple-installment feature flag.
            // CmrCardInstallmentListCollector receives showBottomSheet (false when called by the
            // refresh) and the requested installment and index.
            paymentsRepository.getCMRCardsInstallmentOptions(
                urlWhitOutAmount = cmrCardsInstallmentOptionsUrl,
                urlWithAmount = cmrCardsInstallmentOptionsMultipleAmountUrl,
                headers = headersHelper.getHeaders(Experience.PAYMENT),
                body = cmrInstallmentsRequest,
                isMultipleInstallmentApiEnabled = checkoutFirebaseHelper.getcatalystCheckoutFeatureFlags().isMultipleInstallmentApiEnabled
            ).collect(CmrCardInstallmentListCollector(this@OnePageCheckoutViewModel, showBottomSheet, installment, deferredOption))
        }
    }

    fun getDeliveryEstimateNext(
        deliveryGroupId: String, stateCode: String, page: Int,
    ) {
        // The promise id of the current shipping data ends the URL. DeliveryEstimateNextCollector
        // receives the states together with the group id.
        val nextPathId = onePageUIData.value?.shippingData?.promiseId
        val nextApiEndPoint = baseUrl + "s/checkout/v1/shipments/delivery-estimates/next/" + nextPathId
        viewModelScope.launch {
            onePageRepository.getNextDeliverySlot(
                url = nextApiEndPoint,
                queryMap = mapOf(),
                apiDeliveryEstimateNextRequest = getDeliveryEstimateNextRequest(deliveryGroupId, stateCode, page)
            ).collect(DeliveryEstimateNextCollector(this@OnePageCheckoutViewModel, deliveryGroupId))
        }
    }

    fun getExternalCreditCardInstallments() {
        viewModelScope.launch {
            // A missing payment intent id is sent as an empty string, as in the CMR calls.
            val ccInstallmentsPath =
                "s/checkout/v1/payments/payment-intents/{paymentIntentId}/external-credit-cards/installments"
                    .replace("{paymentIntentId}", onePageUIData.value?.paymentData?.paymentIntentId ?: "")
            paymentsRepository.getExternalCCInstallmentOptions(
                url = catalystBaseUrl + ccInstallmentsPath,
                headers = headersHelper.getHeaders(Experience.PAYMENT)
            ).collect(ExternalCreditCardInstallmentsCollector(this@OnePageCheckoutViewModel))
        }
    }

    /**
     * Launches the JWT token fetch from the 3DS server.
     */
    fun getJwtToken() {
        viewModelScope.launch {
            val url = baseUrl + "s/checkout/v1/payments/fraud-validation/3ds-server-jwt"
            val jwtResult = paymentsRepository.getJWTokenForCardinal(
                url,
                headersHelper.getHeaders(Experience.PAYMENT)
            )
            // Each state goes to the collector, which sets the Cardinal SDK up with the token (or none).
            jwtResult.collect(JwtTokenCollector(this@OnePageCheckoutViewModel))
        }
    }

    /**
     * Returns the consent templates with the switch of every changed template set to [checked].
     */
    fun getUpdatedConsentTemplates(
        consentTemplates: List<CatalystConsentTemplateViewState>,
        changedTemplates: List<CatalystConsentTemplateViewState>,
        checked: Boolean,
    ): List<CatalystConsentTemplateViewState> =
        consentTemplates.map { consentTemplate ->
            val updated = changedTemplates.find { it.templateId == consentTemplate.templateId }
            // Templates are matched by templateId. Changed templates that are not in
            // consentTemplates are ignored, and the order of consentTemplates is kept.
            if (updated.isNotNull()) {
                consentTemplate.copy(isSwitchEnabled = checked)
            } else {
                consentTemplate
            }
        }

    /**
     * Returns true when there are no templates.
     *
     * [ignoreMandatoryInUi] disabled: return true as long as **all mandatory** templates are checked (on).
     * [ignoreMandatoryInUi] enabled: return true when **all non-mandatory** templates are checked.
     */
    fun hasConsentsProvided(
        consentTemplates: List<CatalystConsentTemplateViewState>,
        ignoreMandatoryInUi: Boolean
    ): Boolean =
        when {
            // A filter that leaves nothing also gives true, since all() on an empty list is true.
            // For example, one mandatory consent switched off gives false only when
            // ignoreMandatoryInUi is false.
            consentTemplates.isEmpty() -> true
            ignoreMandatoryInUi ->
                consentTemplates.filter { !it.isMandatory }.all { it.isSwitchEnabled }

            else ->
                consentTemplates.filter { it.isMandatory }.all { it.isSwitchEnabled }
        }

    fun isOnePageCheckoutEnabled(): Boolean {
        // Both the remote validate flag and the marketplace checkout flag must be on.
        return isOnePageValidateEnabledFromRC() && checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled
    }

    // ========================================================================
    // INSTALLMENT MAPPER
    // ========================================================================

    /**
     * Pure function — maps an installment + payment option type into an updated [OnePagePaymentData].
     *
     * @param pd                    The current payment data.
     * @param optionType            The type of selected payment option.
     * @param installment           The chosen installment.
     * @param deferredMonthsValue   The selected deferred months.
     */
    internal fun mapPaymentDataForInstallment(
        pd: OnePagePaymentData,
        optionType: PaymentOptionType?,
        installment: Installment,
        deferredMonthsValue: Int,
    ): OnePagePaymentData = when (optionType) {
        // Example: 1 installment and 0 deferred months leave totalCreditCost empty, while 3
        // installments, or 1 installment deferred 2 months, show the installment's formatted
        // total. A missing amount or total becomes an empty string.
        PaymentOptionType.CMR_CREDIT_CARD -> pd.copy(
            installments = installment.installment,
            deferredMonths = deferredMonthsValue,
            formattedInstallmentAmount = installment.amount?.formatted.orEmpty(),
            totalCreditCost =
                if (installment.installment > 1 || deferredMonthsValue > 0)
                    installment.total?.formatted.orEmpty()
                else "",
        )

        // External cards change only the installment count. Deferred months and amounts stay as
        // they were, and every other payment type is returned unchanged.
        PaymentOptionType.EXTERNAL_CREDIT_CARD -> pd.copy(
            installments = installment.installment,
        )

        else -> pd
    }

    /**
     * Records that the installment modal was opened since the last refresh.
     */
    fun markInstallmentModalOpened() {
        openedInstallmentModalSinceLastRefresh = true
    }

    // Prepares the checkout again, refreshing the payment methods, after the bank was validated.
    fun onBankValidationSuccess(data: OnePagePaymentData) {
        viewModelScope.launch {
            // The zone parameters, with the saved address id, are added after refreshFPM, so a
            // zone parameter of the same name would replace it. BankValidationCollector receives
            // the states together with the payment data passed in.
            var url = baseUrl + String.format("s/oneclick-checkout-bff/v1/checkout/prepare/%1\$s", cartId)
            val queryParams = mutableMapOf<String, String>()
            queryParams["refreshFPM"] = true.toString()

            queryParams.putAll(getZoneQueryParams(checkoutSharedPrefsHelper.getStringFromPreferencesCC("ZONE_SELECTED_ADDRESS_ID")))

            onePageRepository.prepare(url, queryParams.toMap())
                .collect(BankValidationCollector(this@OnePageCheckoutViewModel, data))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the Cardinal SDK when the view model is destroyed; cleanCardinalSdk does the
        // same on demand.
        cardinalRepository.cleanUp()
    }




    /**
     * Handle deferred month selection
     */
    fun onDeferredMonthSelected(
        installment: Installment,
        deferredOption: Int,
        source: String
    ) {
        // The checks run in order. An invalid promotion opens the dialog and stops. An installment
        // with no amount fetches it and stops. Otherwise the list is reloaded for this choice with
        // the forced flag of the last load.
        if (PaymentUtil.shouldShowPromotionNotValidDialog(installment, deferredOption)) {
            populateIncompatibleInstallmentPromoData(installment, deferredOption)
            incompatibleInstallment.value = installment
            showIncompatibleInstallmentsPromoDialog.value = true
            return
        }

        // Fetch the amount when the installment has none
        if (installment.amount == null) {
            getCmrInstallmentAmount(installment, deferredOption, source)
            return
        }
        getCMRCardInstallmentList(
            installment = installment,
            deferredOption = deferredOption,
            areInstallmentsCalledFromForced = areInstallmentsCalledFromForcedExperience.value
        )
    }

    /**
     * Stores the installment and deferred month as the local selection.
     */
    fun onInstallmentSelected(
        installment: Installment,
        deferredOption: Int,
        source: String
    ) {
        // Uses the same promotion check as onDeferredMonthSelected, but the amount is fetched only
        // for CMR cards. For other types, an installment with no amount is stored as the local
        // choice, and nothing is sent to the server here.
        if (PaymentUtil.shouldShowPromotionNotValidDialog(installment, deferredOption)) {
            populateIncompatibleInstallmentPromoData(installment, deferredOption)
            incompatibleInstallment.value = installment
            showIncompatibleInstallmentsPromoDialog.value = true
            return
        }

        // Only fetch amount if CMR card payment
        if (installment.amount == null && onePageUIData.value?.paymentData?.paymentOptionType == PaymentOptionType.CMR_CREDIT_CARD) {
            getCmrInstallmentAmount(installment, deferredOption, source)
            return
        }

        localSelectedInstallment.value = installment
        localSelectedDeferredMonth.value = deferredOption
    }

    /**
     * Returns true when payment must be blocked, and the tooltip then points only to the first
     * mandatory consent that is switched off. With no UI data it returns false and leaves the
     * tooltip state as it is.
     */
    fun onPagarClickedCheckConsents(): Boolean {
        // 1. Ensure OnePageUIData exists
        val uiData = onePageUIData.value ?: return false
        // 2. Get ConsentData
        val consentData = uiData.consents
        // 3. Grab consents list or empty fallback
        val consentList = consentData.consents ?: emptyList()

        // 4. Find first mandatory & not switched consent (if any)
        val firstMandatoryConsent = consentList.firstOrNull { consentState ->
            consentState.isMandatory && !consentState.isSwitchEnabled
        }

        // 5. If found assign tooltip + return true
        if (firstMandatoryConsent != null) {
            mandatoryConsentTemplateId.value = firstMandatoryConsent.templateId
            showConsentTooltip.value = true
            return true
        }
        // 6. Else, hide tooltip
        showConsentTooltip.value = false
        this.mandatoryConsentTemplateId.value = null
        return false
    }

    fun onSetupCompleted(consumerSessionId: String) {
        // Setting LiveData.value must happen on the main thread. Launching on viewModelScope moves
        // the write there, whatever thread the SDK callback runs on.
        viewModelScope.launch {
            consumerSessionIdLiveData.value = ResponseState.Success(consumerSessionId)
        }
    }

    fun onValidated(validateResponse: ValidateResponse, serverJwt: String?) {
        // Posts an error only when validation failed and no server JWT came back; any other
        // outcome posts nothing.
        if (!validateResponse.isValidated && serverJwt.isNullOrBlank()) {
            viewModelScope.launch {
                consumerSessionIdLiveData.value = ResponseState.Error(
                    errorType = ErrorType.SERVER,
                    errorBody = listOf(ErrorBody(message = "Empty server Jwt token"))
                )
            }
        }
    }

    fun prepare() {
        val basePrepareUrl = "s/oneclick-checkout-bff/v1/checkout/prepare/%1\$s"
        val url = basePrepareUrl.format(cartId)
        // Loads the checkout for the view model's cart with the zone parameters and the address id
        // saved under ZONE_SELECTED_ADDRESS_ID. PrepareCollector handles the result.
        viewModelScope.launch {
            onePageRepository.prepare(
                baseUrl.plus(url),
                getZoneQueryParams(
                    checkoutSharedPrefsHelper.getStringFromPreferencesCC("ZONE_SELECTED_ADDRESS_ID")
                )
            )
                .collect(PrepareCollector(this@OnePageCheckoutViewModel))
        }
    }

    /**
     * Refreshes the CMR installments and reselects a target installment from the new list.
     */
    internal fun refreshInstallmentsOnPaymentContextChange() {
        // Runs only after the installment modal was opened and while no other refresh is running.
        // Only CMR credit cards are refreshed; every other case clears the guard and returns.
        if (!shouldRefreshInstallmentsAfterModal() || isRefreshingInstallments.value) return

        isRefreshingInstallments.value = true
        // Get payment data once
        val paymentData = onePageUIData.value?.paymentData
        if (paymentData == null){
            isRefreshingInstallments.value = false
            return
        }
        // Check payment option type
        if (paymentData.paymentOptionType != PaymentOptionType.CMR_CREDIT_CARD){
            isRefreshingInstallments.value = false
            return
        }
        // Capture current selection before refresh
        val currentSelection = selectedInstallment.value
        val currentDeferredMonth = (selectedDeferredMonth.value ?: 0).toInt()

        // Execute async operation
        viewModelScope.launch {
            try {
                // Fetch new installments list
                getCMRCardInstallmentList(
                    installment = null,
                    deferredOption = null,
                    showBottomSheet = false,
                    areInstallmentsCalledFromForced = false
                )

                // Wait for the installments request to finish loading
                val loadResult = getCmrInstallmentsResponseState.first {
                    it !is PaymentsResponseState.Loading
                }
                // On error the old selection stays. The finally block still clears the guard on
                // this and every other return.
                if (loadResult is PaymentsResponseState.Error) return@launch

                // Reads installments.value, so it relies on the list collector having stored the
                // new options before its non-Loading state arrives.
                val newInstallments = installments.value
                if (newInstallments.isEmpty()) return@launch

                val (targetInstallment, targetDeferredIndex) = computeTargetSelection(
                    newInstallments,
                    currentSelection,
                    currentDeferredMonth
                )
                // Update the local selection and apply it
                localSelectedInstallment.value = targetInstallment
                localSelectedDeferredMonth.value = targetDeferredIndex
                suppressNextInstallmentToast.value = true
                // The reselected installment is applied locally, without an update-installment
                // request.
                applyInstallmentLocally(targetInstallment,targetDeferredIndex)
            } finally {
                isRefreshingInstallments.value = false
            }
        }
    }

    /**
     * Select CMR Credit Card payment for OnePage Checkout
     */
    fun selectCmrCreditCard(
        data: OnePagePaymentData,
        cartId: String,
        coupon: String
    ){
        viewModelScope.launch {
            // The action receives this coroutine's scope, so it is cancelled along with the view
            // model.
            SelectCmrCreditCardAction(coupon, data, this@OnePageCheckoutViewModel, cartId).invoke(this)
        }
    }

    fun shouldShowOnePageCheckout(): Boolean {
        return checkoutFirebaseHelper.onePageConfig.shouldShowOnePage.orFalse()
    }

    fun start3dsChallenge(cardinalChallengeObserver: CardinalChallengeObserver?) {
        // Does nothing without an observer. The transaction id and payload come from orderData and
        // are empty strings if no create-order response was stored.
        cardinalChallengeObserver?.let {
            cardinalRepository.ccaContinue(
                transactionId = orderData?.authenticationTransactionId.orEmpty(),
                payload = orderData?.paReq.orEmpty(),
                challengeObserver = it
            )
        }
    }

    fun updateConsentsInUiData(updatedTemplates: List<CatalystConsentTemplateViewState>) {
        // Does nothing when there is no UI data; otherwise the whole consent list is replaced with
        // updatedTemplates.
        val currentData = onePageUIData.value ?: return
        val updatedConsent: OnePageConsent =
            currentData.consents.copy(consents = updatedTemplates)
        onePageUIData.value =
            currentData.copy(consents = updatedConsent)
    }

    /**
     * True once markInstallmentModalOpened has run.
     */
    fun shouldRefreshInstallmentsAfterModal(): Boolean = openedInstallmentModalSinceLastRefresh

    fun updateDeliveryInfo(
        deliveryGroupId: String,
        deliveryOptionType: String,
        slotId: String,
        isNewStore: Boolean
    ) {
        // The method data is built from the state before the coroutine starts, while the store
        // list and request body are built inside it. Points are sent as a split method only while
        // the Puntos switch is on.
        val methodData = buildUpdateDeliveryMethodData()
        val shouldSendSplit = onePageUIData.value?.isPuntosSwitchEnabled == true
        val splitMethodData = if (shouldSendSplit) {
            buildUpdateDeliverySplitMethodData()
        } else {
            null
        }
        // Nothing is sent when there is no UI data.
        onePageUIData.value?.let { onePageUi ->
            val updateDeliveryInfoEndPoint = ONE_PAGE_UPDATE_DELIVERY_INFO_ENDPOINT.format(cartId)

            viewModelScope.launch {
                val url = baseUrl + updateDeliveryInfoEndPoint
                val params = getZoneQueryParams()
                val body = SelectedStoreDetails(
                    deliveryGroupId = deliveryGroupId,
                    slotId = slotId,
                    listOfStores = getSelectedDeliveryGrpStoresList(deliveryGroupId),
                    isNewStore = isNewStore
                )
                val requestBody = getApiUpdateDeliveryInfoRequest(
                    deliveryGroupId = deliveryGroupId,
                    deliveryOptionType = deliveryOptionType,
                    slotId = slotId,
                    methodData = methodData,
                    splitMethodData = splitMethodData
                )
                // The current prepare response and the store details travel with the request.
                // UpdateDeliveryInfoCollector gets the slot id so it can mark the chosen store.
                onePageRepository.updateDeliveryInfo(
                    url,
                    params,
                    body,
                    requestBody,
                    onePageUi.prepareApiResponse
                ).collect(UpdateDeliveryInfoCollector(this@OnePageCheckoutViewModel, slotId))
            }
        }
    }

    /**
     * Server-side counterpart of applyInstallmentLocally. The deferred index is turned into its
     * month count, and the quota flag is true only when that option's promotion status is ENABLED.
     * Example: installment 6 at index 0, with an ENABLED 0-month option, sends 6, true and 0. The
     * committed selection changes only when UpdateInstallmentCollector sees success.
     */
    fun updateInstallment(installment: Installment, deferredMonths: Int, source: String) {
        viewModelScope.launch {
            // Tracked before the request, so changes whose request fails are counted too.
            onePageAnalyticsHelper.trackChangedInstallments()
            val url =
                catalystBaseUrl + UPDATE_INSTALLMENT_ENDPOINT.replace(
                    PAYMENT_INTENT_ID,
                    onePageUIData.value?.paymentData?.paymentIntentId.orEmpty()
                )
            val headers = headersHelper.getHeaders(Experience.PAYMENT)

            val selectedDeferred = installment.deferred.getOrNull(deferredMonths)
            val hasQuota =
                selectedDeferred?.quotaPromotions?.status == QUOTA_PROMOTION_STATUS_ENABLED
            val deferredMonthsValue = selectedDeferred?.month.orEmpty()
            val request = UpdateInstallmentRequest(
                data = UpdateInstallmentRequestData(
                    numOfInstallment = installment.installment,
                    installmentsWithoutInterest = hasQuota,
                    deferredMonths = deferredMonthsValue,
                    source = source
                )
            )
            paymentsRepository.updateInstallment(url, headers, request)
                .collect(UpdateInstallmentCollector(this@OnePageCheckoutViewModel, installment, deferredMonths, deferredMonthsValue))
        }
    }

    // Keeps the Puntos switch on when it was on before or is on in the new data.
    fun updateOnePageUIDataPreservingPuntosSwitch(updatedData: OnePageUIData) {
        // Example: a switch that is on now and off in the new data stays on, and one that is off
        // in both stays off.
        val currentPuntosSwitch = onePageUIData.value?.isPuntosSwitchEnabled == true
        val preservedPuntos = currentPuntosSwitch || updatedData.isPuntosSwitchEnabled
        onePageUIData.value = updatedData.copy(isPuntosSwitchEnabled = preservedPuntos)
    }

    fun updateModalErrorState(state: ApiErrorItem?) {
        mutableErrorModalState.value = state
    }

    fun validate() {
        viewModelScope.launch {
            // Uses the address id saved in preferences. Every state, Loading included, reaches
            // validateLiveData through ValidateCollector.
            val validateEndpoint = ONE_PAGE_VALIDATE_ENDPOINT.format(cartId)
            val url = baseUrl + validateEndpoint
            val params = getZoneQueryParams(checkoutSharedPrefsHelper.getStringFromPreferencesCC(
                ZONE_SELECTED_ADDRESS_ID))
            onePageRepository.validate(
                url, params)
                .collect(ValidateCollector(this@OnePageCheckoutViewModel))
        }
    }

    // Adds the payment method data to the base delivery info request.
    private fun getApiUpdateDeliveryInfoRequest(
        deliveryGroupId: String,
        slotId: String,
        deliveryOptionType: String,
        methodData: PaymentIntentMethodRequest?,
        splitMethodData: PaymentIntentMethodRequest?
    ): ApiOnePageUpdateDeliveryInfoRequest {
        // Builds the base request, then replaces its data with a copy carrying both payment
        // methods, either of which may be null.
        val apiUpdateDeliveryInfoRequest =
            getApiUpdateDeliveryInfoRequest(deliveryGroupId, slotId, deliveryOptionType)
        return apiUpdateDeliveryInfoRequest.copy(
            data = apiUpdateDeliveryInfoRequest.data.copy(
                methodData = methodData,
                splitMethodData = splitMethodData
            )
        )
    }

    companion object {

        /**
         * In the paths below, %1$s is filled with the cart id and {paymentIntentId} is replaced
         * with the payment intent id.
         */
        private const val ONE_PAGE_VALIDATE_ENDPOINT =
            "s/oneclick-checkout-bff/v1/checkout/validate/%1\$s"
        private const val ONE_PAGE_UPDATE_DELIVERY_INFO_ENDPOINT =
            "s/oneclick-checkout-bff/v1/checkout/update-delivery-info/%1\$s"
        private const val UPDATE_INSTALLMENT_ENDPOINT =
            "s/checkout/v1/payments/payment-intents/{paymentIntentId}/update-installment"
        private const val PAYMENT_INTENT_ID = "{paymentIntentId}"
        private const val ZONE_SELECTED_ADDRESS_ID = "ZONE_SELECTED_ADDRESS_ID"
        private const val QUOTA_PROMOTION_STATUS_ENABLED = "ENABLED"
    }
}
