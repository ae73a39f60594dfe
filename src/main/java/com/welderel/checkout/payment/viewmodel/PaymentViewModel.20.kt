package com.welderel.checkout.payment.viewmodel

import android.view.View
import android.widget.EditText

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.KeyboardType
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.welderel.base.utils.bindingExtensions.isNull
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.cart.softlogin.usermigration.SessionRegistrationConstants
import com.welderel.checkout.payment.models.OnboardAction
import com.welderel.checkout.payment.models.PaymentOnboardRequest
import com.welderel.checkout.payment.models.PaymentOnboardRequestData
import com.welderel.checkout.payment.models.SpinnerData
import com.welderel.checkout.payment.repositories.PaymentsRepositoryInterface
import com.welderel.checkout.payment.repositories.PseRepositoryInterface
import com.welderel.checkout.payment.util.PaymentNavigator
import com.welderel.checkout.payment.util.PaymentUtil
import com.welderel.checkout.payment.viewstate.Installment
import core.mobile.common.ErrorBody
import core.mobile.payment.viewstate.SimplePaymentOption
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.session.viewstate.CatalystConsentTemplateViewState

import app.dialpad.ResponseFlowBuilder
import app.alert.AddressFieldSpec
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import Rl.a_2
import util.WebViewUtil
import um.i0_2
import um.x0_2

class PaymentViewModel : BaseViewModel<PaymentNavigator>() {

    //Payment Page related variables and live data holders
    internal lateinit var headersHelper: HeadersHelper

    internal lateinit var paymentsRepository: PaymentsRepositoryInterface

    //pse Section related variables
    private lateinit var pseRepository: PseRepositoryInterface

    private lateinit var isFavCardUiEnabledDelegate: Lazy<Boolean>
    private lateinit var isYapeFavCardUiEnabledDelegate: Lazy<Boolean>
    private lateinit var isPagoFavCardUiEnabledDelegate: Lazy<Boolean>

    /**
     * Each flag is resolved on first read and cached afterwards. Reading it before its delegate is
     * assigned throws UninitializedPropertyAccessException.
     */
    val isFavCardUiEnabled get() = isFavCardUiEnabledDelegate.value
    val isYapeFavCardUiEnabled get() = isYapeFavCardUiEnabledDelegate.value
    val isPagoFavCardUiEnabled get() = isPagoFavCardUiEnabledDelegate.value

    private lateinit var isRutMalformedDelegate: MutableState<Boolean>
    /**
     * Throws if read before isRutMalformedDelegate is assigned. Because the delegate is Compose
     * state, readers recompose when it changes.
     */
    val isRutMalformed: Boolean get() = isRutMalformedDelegate.value
    internal lateinit var coreUserProfileHelper: CoreUserProfileHelper

    var isPhoneNumberMalformed = ObservableBoolean(false)
        private set

    var isEmailMalformed = ObservableBoolean(false)
        private set
    var isUserLinkedWithFpay: Boolean = false
        private set
    var isCmrPuntosSplitMode: MutableState<Boolean> = mutableStateOf(false)
        private set
    var isDNIVerifyRequired: Boolean = false
        private set
    var isNameMalformed: Boolean = false
        private set
    private val disposable = a_2()

    private val mutableConsentsTemplateList =
        mutableStateOf<List<CatalystConsentTemplateViewState>>(listOf())

    fun onConsentSwitchChanged(
        templates: List<CatalystConsentTemplateViewState>,
        checked: Boolean
    ) {
        // Replaces the whole list so observers see a new value. A consent is checked or unchecked
        // only when its templateId appears in templates. All others keep their state, and an empty
        // templates list leaves every entry unchanged.
        mutableConsentsTemplateList.value =
            mutableConsentsTemplateList.value.map { consent ->
                if (!templates.find { state -> consent.templateId == state.templateId }
                        .isNull()) {
                    consent.copy(isChecked = checked)
                } else {
                    consent
                }
            }
    }


    //Invoice Section variables
    lateinit var isHeavyUser: LiveData<Boolean>
        private set
    private var invoiceDataChanged = MutableLiveData(false)
    var isInValidRUT = ObservableField(false)
        private set
    val isInValidBusiness = ObservableField(false)
    val isInValidDirection = ObservableField(false)
    val isInValidIndustry = MutableLiveData(false)
    val isInValidIndustryName = ObservableField(false)
    val isInValidContact = ObservableField(false)
    val isInValidPhone = ObservableField(false)
    val isInValidEmail = ObservableField(false)
    var isInValidRegion = MutableLiveData(false)
        private set
    var isInValidComuna = MutableLiveData(
        SpinnerData.getInitListRegionData()
    )
        private set
    var isFromPuntosSplitScreen = mutableStateOf(false)
        private set

    var isPuntosPointsChanged = mutableStateOf(false)
        private set

    val isPromotionAvailable = mutableStateOf(false)

    var isCouponRedemptionAlertTriggered = false
        private set

    var isFromSaveForLaterFlow = mutableStateOf(false)
        private set

