package com.welderel.checkout.payment.viewmodel

import Rl.a_2
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.KeyboardType
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.payment.models.GuestUser
import com.welderel.checkout.payment.models.Invoice
import com.welderel.checkout.payment.models.InvoiceUiState
import com.welderel.checkout.payment.models.OnboardAction
import com.welderel.checkout.payment.models.PaymentOnboardRequest
import com.welderel.checkout.payment.models.PaymentOnboardRequestData
import com.welderel.checkout.payment.repositories.CardinalRepositoryInterface
import com.welderel.checkout.payment.repositories.PaymentsRepositoryInterface
import com.welderel.checkout.payment.util.PaymentNavigator
import com.welderel.checkout.shipping.ShippingUtils
import core.mobile.cart.model.apirequest.DeletePaymentIntentRequest
import core.mobile.cart.model.apirequest.UnsavedPaymentMethodData
import core.mobile.cart.model.apirequest.postdata.CaptureIntentRequest
import core.mobile.cart.model.apirequest.postdata.DeletePaymentInfo
import core.mobile.cart.model.apirequest.postdata.UnsavedPaymentMethod
import core.mobile.cart.model.apirequest.postdata.ZoneIdMetaData
import core.mobile.common.ResponseState
import core.mobile.payment.api.PaymentRepository
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.SimplePaymentOption
import core.mobile.session.common.CoreUserProfileHelper
import app.dialpad.G_2
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PaymentViewModel @Inject constructor(
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val repository: PaymentRepository,
    private val headersHelper: HeadersHelper,
    private val paymentsRepository: PaymentsRepositoryInterface,
    private val cardinalRepository: CardinalRepositoryInterface
) : BaseViewModel<PaymentNavigator>() {

    private val disposable = a_2()

    private val selectedPaymentOption = mutableStateOf(SimplePaymentOption.EMPTY)
    private var selectedCard = mutableStateOf<Card?>(null)
    private val cardOnboardings = mutableStateOf(listOf<Pair<Card, String?>>())
    private val _showTooltip = MutableStateFlow(false)

    private val optionsMetaData = ZoneIdMetaData()
    private val cartIdIdentifier = "{cartId}"
    private val userIdentifier = "{userId}"
    var unsavedPaymentMethodList: ArrayList<UnsavedPaymentMethod> = arrayListOf()

    var paymentIntentId: String = ""
    var guestEmailId: String? = null
    private val mutableYapeErrorState = MutableStateFlow<Int?>(null)

    val invoiceUiState: MutableState<InvoiceUiState> = mutableStateOf(InvoiceUiState())
    var invoiceBindableData = MutableLiveData<Invoice>()
    val isAllFieldValid = ObservableBoolean()
    var tempformattedRUT = ObservableField<String>()
    var guestUser = ObservableField<GuestUser>()
    var consentLegalTextLiveData = MutableLiveData<ResponseState<*>>()

    fun createCaptureIntent(paymentOption: SimplePaymentOption) {
        viewModelScope.launch {
            // The intent id is read when the coroutine starts, so a later clear does not change
            // this request.
            val paymentIntent = paymentIntentId
            val urls = CaptureIntentRequest.RedirectUrls(
                successUrl = successUrl,
                failureUrl = failureUrl
            )
            val requestData = CaptureIntentRequest.RequestData(
                paymentIntentId = paymentIntent,
                redirectUrls = urls,
                email = guestEmailId?.takeIf { it.isNotEmpty() } ?: coreUserProfileHelper.email()
            )
            val request = CaptureIntentRequest(
                requestData = requestData
            )
            var url = ""
            // Option types without a branch keep url empty and event "X".
            var event = "X"
            when (paymentOption.type) {
                PaymentOptionType.EXTERNAL_CREDIT_CARD -> {
                    url = catalystBaseUrl + catalystConfigData.getCaptureIntentExternalCreditCard
                    event = "PAYMENT_POST_CREDIT_CARD_GET_CAPTURE_INTENT"
                }

                PaymentOptionType.CMR_CREDIT_CARD -> {
                    url = catalystBaseUrl + catalystConfigData.getCaptureIntentExternalCmrCreditCard
                    event = "PAYMENT_POST_CMR_CARD_GET_CAPTURE_INTENT"
                }

                PaymentOptionType.EXTERNAL_DEBIT_CARD -> {
                    url = catalystBaseUrl + catalystConfigData.getCaptureIntentExternalDebitCard
                    event = "PAYMENT_POST_DEBIT_CARD_GET_CAPTURE_INTENT"
                }

                PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD -> {
                    url = catalystBaseUrl + catalystConfigData.getCaptureIntentBancoWelderel
                    // Banco Welderel and gift card share the debit-card event name.
                    event = "PAYMENT_POST_DEBIT_CARD_GET_CAPTURE_INTENT"
                }

                PaymentOptionType.GIFT_CARD -> {
                    url =
                        catalystBaseUrl + "s/checkout/v1/payments/gift-cards/capture-intents"
                    event = "PAYMENT_POST_DEBIT_CARD_GET_CAPTURE_INTENT"
                }

                PaymentOptionType.EXTERNAL_PREPAID_CARD -> {
                    url =
                        catalystBaseUrl + "s/checkout/v1/payments/external-prepaid-cards/capture-intents"
                    event = "PAYMENT_POST_EXTERNAL_PREPAID_CARD_GET_CAPTURE_INTENT"
                }

                else -> url = ""
            }
            // Set before the request, so it already holds this option when the response is
            // handled.
            paymentOptionForCardBottomSheet.value = paymentOption
            G_2.a(
                repository.getCardCaptureIntent(
                    url,
                    request,
                    headersHelper.getHeaders(Experience.CAPTURE_INTENT_PAYMENT)
                )
            )
                .collect { handleCardCaptureIntentData(it, event) }
        }
    }

    fun cardOnboard(cardId: String) {
        // The method call binds tighter than "+", so the userId is substituted in the path literal
        // before baseUrl is prepended.
        val url =
            baseUrl + "s/payment/v1/users/{userId}/payment-onboard".replace(
                userIdentifier,
                coreUserProfileHelper.catalystUserId()
            )
        val headers = headersHelper.getHeaders(Experience.PAYMENT)
        val paymentOnboardRequest = PaymentOnboardRequest(
            data = PaymentOnboardRequestData(
                action = OnboardAction.ABU.toString(),
                cardId = cardId
            )
        )

        // The onboarding flag is hidden locally before the request, whatever its result.
        val cardOnboardingToUpdate = cardOnboardings.value.find { it.first.id == cardId }
        if (cardOnboardingToUpdate != null) {
            val updatedList = cardOnboardings.value.map {
                if (it.first.id == cardId) {
                    when (it.first) {
                        is Card.CmrCreditCard -> cardOnboardingToUpdate.copy((it.first as Card.CmrCreditCard).copy(showOnboarding = false))
                        is Card.BancoWelderelDebit -> cardOnboardingToUpdate.copy((it.first as Card.BancoWelderelDebit).copy(showOnboarding = false))
                        else -> cardOnboardingToUpdate.copy(cardOnboardingToUpdate.first, cardOnboardingToUpdate.second)
                    }
                } else {
                    it
                }
            }
            cardOnboardings.value = updatedList
        }

        viewModelScope.launch {
            // The response is collected but not inspected.
            paymentsRepository
                .paymentOnboard(
                    url = url,
                    headers = headers,
                    requestBody = paymentOnboardRequest
                )
                .collect()
        }
    }

    fun cleanCardinalSdk() {
        cardinalRepository.cleanUp()
    }

    fun clearAllInvoiceDetails() {
        Log.e("clearAllInvoice()", "called")
        isAllFieldValid.set(false)
        // The invoice is reset in both the bound LiveData and the Compose state, so both screens
        // see empty fields.
        invoiceBindableData.value = Invoice()
        tempformattedRUT.set("")
        invoiceUiState.value = invoiceUiState.value.copy(invoice = Invoice())
        resetInvoiceFields()
    }

    fun clearConsentLegalTextLiveData() {
        consentLegalTextLiveData.value = ResponseState.Idle
    }

    fun clearNames() {
        // Does nothing when no guest user is set; the held object is changed in place and no new
        // value is set on the field.
        guestUser.get()?.firstName = ""
        guestUser.get()?.lastName = ""
    }

    fun clearPaymentIntentIdAndOptionsList() {
        selectedPaymentOption.value = SimplePaymentOption.EMPTY
        selectedCard.value = null
        paymentIntentId = ""
    }

    fun deleteCard(card: Card) {
        // Logged-in and guest users delete cards through different paths.
        if (coreUserProfileHelper.isLoggedInUser()) {
            deleteCardForLoggedInUsers(card)
        } else {
            deleteCardForGuestUsers(card)
        }
    }

    fun deletePaymentInfo(): LiveData<ResponseState<Any>> {
        val cartId = fetchCartId()
        val replacedUrl =
            catalystConfigData.deletePaymentInfo.replace(cartIdIdentifier, cartId)
        val requestUrl = catalystBaseUrl + replacedUrl
        // Each call returns a new LiveData that receives a value only when the response arrives.
        val mutableData = MutableLiveData<ResponseState<Any>>()
        val deletePaymentInfo = DeletePaymentInfo(
            optionsMetaData
        )
        disposable.b(
            repository.deletePaymentInfo(
                requestUrl, deletePaymentInfo,
                headersHelper.getHeaders(Experience.PAYMENT)
            )
                .subscribe { response ->
                    mutableData.value = response
                }
        )
        return mutableData
    }

    fun deletePaymentIntentMethods(): LiveData<ResponseState<Unit>> {
        // Each call returns a new LiveData that receives a value only when the response arrives.
        val mutableData = MutableLiveData<ResponseState<Unit>>()
        val url: String = catalystConfigData.deletePaymentIntentMethods
                .replace("{paymentIntentId}", paymentIntentId)
        val requestUrl = catalystBaseUrl + url
        val requestData =
            UnsavedPaymentMethodData(
                unsavedPaymentMethodData = if (!(coreUserProfileHelper.isLoggedInUser())) {
                    unsavedPaymentMethodList
                } else {
                    emptyList()
                }
            )
        disposable.b(
            repository.deletePaymentIntentMethods(
                requestUrl, DeletePaymentIntentRequest(
                    data = requestData
                ),
                headersHelper.getHeaders(Experience.PAYMENT)
            )
                .subscribe { response ->
                    mutableData.value = response
                }
        )
        return mutableData
    }

    fun dismissConsentTooltip() {
        _showTooltip.value = false
    }

    fun dismissYapeErrorDialog() {
        // A state flow always accepts the value, so this never drops the reset.
        mutableYapeErrorState.tryEmit(null)
        resetYapePhoneNoAndCode()
    }

    fun fetchDefaultCellCode(): String {
       return when (coreUserProfileHelper.countryCode()) {
            "CL" -> "+56"
            "CO" -> "+57"
            "PE" -> "+51"
            else -> "+56"
        }
    }
    fun fetchDefaultDocumentTypeState(): String {
        return when (coreUserProfileHelper.countryCode()) {
            "CL" -> "RUT"
            "PE" -> "DNI"
            "CO" -> "Cédula de Ciudadanía"
            else -> "Chile (+56)"
        }
    }
    fun fetchDefaultKeyboardType(): KeyboardType {
        return when (coreUserProfileHelper.countryCode()) {
            "CL" -> KeyboardType.Ascii
            "CO" -> KeyboardType.Number
            "PE" -> KeyboardType.Number
            else -> KeyboardType.Ascii
        }
    }

    // Returns the first card other than cardId, checking the payment types in this order.
    internal fun findFirstCard(cards: List<Card>, cardId: String): Card? {
        // Types not in this list are never returned; null when nothing but cardId matches.
        val priority = listOf(
            PaymentOptionType.CMR_CREDIT_CARD,
            PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD,
            PaymentOptionType.EXTERNAL_CREDIT_CARD,
            PaymentOptionType.EXTERNAL_DEBIT_CARD
        )
        for (type in priority) {
            val matches = cards.filter { it.id != cardId && it.paymentOptionType == type }
            matches.firstOrNull()?.let {
                return it
            }
        }
        return null
    }

    fun formatDeliveryOptionTitle(rawTitle: String): String {
        val pattern =
            Pattern.compile("Llega en .* (min|horas)", Pattern.CASE_INSENSITIVE)
        try {
            // An empty title falls through and returns "".
            if (rawTitle.isNotEmpty()) {
                // "Hoy" and "Mañana" are matched case-sensitively; only the regex ignores case.
                if (rawTitle.contains("Hoy") || rawTitle.contains("Mañana") || (pattern.matcher(
                        rawTitle
                    ).find())
                ) {
                    // The replace puts a ";" before the comma so the split keeps it at the start
                    // of the second part: "Hoy, 18:00" becomes "Hoy" in bold green and ", 18:00"
                    // in grey. With no comma the split has one element, indexing [1] throws, and
                    // the catch makes the method return "".
                    val res = rawTitle.replace(",", ";,")
                    return "<b>" + ShippingUtils.getColoredString(
                        res.split(";")[0],
                        "#30871F"
                    ) + "</b>" + ShippingUtils.getColoredString(
                        res.split(";")[1],
                        "#333333"
                    )
                } else if (rawTitle.contains(",")) {
                    // Only the first two comma-separated parts are shown, and the comma itself is
                    // dropped.
                    return ShippingUtils.getColoredString(
                        rawTitle.split(",")[0],
                        "#333333"
                    ) + " <b> " + ShippingUtils.getColoredString(
                        rawTitle.split(",")[1],
                        "#333333"
                    ) + "</b>"
                } else if (rawTitle.contains("el")) {
                    // Every "el" gets a ";", so the first occurrence, even inside a word, decides
                    // the split, and text after a second "el" is dropped. "Retiro el lunes" gives
                    // "Retiro el" and " lunes" in bold.
                    val res = rawTitle.replace("el", "el;")
                    return ShippingUtils.getColoredString(
                        res.split(";")[0],
                        "#333333"
                    ) + " <b> " + ShippingUtils.getColoredString(
                        res.split(";")[1],
                        "#333333"
                    ) + "</b>"
                } else {
                    return ShippingUtils.getColoredString(
                        rawTitle,
                        "#333333"
                    )
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return ""
    }
}
