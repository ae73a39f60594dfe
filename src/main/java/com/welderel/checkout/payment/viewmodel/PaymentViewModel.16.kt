package com.welderel.checkout.payment.viewmodel

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalChallengeObserver
import com.welderel.base.datamodels.ApplyCouponErrorConfig
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.cart.analytics.helper.CartAnalyticsHelper
import com.welderel.checkout.cart.model.CatalystConfigData
import com.welderel.checkout.payment.event_handlers.AddCouponEventHandler
import com.welderel.checkout.payment.event_handlers.GenericEventHandler
import com.welderel.checkout.payment.models.CmrInstallmentsWithAmountRequest
import com.welderel.checkout.payment.models.CmrInstallmentsWithAmountRequestData
import com.welderel.checkout.payment.repositories.PaymentsRepositoryInterface
import com.welderel.checkout.payment.util.PaymentNavigator
import com.welderel.checkout.payment.viewstate.Installment
import core.mobile.cart.model.CartProduct
import core.mobile.cart.model.CheckoutSummary
import core.mobile.cart.model.apirequest.postdata.CaptureIntentRequest
import core.mobile.common.ResponseState
import core.mobile.common.ResponseState.Failure
import core.mobile.common.ResponseState.Success
import core.mobile.payment.api.PaymentRepository
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.CaptureIntentViewState
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.CartLinesCreditCardQuotaPromotion
import core.mobile.payment.viewstate.SimplePaymentOption
import core.mobile.session.api.CatalystAuthRepository
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.session.viewstate.CatalystConsentLegalTextViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PaymentViewModel @Inject constructor(
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val checkoutFirebaseHelper: CheckoutFirebaseRCManager,
    internal val repository: PaymentRepository,
    private val catalystAuthRepository: CatalystAuthRepository,
    val headersHelper: HeadersHelper,
    internal val paymentsRepository: PaymentsRepositoryInterface
) : BaseViewModel<PaymentNavigator>() {

    /**
     * This is field-injected after construction, so using it before injection throws.
     */
    @Inject
    lateinit var cartAnalyticsHelper: CartAnalyticsHelper

    var challengeObserver: CardinalChallengeObserver? = null

    val couponData: MutableState<AddCouponUICouponData?> = mutableStateOf(null)
    var compatibleCartItems: List<CartProduct> = emptyList()
    private val disposable = Rl.a_2()
    lateinit var paymentIntentId: String
    private lateinit var successUrl: String
    private lateinit var failureUrl: String
    /**
     * The config is read once on first access and reused afterwards.
     */
    val catalystConfigData: CatalystConfigData by lazy { checkoutFirebaseHelper.getCatalystCartConfig() }
    val areInstallmentsCalledFromForcedExperience: MutableState<Boolean> = mutableStateOf(false)
    lateinit var checkoutSummary: CheckoutSummary
    var cmrCreditCardPromotions: List<CartLinesCreditCardQuotaPromotion> = emptyList()
    val compatibleProductsInstallmentsPromo: MutableState<String> = mutableStateOf("")
    val captureIntentId: MutableState<String?> = mutableStateOf(null)
    val captureIntentUrl: MutableState<String?> = mutableStateOf(null)
    val cardsView: MutableState<CardsViewState?> = mutableStateOf(null)
    val cardOnboardings: MutableState<List<CardOnboardingViewState>?> = mutableStateOf(null)
    val comunaData: ObservableField<String> = ObservableField()
    lateinit var cartIdIdentifier: String
    private var guestEmailId: String? = null
    val areMandatoryConsentsSatisfied: MutableStateFlow<Boolean> = MutableStateFlow(false)
    var consentLegalTextLiveData = MutableLiveData<CatalystConsentLegalTextViewState>()
    private var fpayAccount = false
    val continuePuntosFlow = MutableSharedFlow<Boolean>()
    val addWebPayDebitCardFromBottomSheetHandlerV2 = GenericEventHandler<SimplePaymentOption>()
    val addCouponEventHandler = AddCouponEventHandler()
    val addCouponResponseState = MutableSharedFlow<ResponseState<*>>()
    val continuePaymentGiftCardResponseState = MutableSharedFlow<ResponseState<*>>()
    val attachUserResponseState = MutableSharedFlow<ResponseState<*>>()
    val commitResponseState = MutableSharedFlow<ResponseState<*>>()
    val cancelPiResponseState = MutableSharedFlow<ResponseState<*>>()
    val cancelReservationResponseState = MutableSharedFlow<ResponseState<*>>()

    /**
     * An fpay account takes precedence over the silent-onboarding check, and "" is returned when
     * neither applies.
     */
    fun getAccountType(): String {
        if (fpayAccount) {
            return "ACCOUNT_FOUND"
        }
        if (coreUserProfileHelper.getVinculationType() == "silent_onboarding") {
            return "PRE_CUENTA"
        }
        return ""
    }

    /**
     * Consumer data is set only for a Success with non-null data, and every other result and error
     * is ignored.
     */
    fun getAnalyticsInfoData(context: Context) {
        disposable.b(
            catalystAuthRepository.catalystAnalyticsInfo(
                getCatalystBaseUrl() + checkoutFirebaseHelper.getCatalystCartConfig()
                    .getAnalyticsUserInfo(), context
            )
                .subscribe(
                    { result ->
                        if (result is Success) {
                            result.data?.let {
                                cartAnalyticsHelper.setConsumerData(it)
                            }
                        }
                    },
                    {
                        //not required
                    })
        )
    }

    fun getCMRCardInstallmentList(
        installment: Installment?,
        deferredOption: Int?,
        wasInstallmentsExperienceForced: Boolean
    ) {
        viewModelScope.launch {
            // This flag is set before the request starts, so it is already in place when responses
            // are collected.
            areInstallmentsCalledFromForcedExperience.value =
                wasInstallmentsExperienceForced
            // replace runs on the path literal before the concatenation, so only the path is
            // rewritten and the base URL is never touched.
            val url = getCatalystBaseUrl() + "s/checkout/v1/payments/payment-intents/{paymentIntentId}/cmr-credit-cards/installments".replace(
                "{paymentIntentId}",
                paymentIntentId
            )
            val amountUrl = getCatalystBaseUrl() + "s/payment/v1/payments/payment-intents/{paymentIntentId}/cmr-credit-cards/multiple-installment-amounts".replace(
                "{paymentIntentId}",
                paymentIntentId
            )
            // Logged-in users send the selected card id as productBannerId and guests send it as
            // accountId. The other field is always null, and the id is "" when no card is
            // selected.
            val productBannerId = if (coreUserProfileHelper.isLoggedInUser()) {
                val cardData = selectedCard.value as Card?
                cardData?.id ?: ""
            } else {
                null
            }
            val accountId = if (!coreUserProfileHelper.isLoggedInUser()) {
                val cardData = selectedCard.value as Card?
                cardData?.id ?: ""
            } else {
                null
            }
            // Source falls back to "" when no card is selected or the card has no source.
            val source = (selectedCard.value as Card?)?.source ?: ""
            paymentsRepository.getCMRCardsInstallmentOptions(
                url,
                amountUrl,
                headersHelper.getHeaders(Experience.PAYMENT),
                CmrInstallmentsWithAmountRequest(
                    data = CmrInstallmentsWithAmountRequestData(
                        productBannerId,
                        accountId,
                        source,
                        // Without both an installment and a deferred option, the current selection is used
                        if (installment != null && deferredOption != null) {
                            // An out-of-range deferred index yields month 0 instead of failing,
                            // and the same holds for the current selection in the else branch.
                            installment.deferred.getOrNull(
                                deferredOption
                            )?.month ?: 0
                        } else {
                            (selectedInstallment.value as Installment).deferred.getOrNull(
                                selectedDeferredMonth.value as Int
                            )?.month ?: 0
                        },
                        (installment ?: selectedInstallment.value as Installment).installment
                    )
                ),
                checkoutFirebaseHelper.getcatalystCheckoutFeatureFlags().isMultipleInstallmentApiEnabled()
            ).collect { response ->
                when (response) {
                    is CheckoutSuccess<CheckoutUnifiedResult<*>?> -> {
                        // The list is refreshed for every success payload. The selected amount is
                        // pushed only for the multiple-installment payload, using the currently
                        // selected deferred month as the index.
                        getListFromResponse(response.data as Any)
                        if (response.data is CheckoutMultipleInstallmentAmountData) {
                            (response.data as CheckoutMultipleInstallmentAmountData).deferred?.get(
                                selectedDeferredMonth.value as Int
                            )?.amount?.let {
                                getNavigator().updateSelectedInstallmentValueAndCorner(
                                    it
                                )
                            }
                        }
                    }

                    is CheckoutFailure -> {
                        getNavigator().showProgressView(false)
                        getInstallmentFailure(response.errorData, response.throwable)
                    }

                    is CheckoutOrdersLoading<CheckoutUnifiedResult<*>?> -> {
                        // Loading only ever shows the spinner. The failure branch and the other
                        // branches are what hide it.
                        if (response.showLoading) getNavigator().showProgressView(true)
                    }

                    else -> {
                        getNavigator().showProgressView(false)
                    }
                }
            }
        }
    }

    /**
     * Chile adds Argentina only when Argentina DNI is selected, and countries other than PE, CO
     * and CL get an empty list.
     */
    fun getCallingCodesCountrySpecific(): List<String> {
        return when (coreUserProfileHelper.countryCode()) {
            "PE" -> listOf("Peru (+51)")
            "CO" -> listOf("Colombia (+57)")
            "CL" -> if (isArgentinaDNISelected()) listOf(
                "Chile (+56)",
                "Argentina (+54)"
            ) else listOf("Chile (+56)")

            else -> emptyList()
        }
    }

    fun getCardCaptureIntent(paymentOptionType: PaymentOptionType): LiveData<ResponseState<CaptureIntentViewState>> {
        val liveData = MutableLiveData<ResponseState<CaptureIntentViewState>>()
        // successUrl, failureUrl and paymentIntentId are lateinit, so calling this before they are
        // assigned throws UninitializedPropertyAccessException.
        val requestData = CaptureIntentRequest.RequestData(
            CaptureIntentRequest.RedirectUrls(successUrl, failureUrl),
            paymentIntentId,
            guestEmailId.takeIf { !it.isNullOrEmpty() } ?: coreUserProfileHelper.email()
        )
        val request = CaptureIntentRequest(data = requestData)


        var url = ""
        // If the option type matches no branch, url stays "" and tag stays "X".
        var tag = "X"
        when (paymentOptionType) {
            PaymentOptionType.CMR_CREDIT_CARD -> {
                val uri = catalystConfigData.getGetCaptureIntentExternalCmrCreditCard()
                url = getCatalystBaseUrl() + uri
                tag = "PAYMENT_POST_CMR_CARD_GET_CAPTURE_INTENT"
            }

            PaymentOptionType.EXTERNAL_CREDIT_CARD -> {
                val uri = catalystConfigData.getGetCaptureIntentExternalCreditCard()
                url = getCatalystBaseUrl() + uri
                tag = "PAYMENT_POST_CREDIT_CARD_GET_CAPTURE_INTENT"
            }

            PaymentOptionType.EXTERNAL_DEBIT_CARD -> {
                val uri = catalystConfigData.getGetCaptureIntentExternalDebitCard()
                url = getCatalystBaseUrl() + uri
                tag = "PAYMENT_POST_DEBIT_CARD_GET_CAPTURE_INTENT"
            }

            PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD -> {
                val uri = catalystConfigData.getGetCaptureIntentBancoWelderel()
                url = getCatalystBaseUrl() + uri
                // Banco Welderel and gift cards report errors under the debit-card tag.
                tag = "PAYMENT_POST_DEBIT_CARD_GET_CAPTURE_INTENT"
            }

            PaymentOptionType.EXTERNAL_PREPAID_CARD -> {
                url =
                    getCatalystBaseUrl() + "s/checkout/v1/payments/external-prepaid-cards/capture-intents"
                tag = "PAYMENT_POST_EXTERNAL_PREPAID_CARD_GET_CAPTURE_INTENT"
            }
            PaymentOptionType.GIFT_CARD -> {
                url =
                    getCatalystBaseUrl() + "s/checkout/v1/payments/gift-cards/capture-intents"
                tag = "PAYMENT_POST_DEBIT_CARD_GET_CAPTURE_INTENT"
            }
            else -> ""
        }
        val captureIntentObservable =
            repository.getCardCaptureIntent(
                url,
                request,
                headersHelper.getHeaders(Experience.CAPTURE_INTENT_PAYMENT)
            )
        // Success and Failure are forwarded unchanged, and any other state is exposed as
        // Loading(true).
        disposable.b(captureIntentObservable.subscribe { result ->
            if (result is Success) {
                liveData.value = result
            } else if (result is Failure) {
                liveData.value = result
                // An analytics error is sent only when the failure carries a message. The context
                // has no separator, e.g. id "abc" gives "paymentintentIdabc".
                result.errorData?.message?.let {
                    getCommonAnalyticsEventHandler().analyticsScreenErrorEvent(
                        it,
                        tag,
                        "paymentintentId" + paymentIntentId
                    )
                }
            } else {
                liveData.value = ResponseState.Loading(true)
            }

        })

        return liveData
    }

    fun getCartValueMaxAmountExceededFromRc(paymentApiErrorConfig: ApplyCouponErrorConfig): Pair<String, String> {
        val errorItem =
            paymentApiErrorConfig.default?.firstOrNull { it?.getBackendErrorCode() == "CART_VALUE_MAX_AMOUNT_EXCEEDED" }
        // Kotlin's toString on null returns "null", so with no matching entry both title and
        // message are the literal text "null".
        val title = errorItem?.getAlertTitle().toString()
        val message = errorItem?.getAlertMessage().toString()
        return Pair(title, message)
    }

    fun getConsentLegalText(
        templateId: String,
        consentLegalTextUrl: String
    ) {
        // This is plain concatenation, so the base must already end with its separator, e.g.
        // ".../legal/" + "T1".
        val url = consentLegalTextUrl + templateId
        val layoutResponse = catalystAuthRepository.catalystConsentLegalText(
            url,
            headersHelper.getHeaders(Experience.PAYMENT)
        )
        // A Failure result and a stream error both post an empty title and text, so observers
        // receive a value on every outcome. postValue allows the callback to run off the main
        // thread.
        layoutResponse.subscribe({ result ->
            if (result is Success) {
                consentLegalTextLiveData.postValue(result.data)
            } else if (result is Failure) {
                consentLegalTextLiveData.postValue(
                    CatalystConsentLegalTextViewState(
                        consentText = "",
                        consentTitle = ""
                    )
                )
            }
        }, {
            consentLegalTextLiveData.postValue(
                CatalystConsentLegalTextViewState(
                    consentText = "",
                    consentTitle = ""
                )
            )
        })
    }
}