    fun onComunaSelectItem(spinnerData: SpinnerData) {
        isInValidComuna.value = spinnerData
        // Any comuna selection marks the invoice data as changed, even when the same item is
        // picked again.
        invoiceDataChanged.value = true
    }
    //Guest user section variables
    private lateinit var isMalformedGuestPhoneNumberDelegate: MutableState<Boolean>
    val isMalformedGuestPhoneNumber: Boolean get() = isMalformedGuestPhoneNumberDelegate.value
    val isInValidFirstName = ObservableBoolean(false)

    val isInValidLastName = ObservableBoolean(false)

    val isInValidGuestEmail = ObservableBoolean(false)

    val isInValidGuestPassword = ObservableBoolean(false)

    // Placeholder in onboarding paths that is replaced with the user id
    private val userIdentifier: String = "{userId}"
    private lateinit var loadPseFormData: i0_2<*>
    //Checkout related shared variables

    //Shared by payments section
    val isCouponDisabled = mutableStateOf(false)
    //Shared by installments section
    val isPaymentOptionsListReady = mutableStateOf(false)

    //Shared by biometrics and cvv section
    private val executedChallenges: MutableSet<String> = mutableSetOf()

    /**
     * Passed through to getCMRCardInstallmentList when a deferred month is chosen for an
     * installment that already has an amount.
     */
    private val areInstallmentsCalledFromForcedExperience = mutableStateOf(false)
    private val showIncompatibleInstallmentsPromoDialog = mutableStateOf(false)
    private val incompatibleInstallment = mutableStateOf<Installment?>(null)

    lateinit var isPaymentButtonEnabled: x0_2<Boolean>
        private set

    fun isCheckoutDisAllowedPaymentErrorExist(errorBody: List<ErrorBody>): Boolean {
        if (errorBody.isNotEmpty()) {
            // Returns true only when an error with this exact code is present. As a side effect it
            // switches the seller experience to the retail flow. An empty list or a list without
            // this code returns false with no side effect.
            errorBody.firstOrNull { it.code == "CHECKOUT_PAYMENT_OPTION_DISALLOWED_FOR_MARKETPLACE" }
                ?.let {
                    setSellerExperienceToRetailFlow()
                    return true
                }
        }
        return false
    }

    //Payment Page Methods
    fun loadPseFormData(openBottomSheet: Boolean) {
        viewModelScope.launch {
            val url = WebViewUtil.appendPath(catalystBaseUrl, "s/checkout/v1/payments/pse-banks")
            pseRepository.getBanksList(url, headersHelper.getHeaders(Experience.PAYMENT)).collect { response ->
                when (response) {
                    is ResponseFlowBuilder.Loading -> {

                    }
                    is ResponseFlowBuilder.Success -> {
                        // Nothing happens on success when the payment options holder has no value
                        // yet. Loading and other states are ignored.
                        mPaymentsOptionsMutableLiveData.value?.let {
                            val updatedPayments: ArrayList<PaymentMethod> =
                                PaymentUtil.setPseBankListAndForceExpand(
                                    it.value as ArrayList,
                                    PseResponseData(response.value),
                                    openBottomSheet
                                )
                            // This flow force-expands the PSE option, while
                            // loadPseFormDataAndSelectIt selects it and reports through
                            // onPseListLoaded.
                            mPaymentNavigator?.onPseClicked(updatedPayments)
                        }
                    }
                    is ResponseFlowBuilder.Failure -> {
                        handleFailureResponse(response.t)
                    }
                    else -> {

                    }
                }
            }
        }
    }

    fun loadPseFormDataAndSelectIt(psePaymentOption: SimplePaymentOption) {
        viewModelScope.launch {
            val url = WebViewUtil.appendPath(catalystBaseUrl, "s/checkout/v1/payments/pse-banks")
            pseRepository.getBanksList(url, headersHelper.getHeaders(Experience.PAYMENT)).collect { response ->
                when (response) {
                    is ResponseFlowBuilder.Loading -> {

                    }
                    is ResponseFlowBuilder.Success -> {
                        mPaymentsOptionsMutableLiveData.value?.let {
                            val updatedPayments: ArrayList<PaymentMethod> =
                                PaymentUtil.setPseBankListAndSelectPaymentOptionByForce(
                                    checkoutPaymentOptions = it.value as ArrayList,
                                    pseResponseData = PseResponseData(response.value),
                                    paymentOptionToSelect = psePaymentOption
                                )
                            mPaymentNavigator?.onPseListLoaded(updatedPayments)
                        }
                    }
                    is ResponseFlowBuilder.Failure -> {
                        handleFailureResponse(response.t)
                    }
                    else -> {

                    }
                }
            }
        }
    }

