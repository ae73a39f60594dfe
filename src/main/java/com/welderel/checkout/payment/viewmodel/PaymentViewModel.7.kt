package com.welderel.checkout.payment.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.analytic.CheckoutAnalyticsPageName
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.cart.analytics.helper.CartAnalyticsHelper
import com.welderel.checkout.payment.analytics.helper.PaymentAnalyticsHelper
import com.welderel.checkout.payment.models.UnsavedCard
import com.welderel.checkout.payment.repositories.PaymentsRepositoryInterface
import com.welderel.checkout.payment.util.PaymentNavigator
import com.welderel.checkout.payment.util.PaymentUtil
import conversion.FlowConversion
import core.mobile.cart.model.CartDetail
import core.mobile.cart.model.apirequest.payment.DeleteExternalCreditCardRequest
import core.mobile.cart.model.apirequest.postdata.SaveCardRequest
import core.mobile.cart.model.apirequest.postdata.ZoneIdMetaData
import core.mobile.common.ResponseState
import core.mobile.payment.api.PaymentRepository
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.SimplePaymentOption
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.session.model.CreateOrderBody
import core.mobile.session.model.CreateOrderBodyData
import kotlinx.coroutines.launch

class PaymentViewModel(
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val repository: PaymentRepository,
    private val checkoutAnalyticsHelper: PaymentAnalyticsHelper,
    private val headersHelper: HeadersHelper,
    private val checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
    private val paymentsRepository: PaymentsRepositoryInterface,
    private val optionsMetaData: ZoneIdMetaData
) : BaseViewModel<PaymentNavigator>() {

    private var preferredOptionId: String = ""

    /**
     * This is never assigned here, yet both delete paths and onDeletePaymentInfoState use it on
     * error, so it must be set before any card deletion fails.
     */
    lateinit var cartAnalyticsHelper: CartAnalyticsHelper

    /**
     * createOrderStep reads this, so it must be assigned first or the order request throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var consumerSessionId: String
    private val unsavedCards = mutableListOf<UnsavedCard>()

    private var consentLegalTextLiveData: MutableLiveData<ResponseState> = MutableLiveData()
    private val showAddDebitCardBottomSheet = mutableStateOf(false)
    private val paymentOptionForDebitCardBottomSheet = mutableStateOf<SimplePaymentOption?>(null)

    /**
     * Only pay-at-agency, PSE and Yape options can match the preferred id, so every other type
     * returns false.
     */
    private fun checkIfOtherCardIsPreferred(paymentOption: SimplePaymentOption): Boolean =
        when (paymentOption.type) {
            PaymentOptionType.PAY_AT_AGENCY -> preferredOptionId == paymentOption.id
            PaymentOptionType.PSE -> preferredOptionId == paymentOption.id
            PaymentOptionType.EXTERNAL_YAPE -> {
                preferredOptionId == paymentOption.id
            }
            else -> false
        }

    /**
     * Setting the consent text state back to Idle keeps observers from seeing an old response.
     */
    private fun clearFields() {
        consentLegalTextLiveData.value = ResponseState.Idle
    }

    private fun commitStep() {
        viewModelScope.launch {
            // The commit response is collected only to run the request, and its result is ignored.
            FlowConversion.toFlow(
                repository.commitPaymentIntentMethod(
                    catalystBaseUrl + catalystConfigData.commitPaymentIntentMethod.replace("{paymentIntentId}", paymentIntentId),
                    headersHelper.getHeaders(Experience.PAYMENT)
                )
            ).collect { }
        }
    }

    private fun createOrderStep() {
        viewModelScope.launch {
            // Each card type fires its own analytics event before the order is sent, with a flag
            // for whether it matches preferredPaymentType. Other types send none, and if the
            // selection is not a SimplePaymentOption, the cast throws.
            when ((selectedPaymentOption.value as SimplePaymentOption).type) {
                PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD ->
                    checkoutAnalyticsHelper.onPayByBFDebitCard(
                        (mutableStateOfOrderSummaryPrice.value as CartDetail).cartAlerts
                            ?: emptyList(),
                        mutableListOfCartProducts.value,
                        mutableStateOfOrderSummaryPrice.value as CartDetail,
                        (preferredPaymentType) == PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD,
                        cartId
                    )
                PaymentOptionType.EXTERNAL_DEBIT_CARD ->
                    checkoutAnalyticsHelper.onPayByDebitCard(
                        (mutableStateOfOrderSummaryPrice.value as CartDetail).cartAlerts
                            ?: emptyList(),
                        mutableListOfCartProducts.value,
                        mutableStateOfOrderSummaryPrice.value as CartDetail,
                        preferredPaymentType == PaymentOptionType.EXTERNAL_DEBIT_CARD,
                        cartId
                    )
                PaymentOptionType.CMR_CREDIT_CARD ->
                    checkoutAnalyticsHelper.onPayByCMR(
                        (mutableStateOfOrderSummaryPrice.value as CartDetail).cartAlerts
                            ?: emptyList(),
                        mutableListOfCartProducts.value,
                        mutableStateOfOrderSummaryPrice.value as CartDetail,
                        preferredPaymentType == PaymentOptionType.CMR_CREDIT_CARD,
                        cartId
                    )
                PaymentOptionType.EXTERNAL_CREDIT_CARD ->
                    checkoutAnalyticsHelper.onPayByCreditCard(
                        (mutableStateOfOrderSummaryPrice.value as CartDetail).cartAlerts
                            ?: emptyList(),
                        mutableListOfCartProducts.value,
                        mutableStateOfOrderSummaryPrice.value as CartDetail,
                        preferredPaymentType == PaymentOptionType.EXTERNAL_CREDIT_CARD,
                        cartId
                    )
                else -> {}
            }
            // If the switch value is null or not a Boolean, this cast throws before the order
            // request is made.
            if (puntosSwitchState.value as Boolean) {
                checkoutAnalyticsHelper.trackPayWithPuntos()
            }
            FlowConversion.toFlow(
                repository.createOrder(
                    catalystBaseUrl + catalystConfigData.createOrder.replace(
                        "{paymentIntentId}",
                        paymentIntentId
                    ),
                    headersHelper.getHeaders(Experience.PAYMENT) +
                        ("user-identifier" to checkoutSharedPrefsHelper.getUserCookie()),
                    CreateOrderBody(
                        buildCreateOrderBodyMetadata(
                            (selectedPaymentOption.value as SimplePaymentOption).type,
                            PaymentUtil.getConsentTemplateId(mutableConsentsTemplateList.value),
                            PaymentUtil.getRelatedConsentsStatus(
                                mutableConsentsTemplateList.value
                            ) ?: emptyList(),
                            PaymentUtil.getConsentStatusId(
                                mutableConsentsTemplateList.value
                            )
                        ), CreateOrderBodyData(consumerSessionId)
                    )
                )
            ).collect { }
        }
    }

    /**
     * In Chile the bottom sheet is shown first and the option is kept for it. Other countries
     * create the capture intent right away.
     */
    private fun debitCardPaymentOptionClick(paymentOption: SimplePaymentOption) {
        if (coreUserProfileHelper.countryCode() == "CL") {
            showAddDebitCardBottomSheet.value = true
            paymentOptionForDebitCardBottomSheet.value = paymentOption
        } else {
            createCaptureIntent(paymentOption)
        }
    }

    private fun deleteCardForGuestUsers(card: Card) {
        viewModelScope.launch {
            // This is computed before the request so that, on success, the UI gets the cards left
            // after removing the one whose cardId matches card.id.
            val remainingCards =
                (unsavedCards.filterNot { pair -> pair.cardId == card.id })
            val request = SaveCardRequest(
                SaveCardRequest.RequestData(
                    fetchCartId(),
                    unsavedPaymentMethods = unsavedCards.map { it.unsavedPaymentMethod },
                    source = card.source
                ),
                optionsMetaData = optionsMetaData
            )
            paymentsRepository.saveCard(
                endPoint = catalystBaseUrl + catalystConfigData.deleteGuestUserCard + "&groupedPaymentOptions=true",
                headersHelper.getHeaders(Experience.PAYMENT),
                saveCardRequest = request
            ).collect { state ->
                when (state) {
                    is ResponseState.Success -> {
                        // Guest deletes pair the response with the remaining unsaved cards, while
                        // logged-in deletes pair it with null.
                        deleteCardLiveData.value = state.data to remainingCards
                    }
                    is ResponseState.Error -> {
                        // Observers of deleteCardLiveData get either a Pair on success or the
                        // Error state itself, so they must check the value's type.
                        deleteCardLiveData.value = state

                        cartAnalyticsHelper.payErrorClickAnalytics(
                            "PAY_DELETE_REUSABLE",
                            errorCode = state.httpErrorCode,
                            errorMessage = state.errorBody,
                            listOf(),
                            CheckoutAnalyticsPageName.BASKET
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    private fun deleteCardForLoggedInUsers(card: Card) {
        viewModelScope.launch {
            val headers = headersHelper.getHeaders(Experience.PAYMENT)
            val request = DeleteExternalCreditCardRequest(
                DeleteExternalCreditCardRequest.Data(
                    fetchCartId(),
                    card.source
                ),
                optionsMetaData = optionsMetaData
            )

            // This when has no else branch, so a new Card subtype will not compile until it gets
            // its own delete endpoint here.
            val endpoint = when (card) {
                is Card.ExternalCreditCard -> {
                    catalystBaseUrl + catalystConfigData.deleteExternalCreditCard + card.id
                }
                is Card.CmrCreditCard -> {
                    catalystBaseUrl + catalystConfigData.deleteCmrCreditCard + card.id
                }
                is Card.GiftCard -> {
                    catalystBaseUrl + catalystConfigData.deleteGiftCard + card.id
                }
                is Card.ExternalDebitCard -> {
                    catalystBaseUrl + catalystConfigData.deleteExternalDebitCard + card.id
                }
                is Card.BancoWelderelDebit -> {
                    catalystBaseUrl + catalystConfigData.deleteBancoWelderelCard + card.id
                }
                is Card.ExternalPrepaidCard -> {
                    catalystBaseUrl + "s/checkout/v1/payments/external-prepaid-cards/" + card.id
                }
            }.run {
                // Every endpoint above becomes a query string here, so none of the configured
                // delete paths may already contain a '?'.
                this + "?groupedPaymentOptions=true"
            }

            paymentsRepository.deleteCard(
                endPoint = endpoint,
                headers,
                request
            ).collect { state ->
                when (state) {
                    is ResponseState.Success -> {
                        deleteCardLiveData.value = state.data to null
                    }
                    is ResponseState.Error -> {

                        deleteCardLiveData.value = state

                        cartAnalyticsHelper.payErrorClickAnalytics(
                            "PAY_DELETE_REUSABLE",
                            errorCode = state.httpErrorCode,
                            errorMessage = state.errorBody,
                            listOf(),
                            CheckoutAnalyticsPageName.BASKET
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    companion object {
        // Forwards a delete-payment response and reports errors to analytics.
        @JvmStatic private fun onDeletePaymentInfoState(liveData: MutableLiveData<ResponseState>, model: PaymentViewModel, state: ResponseState) {
            // postValue lets this run off the main thread, but if several states are posted before
            // the main thread runs, only the last one reaches observers.
            liveData.postValue(state)
            if (state is ResponseState.Error) {
                model.cartAnalyticsHelper.errorAnalytics(
                    "CART_DELETE_PAYMENT",
                    state.httpErrorCode,
                    state.errorBody,
                    "checkout: payment",
                    CheckoutAnalyticsPageName.BASKET
                )
            }
        }
    }
}
