package com.welderel.checkout.payment.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalChallengeObserver
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.cart.softlogin.usermigration.SessionRegistrationConstants.Companion.DocumentType
import com.welderel.checkout.payment.analytics.helper.PaymentAnalyticsHelper
import com.welderel.checkout.payment.models.Bank
import com.welderel.checkout.payment.models.GuestUser
import com.welderel.checkout.payment.models.Invoice
import com.welderel.checkout.payment.models.UpdateInstallmentRequest
import com.welderel.checkout.payment.models.UpdateInstallmentRequestData
import com.welderel.checkout.payment.repositories.CardinalRepositoryInterface
import com.welderel.checkout.payment.repositories.PaymentsRepositoryInterface
import com.welderel.checkout.payment.transaction.TransactionEventsListener
import com.welderel.checkout.payment.transaction.TransactionManager
import com.welderel.checkout.payment.util.PaymentNavigator
import com.welderel.checkout.payment.viewstate.Document
import com.welderel.checkout.payment.viewstate.Installment
import com.welderel.checkout.payment.viewstate.PaymentViewState
import core.mobile.common.ResponseState
import core.mobile.common.lowerCase
import core.mobile.common.orEmpty
import core.mobile.payment.api.PaymentRepository
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.GuestUserDataViewState
import core.mobile.payment.viewstate.SimplePaymentOption
import core.mobile.session.common.CoreUserProfileHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// This excerpt shows one section of the PaymentViewModel class: the payment transaction, installment,
// invoice, guest-user and password checks, with the fields they share. It uses these members,
// which other sections declare:
// private fun getPriceGroup(): String
// private fun isValidPassword(password: String): Boolean
// fun saveGuestUserInfo(name: String, lastName: String, document: String, documentType: String, email: String, phone: String, status: String, map: Map<String, String>? = null): LiveData<Any?>
// private fun setParamsForInvalidPassword()
// private fun setParamsForValidPassword(password: String)
// private fun updateInstallmentLabelOnPaymentPage(installment: Installment, deferredMonths: Int, months: Int)
// fun getCMRCardInstallmentList(installment: Installment?, deferredOption: Int?, wasInstallmentsExperienceForced: Boolean)
// fun getCatalystConfigData(): CatalystConfigData
// fun getPaymentIntentId(): String
// fun getPoliticalAreaId(): String
// fun getZoneId(): String
// The fields declared here without an initializer are assigned in another section.
class PaymentViewModel(
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val checkoutFirebaseHelper: CheckoutFirebaseRCManager,
    private val checkoutUtility: CheckoutUtility,
    private val zoneManagerHelper: CheckoutZoneManagerHelper,
    private val repository: PaymentRepository,
    private val checkoutAnalyticsHelper: PaymentAnalyticsHelper,
    private val headersHelper: HeadersHelper,
    private val paymentsRepository: PaymentsRepositoryInterface,
    private val cardinalRepository: CardinalRepositoryInterface,
) : BaseViewModel<PaymentNavigator>() {

    private var currentTransactionManager: TransactionManager? = null
    private val disposable: Rl.a_2
    private val cartIdIdentifier: String
    private var remainingTimeToPromiseIdExpiry: String = ""
    private var showPromiseIdExpiryToast: Boolean = false

    /**
     * The toast needs both a non-blank remaining time and the flag; either alone is not enough.
     */
    fun shouldShowPromiseIdExpiryToast(): Boolean {
        return remainingTimeToPromiseIdExpiry.isNotBlank() && showPromiseIdExpiryToast
    }

    /* used for consent form*/
    private var consentLegalTextLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * With no replay and no buffer, emit suspends until every collector receives the value. If
     * nothing is collecting, the scroll request is lost rather than queued.
     */
    private val _scrollToConsents = MutableSharedFlow<Unit>()
    /* used for pse form */
    internal val mutableOpenPseFormBottomSheet = MutableStateFlow(false)


    private var selectedCard = mutableStateOf<Card?>(null)
    private val selectedPaymentOption: MutableState<SimplePaymentOption>
    private val wasInstallmentBottomSheetShown: MutableState<Boolean> = mutableStateOf(false)




    fun getConsentLegalTextLiveData(): LiveData<String> = consentLegalTextLiveData


    fun showConsentTooltip() {
        viewModelScope.launch {
            _scrollToConsents.emit(Unit)
        }
    }

    fun showPseFormBottomSheet(show: Boolean) {
        mutableOpenPseFormBottomSheet.value = show
    }

    /**
     * This returns null for a null description. A description without '.' gives a one-element list
     * holding the whole string.
     */
    fun splitDateTime(description: String?): List<String>? {
        return description?.split(".")
    }

    fun start3DsChallenge(
        transactionId: String,
        payload: String,
        challengeObserver: CardinalChallengeObserver,
    ) {
        cardinalRepository.ccaContinue(transactionId, payload, challengeObserver)
    }

    fun startPaymentTransaction(
        isFromInstallmentsBottomSheet: Boolean,
        payWithPuntos: Boolean,
    ) {
        // Show installment list dialog if is cmr card and installments are forced
        if (
            selectedPaymentOption.value.type == PaymentOptionType.CMR_CREDIT_CARD &&
            checkoutFirebaseHelper.getcatalystCheckoutFeatureFlags().areInstallmentsForced &&
            !wasInstallmentBottomSheetShown.value &&
            !isFromInstallmentsBottomSheet
        ) {
            getCMRCardInstallmentList(
                installment = null,
                deferredOption = null,
                wasInstallmentsExperienceForced = true,
            )
            return
        }
        // A new manager is built only when none exists or its event queue is null or empty. A
        // manager with queued events is kept, so a second tap does not restart a transaction that
        // is still in progress.
        if (currentTransactionManager?.readEventQueue().isNullOrEmpty()) {
            currentTransactionManager =
                TransactionManager(
                    paymentType = selectedPaymentOption.value.type,
                    selectedCard = selectedCard.value,
                    coreUserProfileHelper = coreUserProfileHelper,
                    threeDsFlowEnabled = selectedPaymentOption.value.threeDsFlowEnabled,
                    transactionEventsListener =
                    object : TransactionEventsListener {
                        override fun onTransactionStarted(transactionManager: TransactionManager) {
                            getNavigator()?.apply {
                                onTransactionStarted(transactionManager)
                            }
                        }

                        override fun onFirstTransactionEvent() {
                            // onFirstTransactionEvent, showAddNewCardScreen and setUpPaymentState
                            // hop to Dispatchers.Main. The other callbacks call the navigator on
                            // whatever thread the manager invokes them from.
                            viewModelScope.launch(Dispatchers.Main) {
                                getNavigator()?.onFirstTransactionEvent()
                            }
                        }

                        override fun changeCardSelectCardPayment(makeChangeCardVisible: Boolean) {
                            getNavigator()?.apply {
                                changeCardSelectCardPayment(makeChangeCardVisible)
                            }
                        }

                        override fun setAddCreditCardWidth(weight: Float) {
                            getNavigator()?.apply {
                                setAddCreditCardWidth(weight)
                            }
                        }

                        override fun goToPayWebPageForCFT(payWebUrl: String) {
                            getNavigator()?.apply {
                                goToPayWebPageForCFT(payWebUrl)
                            }
                        }

                        override fun onPaymentSuccessInLastStep(
                            orderId: String?,
                            orderNumber: String,
                            paymentStatusCode: String,
                            showInstallmentNotification: Boolean?,
                            viewStateForInstallmentNotification: PaymentViewState.ViewStateForInstallmentNotification?,
                        ) {
                            getNavigator()?.apply {
                                onPaymentSuccessInLastStep(
                                    orderId,
                                    orderNumber,
                                    paymentStatusCode,
                                    showInstallmentNotification,
                                    viewStateForInstallmentNotification,
                                )
                            }
                        }

                        override fun deactivateBuyButton(isDeactivated: Boolean) {
                            getNavigator()?.apply {
                                deactivateBuyButton(isDeactivated)
                            }
                        }

                        override fun showAddNewCardScreen() {
                            viewModelScope.launch(Dispatchers.Main) {
                                getNavigator()?.apply {
                                    onShowAddNewCardScreen()
                                }
                            }
                        }

                        override fun setUpPaymentState(
                            isPaymentSuccessful: Boolean?,
                            toolTipMessage: String?,
                            isViewModelInitialised: Boolean,
                        ) {
                            viewModelScope.launch(Dispatchers.Main) {
                                getNavigator()?.apply {
                                    onSetUpPaymentFormState(
                                        isPaymentSuccessful,
                                        toolTipMessage,
                                        isViewModelInitialised,
                                    )
                                }
                            }
                        }
                    },
                )
            currentTransactionManager?.startTransaction()
        }
        // This runs whether the manager was created or reused, but not when the method returned
        // early for the installments sheet.
        if (payWithPuntos) checkoutAnalyticsHelper.trackPayWithPuntos()
    }


    internal val mutableSelectedBank: MutableLiveData<Bank> = MutableLiveData()
    internal val mutableSelectedDocument: MutableLiveData<Document> = MutableLiveData()

    private val mutableIsCheckboxChecked: MutableLiveData<Boolean> = MutableLiveData()

    fun updateCheckboxState(isChecked: Boolean) {
        mutableIsCheckboxChecked.value = isChecked
    }

    /*--------------------------------Update Installment API starts----------*/

    fun updateInstallment(
        installment: Installment,
        deferredMonths: Int,
        source: String,
    ) {
        viewModelScope.launch {
            // analytics
            checkoutAnalyticsHelper.trackAction(
                action = "installments-drawer-cta",
                payload =
                    hashMapOf(
                        "installments-drawer-cta" to "1",
                    ),
            )

            // replace applies only to the path literal, before it is joined to the base URL. The
            // base must end with a separator, because the path starts with "s/".
            val url =
                getCatalystBaseUrl() +
                    "s/checkout/v1/payments/payment-intents/{paymentIntentId}/update-installment"
                        .replace("{paymentIntentId}", getPaymentIntentId())
            val headers = headersHelper.getHeaders(Experience.PAYMENT)

            // deferredMonths is an index into installment.deferred, not a month count. An
            // out-of-range index gives null, so quotaStatus becomes false and months takes the
            // orEmpty default.
            val orderPaySC = installment.deferred.getOrNull(deferredMonths)
            // The match is exact and case-sensitive; any status other than "ENABLED", or a missing
            // one, sends false.
            val quotaStatus = orderPaySC?.quotaPromotions?.status == "ENABLED"
            val months = orderPaySC?.month.orEmpty()
            val request =
                UpdateInstallmentRequest(
                    UpdateInstallmentRequestData(
                        installments = installment.installment,
                        quotaStatus = quotaStatus,
                        deferredValue = months,
                        source = source,
                    ),
                )
            // Only Success refreshes the label. Every other state is ignored and leaves the
            // payment page label as it was.
            paymentsRepository.updateInstallment(url, headers, request).collect { responseState ->
                when (responseState) {
                    is ResponseState.Success -> {
                        updateInstallmentLabelOnPaymentPage(
                            installment,
                            deferredMonths,
                            months,
                        )
                    }

                    else -> Unit
                }
            }
        }
    }


    fun updateSelectedBank(bank: Bank) {
        mutableSelectedBank.value = bank
    }

    /**
     * Choosing a document clears the typed document id, so a number entered for the previous type
     * is not kept, and it resets the all-fields flag to false.
     */
    fun updateSelectedDocument(document: Document) {
        mutableSelectedDocument.value = document
        pseDocumentId.value = ""
        selectedDocumentType.set(document.name)
        isAllFieldsValid = ObservableBoolean(false)
    }
    /*--------------------------------pse starts----------*/
    private val pseDocumentId: MutableLiveData<String> = MutableLiveData()

    private var invoiceBindableData: MutableLiveData<Invoice> = MutableLiveData()

    /*Data binding*/
    var invoiceDataChanged: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Despite the name, this holds the entered text, or null when the input is empty.
     */
    val isInValidDirection: ObservableField<String> = ObservableField("")
    val isInValidContact: ObservableField<String> = ObservableField("")
    /**
     * These two are refreshed from invoiceBindableData on every validateDirection call; they stay
     * null until an invoice value exists.
     */
    var isInValidRegion: MutableLiveData<String> = MutableLiveData("")
    var isInValidComuna: MutableLiveData<String> = MutableLiveData("")

    /**
     * These defaults stand until guest data is loaded. The password checks compare against them,
     * so an empty name never matches a non-empty password.
     */
    var guestUser: ObservableField<GuestUser> = ObservableField(
        GuestUser(
            firstName = "",
            lastName = "",
            email = "",
            rutType = "DNI",
            rutNumber = "0",
            phoneNumber = "",
            password = "",
        ),
    )
    val passwordError: ObservableField<String?> = ObservableField(null)
    private var isAllFieldsValid: ObservableBoolean = ObservableBoolean(false)
    private var selectedDocumentType: ObservableField<String> = ObservableField("")

    /**
     * Matching is by exact enum name. An unrecognised value falls back to the country default (DNI
     * for PE, RUT for CL, CC for CO). Any other country code returns null, whatever the value.
     */
    fun getDocumentType(value: String): DocumentType? {
        return when (coreUserProfileHelper.countryCode()) {
            "PE" -> {
                when (value) {
                    DocumentType.CARNET_DE_EXTRANJERIA.name -> DocumentType.CARNET_DE_EXTRANJERIA
                    DocumentType.DNI.name -> DocumentType.DNI
                    else -> DocumentType.DNI
                }
            }
            "CL" -> {
                when (value) {
                    DocumentType.RUT.name -> DocumentType.RUT
                    DocumentType.ARGENTINA_DNI.name -> DocumentType.ARGENTINA_DNI
                    else -> DocumentType.RUT
                }
            }
            "CO" -> {
                when (value) {
                    DocumentType.CC.name -> DocumentType.CC
                    DocumentType.CE.name -> DocumentType.CE
                    else -> DocumentType.CC
                }
            }
            else -> {
                null
            }
        }
    }
    /**
     * The document type is always DNI and the status is always "identified", regardless of
     * country; the other fields come from the stored profile.
     */
    fun updateUserDni(document: String): LiveData<Any?> {
        return this.saveGuestUserInfo(
            name = coreUserProfileHelper.name(),
            lastName = coreUserProfileHelper.lastName(),
            document = document,
            documentType = DocumentType.DNI.name,
            email = coreUserProfileHelper.email(),
            phone = coreUserProfileHelper.phoneNumber(),
            status = "identified",
        )
    }

    /**
     * Every call marks the invoice as changed, even when the value is the same as before.
     */
    fun validateContact(value: String) {
        when (value) {
            "" -> {
                isInValidContact.set(null)
            }
            else -> {
                isInValidContact.set(value)
            }
        }
        invoiceDataChanged.value = true
    }
    fun validateDirection(value: String) {
        val data = invoiceBindableData.value
        isInValidRegion.value = data?.region
        isInValidComuna.value = data?.comuna
        when (value) {
            "" -> {
                isInValidDirection.set(null)
            }
            else -> {
                isInValidDirection.set(value)
            }
        }
        invoiceDataChanged.value = true
    }
    /**
     * The branches are checked in order and only the first match applies, so an empty or weak
     * password never reaches the personal-data checks. Names are compared case-sensitively, in
     * either order and without a separator. For example, first name "Abc" and last name "Def"
     * reject "AbcDef" and "DefAbc" but not "abcdef".
     */
    fun validatePassword(password: String) {
        when {
            password.isEmpty() -> {
                setParamsForInvalidPassword()
                passwordError.set(
                    checkoutUtility.getString(R.string.ingresa_una_contrase_a),
                )
            }
            checkoutUtility.isWeakPassword(password) -> {
                setParamsForInvalidPassword()
                passwordError.set(
                    checkoutUtility.getString(R.string.insecure_password),
                )
            }
            password == guestUser.get()?.firstName -> {
                setParamsForInvalidPassword()
                passwordError.set(
                    checkoutUtility.getString(R.string.password_firstname_error),
                )
            }
            password == guestUser.get()?.firstName + guestUser.get()?.lastName -> {
                setParamsForInvalidPassword()
                passwordError.set(
                    checkoutUtility.getString(R.string.password_firstname_error),
                )
            }
            password == guestUser.get()?.lastName + guestUser.get()?.firstName -> {
                setParamsForInvalidPassword()
                passwordError.set(
                    checkoutUtility.getString(R.string.password_firstname_error),
                )
            }
            password == guestUser.get()?.email -> {
                setParamsForInvalidPassword()
                passwordError.set(
                    checkoutUtility.getString(R.string.password_email_same_error),
                )
            }
            password.lowerCase() == guestUser.get()?.email.lowerCase() -> {
                setParamsForInvalidPassword()
                passwordError.set(
                    checkoutUtility.getString(R.string.password_email_same_error),
                )
            }
            password.lowerCase() == guestUser.get()?.email.lowerCase().substringBefore('@') -> {
                setParamsForInvalidPassword()
                passwordError.set(
                    checkoutUtility.getString(R.string.password_email_same_error),
                )
            }
            // The document number is compared exactly; the default guest value is "0".
            password == guestUser.get()?.rutNumber -> {
                setParamsForInvalidPassword()
                passwordError.set(
                    checkoutUtility.getString(R.string.password_document_error),
                )
            }
            // This branch sets no message, so passwordError keeps whatever text an earlier call
            // left in it.
            !isValidPassword(password) -> {
                setParamsForInvalidPassword()
            }
            else -> {
                setParamsForValidPassword(password)
            }
        }
    }
    /*--------------------------------get guestUser api starts----------*/

    fun getGuestUserData(): LiveData<ResponseState<GuestUserDataViewState>> {
        // The LiveData is returned at once and filled later. On error nothing is posted, so
        // observers never receive a value.
        val resultLiveData = MutableLiveData<ResponseState<GuestUserDataViewState>>()
        val zoneCartQueryParam =
            zoneManagerHelper.getZoneCartQueryParam(
                getPoliticalAreaId(),
                getZoneId(),
                getPriceGroup(),
            )

        // The configured path carries cartIdIdentifier as a placeholder, and every occurrence is
        // replaced with the current cart id.
        val url =
            getCatalystBaseUrl() +
                getCatalystConfigData()
                    .getGuestUserData
                    .replace(cartIdIdentifier, fetchCartId())

        disposable.b(
            repository.getGuestUserDetails(
                url,
                zoneCartQueryParam,
                headersHelper.getHeaders(Experience.PAYMENT),
            )
                .subscribe(
                    { resultViewState ->
                        paymentsRepository.cacheApiResponse(resultViewState)
                        // The response is cached before observers are notified, so anything
                        // reading the cache from an observer sees this result.
                        resultLiveData.value = resultViewState
                    },
                    {
                    },
                ),
        )
        return resultLiveData
    }

}