    //Shared Methods
    fun markChallengeAsExecuted(transactionId: String) {
        // A set, so marking the same transaction twice has no further effect.
        executedChallenges.add(transactionId)
    }
    //Child VM Specific Methods
    fun newCardOnboard(cardId: String) {
        // The literal must contain userIdentifier verbatim. Otherwise replace leaves the path
        // unchanged and the request goes out with the placeholder in it.
        val onboardUrl = WebViewUtil.appendPath(
            baseUrl,
            "s/payment/v1/users/{userId}/payment-onboard".replace(
                userIdentifier,
                coreUserProfileHelper.catalystUserId()
            )
        )
        val onboardRequest = PaymentOnboardRequest(
            PaymentOnboardRequestData(
                OnboardAction.ABU.toString(),
                cardId
            )
        )
        viewModelScope.launch {
            // collect() with no lambda runs the flow to completion and discards every emission, so
            // the result of the onboard call is not observed here.
            paymentsRepository.paymentOnboard(onboardUrl, mapOf(), onboardRequest).collect()
        }
    }
    
    public override fun onCleared() {
        // Disposes the subscriptions and clears the fields before the base class runs its own
        // cleanup.
        disposable.e()
        clearFields()
        super.onCleared()
    }

    fun onDeferredMonthSelected(
        installment: Installment,
        deferredOption: Int,
        source: String,
        cardId: String
    ) {
        // The order of checks matters. An invalid promotion shows the dialog and stops there. An
        // installment with no amount fetches the amounts first. Only an installment that already
        // has an amount loads the card installment list.
        if (PaymentUtil.shouldShowPromotionNotValidDialog(installment, deferredOption)) {
            populateIncompatibleInstallmentPromoData(installment, deferredOption)
            incompatibleInstallment.value = installment
            showIncompatibleInstallmentsPromoDialog.value = true
        } else if (installment.amount == null) {
            getCmrInstallmentAmount(installment, deferredOption, source, cardId)
        } else {
            getCMRCardInstallmentList(
                installment,
                deferredOption,
                areInstallmentsCalledFromForcedExperience.value
            )
        }
    }

    fun onDocumentTypeSelected(selectedDocumentType: String) {
        // Clears the number, phone, view states and error messages before the new type is set, so
        // a value typed for the previous type is never kept under the new one. A string matching
        // no branch still clears everything but leaves the previous document type in place.
        onDocumentNumberChanged("")
        onGuestPhoneNumberChanged("")
        val initialAddressFieldSpec = AddressFieldSpec.DEFAULT
        setDocumentViewState(initialAddressFieldSpec)
        setGuestPhoneNumberState(initialAddressFieldSpec)
        setGuestPhoneNumberErrorMsg("")
        setDocumentErrorMsg("")
        // These labels must match the selected text exactly, including the accented characters
        // written as unicode escapes. Each branch sets the document type, its keyboard and the
        // calling code together.
        when (selectedDocumentType) {
            "RUT" -> {
                setDocumentType(SessionRegistrationConstants.Companion.DocumentType.RUT)
                // RUT and the foreign-resident documents use an ASCII keyboard. DNI and CC numbers
                // use a numeric one.
                setDocumentNumberKeyboardType(KeyboardType.Ascii)
                setSelectedCallingCodeState("+56")
            }
            "DNI" -> {
                setDocumentType(SessionRegistrationConstants.Companion.DocumentType.DNI)
                setDocumentNumberKeyboardType(KeyboardType.Number)
                setSelectedCallingCodeState("+51")
            }
            "DNI de Argentina" -> {
                setDocumentType(SessionRegistrationConstants.Companion.DocumentType.ARGENTINA_DNI)
                setDocumentNumberKeyboardType(KeyboardType.Number)
                setSelectedCallingCodeState("+54")
            }
            "C\u00e9dula de Extranjer\u00eda" -> {
                setDocumentType(SessionRegistrationConstants.Companion.DocumentType.CE)
                setDocumentNumberKeyboardType(KeyboardType.Ascii)
                setSelectedCallingCodeState("+57")
            }
            "Carnet de Extranjer\u00eda" -> {
                setDocumentType(SessionRegistrationConstants.Companion.DocumentType.CARNET_DE_EXTRANJERIA)
                setDocumentNumberKeyboardType(KeyboardType.Ascii)
                setSelectedCallingCodeState("+51")
            }
            "C\u00e9dula de Ciudadan\u00eda" -> {
                setDocumentType(SessionRegistrationConstants.Companion.DocumentType.CC)
                setDocumentNumberKeyboardType(KeyboardType.Number)
                setSelectedCallingCodeState("+57")
            }
        }
    }

    fun onDocumentNumberChanged(newValue: String) {
        setDocumentNumber(newValue)
    }

    //Text Change Events
    fun onFirstNameTextChanged(value: CharSequence) {
        validateFirstName(value.toString())
    }

    //Focus Change Events
    fun onFirstNameFocusChanged(view: View, hasFocus: Boolean) {
        // Validates only when focus leaves the field. The view must be an EditText, otherwise the
        // cast throws.
        if (!hasFocus) {
            validateFirstName((view as EditText).text.toString())
        }
    }

    fun onEmailTextChanged(value: CharSequence) {
        validateEmail(value.toString())
    }

    fun onEmailFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            validateEmail((view as EditText).text.toString())
        }
    }
}
