package com.welderel.checkout.payment.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.payment.models.CardView
import com.welderel.checkout.payment.models.GuestUser
import com.welderel.checkout.payment.models.PaymentOptionView
import com.welderel.checkout.payment.repositories.PaymentsRepositoryInterface
import com.welderel.checkout.payment.transaction.TransactionEvent
import com.welderel.checkout.payment.util.PaymentNavigator
import com.welderel.checkout.payment.util.PaymentUtil
import com.welderel.checkout.shipping.ShippingHelper
import core.mobile.cart.model.apirequest.payment.SetPaymentIntentMethod
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.session.viewstate.CiamPasswordValidationState
import javax.inject.Inject
import kotlinx.coroutines.launch

class PaymentViewModel @Inject constructor(
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val checkoutFirebaseHelper: CheckoutFirebaseRCManager,
    private val checkoutUtility: CheckoutUtility,
    private val checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper,
    private val headersHelper: HeadersHelper,
    private val paymentsRepository: PaymentsRepositoryInterface
) : BaseViewModel<PaymentNavigator>() {

    private var invoiceDataChanged = MutableLiveData<Boolean>()
    private var isInValidRUT = ObservableField<String?>()
    private var tempformattedRUT = ObservableField<String?>()
    private val isInValidIndustryName = ObservableField<String?>()
    private val isInValidPhone = ObservableField<String?>()
    private val isInValidEmail = ObservableField<String?>()
    var preferredOptionId: String = ""
    private var guestUserData = MutableLiveData<Any?>()
    private var guestUserSoftLogin = MutableLiveData<Any?>()
    private var guestUser = ObservableField<Any?>()
    private val isInValidFirstName = ObservableBoolean()
    private val isInValidLastName = ObservableBoolean()
    private val isInValidGuestEmail = ObservableBoolean()
    private val isInValidGuestPassword = ObservableBoolean()
    private val firstNameError = ObservableField<String>()
    private val lastNameError = ObservableField<String>()
    private val emailError = ObservableField<String?>()
    private val passwordError = ObservableField<String?>()
    var yapeCode: String by mutableStateOf("")
        private set
    var yapePhoneNumber: String by mutableStateOf("")
        private set
    private val wasInstallmentBottomSheetShown = mutableStateOf(false)

    /**
     * Formats first and then validates the formatted text. isInValidRUT ends up holding the
     * formatted RUT when it passes validateRut and null when it fails.
     */
    private fun validateRUT(value: String) {
        tempformattedRUT.set(checkoutUtility.formatRUTChile(value))
        if (!checkoutUtility.validateRut(tempformattedRUT.get() ?: "")) {
            isInValidRUT.set(null)
        } else {
            isInValidRUT.set(tempformattedRUT.get())
        }
        // Set on every call, pass or fail, so observers re-read all invoice fields.
        // LiveData.setValue must run on the main thread.
        invoiceDataChanged.value = true
    }

    private fun validateIndustry(value: String) {
        if (value.isEmpty()) {
            // An empty industry name is stored as null; any non-empty text is kept as typed.
            isInValidIndustryName.set(null)
        } else {
            isInValidIndustryName.set(value)
        }

        invoiceDataChanged.value = true
    }

    private fun validateEmail(value: String) {
        // Holds the email only when isValidEmail accepts it, otherwise null. The navigator is told
        // afterwards so it reads the updated value.
        if (!checkoutUtility.isValidEmail(value)) {
            isInValidEmail.set(null)
        } else {
            isInValidEmail.set(value)
        }
        invoiceDataChanged.value = true
        navigator?.updatedEmailFieldError()
    }

    private fun validatePhone(value: String) {
        // Compares raw string length, so every character counts toward the country's minimum
        // digits. A shorter value is stored as null.
        if (value.length < ShippingHelper.getMinPhoneDigitsByCountry(coreUserProfileHelper.countryCode())){
            isInValidPhone.set(null)
        } else {
            isInValidPhone.set(value)
        }
        invoiceDataChanged.value = true
        navigator?.updatePhoneFieldError()
    }

    private fun setPaymentIntentMethodStep() {
        viewModelScope.launch {
            // Only the first Pse option in otherPaymentOptions is used. If there is none, no
            // request is sent and no collector runs.
            val pyaPalTypeSelected =
                otherPaymentOptions.value.firstOrNull { it is PaymentOptionView.Pse } as? PaymentOptionView.Pse

            pyaPalTypeSelected?.let { pse ->
                val headers = headersHelper.getHeaders(Experience.PAYMENT)

                val paymentMethodSelectedId = pse.paymentOption.id

                val redirectUrl = SetPaymentIntentMethod.RedirectUrls(
                    successUrl,
                    failureUrl
                )

                val paymentIntentData = SetPaymentIntentMethod.PaymentIntentData(
                    null,
                    null,
                    paymentMethodSelectedId,
                    redirectUrl
                )

                val payload = SetPaymentIntentMethod(paymentIntentData)

                // The request is collected inside viewModelScope, so it is cancelled when the
                // ViewModel is cleared.
                paymentsRepository.setPaymentIntentionMethod(
                    getSetPaymentIntentMethodGroupedUrl(
                        catalystBaseUrl.toString(),
                        paymentIntentId
                    ),
                    headers,
                    payload
                ).collect(PaymentIntentMethodCollector(this@PaymentViewModel))
            }
        }
    }

    private fun setSellerExperienceToRetailFlow(){
        checkoutFeatureFlagHelper.setSellerExperienceToRetailFlow()
    }

    /**
     * Entry point to send the desired transaction event that we wish to run.
     */
    fun setTransactionEventHandler(transactionEvent: TransactionEvent) {
        // Each TransactionEvent maps to exactly one step; a new enum constant needs its own branch
        // here.
        when (transactionEvent) {
            TransactionEvent.RESERVATION -> reservationStep()
            TransactionEvent.CREATE_ORDER -> createOrderStep()
            TransactionEvent.COMMIT -> commitStep()
            TransactionEvent.CANCEL_PI -> cancelPiStep()
            TransactionEvent.REFRESH -> refreshStep()
            TransactionEvent.CANCEL_RESERVATION -> cancelReservationStep()
            TransactionEvent.START_3DS_SDK -> start3dsSdkStep()
            TransactionEvent.SET_PAYMENT_INTENT_METHOD -> setPaymentIntentMethodStep()
            TransactionEvent.REGISTER_USER -> registerUserStep()
            TransactionEvent.ATTACH_USER_TO_PI -> attachUserToPiStep()
        }
    }

    /**
     * Each flag is read once on first access and kept for the ViewModel's lifetime; later flag
     * changes are not picked up.
     */
    val shouldHideInvoiceSection by lazy { checkoutFeatureFlagHelper.shouldHidePaymentInvoiceSection() }
    val showMandatoryConsentsAsDisabled by lazy { checkoutFeatureFlagHelper.showMandatoryConsentsAsDisabled() }
    private val zoneId by lazy { checkoutFirebaseHelper.defaultZoneIdWithOutCountryCode() }


    /**
     * Emits the current value when collection starts, then again only when the state actually
     * changes.
     */
    private val wasInstallmentBottomSheetShownSnapshotFlow = snapshotFlow { wasInstallmentBottomSheetShown.value }

    /**
     * Clears the stored password and republishes the same GuestUser instance to both LiveData
     * holders. guestUser must hold a GuestUser or null, or the cast throws.
     */
    private fun setParamsForInvalidPassword(){
        (guestUser.get() as GuestUser?)?.password = ""
        guestUserData.value = guestUser.get()
        guestUserSoftLogin.value = guestUser.get()
        isInValidGuestPassword.set(true)
    }

    private fun setParamsForValidPassword(password: String) {
        (guestUser.get() as GuestUser?)?.password = password
        guestUserData.value = guestUser.get()
        guestUserSoftLogin.value = guestUser.get()
        isInValidGuestPassword.set(false)
        passwordError.set("")
    }

    private fun validateFirstName(value: String) {
        // Requires at least 2 characters that PaymentUtil.isAlphabetic accepts. On failure the
        // stored name is blanked so an old valid value is not submitted.
        if (value.length < 2 || !PaymentUtil.isAlphabetic(value)) {
            (guestUser.get() as GuestUser?)?.firstName = ""
            guestUserData.value = guestUser.get()
            guestUserSoftLogin.value = guestUser.get()
            isInValidFirstName.set(true)
            // Blank input gets the "enter name" message; non-blank but invalid input gets "invalid
            // name".
            firstNameError.set(if (value.isBlank()) checkoutUtility.getString(R.string.enter_name) else checkoutUtility.getString(
                R.string.invalid_name))
        } else {
            (guestUser.get() as GuestUser?)?.firstName = value
            guestUserData.value = guestUser.get()
            guestUserSoftLogin.value = guestUser.get()
            isInValidFirstName.set(false)
        }
    }

    private fun validateLastName(value: String) {
        // Same rule as the first name: at least 2 characters, alphabetic only.
        if (value.length < 2 || !PaymentUtil.isAlphabetic(value)) {
            (guestUser.get() as GuestUser?)?.lastName = ""
            guestUserData.value = guestUser.get()
            guestUserSoftLogin.value = guestUser.get()
            isInValidLastName.set(true)
            lastNameError.set(if (value.isBlank()) checkoutUtility.getString(R.string.enterlastname) else checkoutUtility.getString(
                R.string.invalid_parent_name))
        } else {
            (guestUser.get() as GuestUser?)?.lastName = value
            guestUserData.value = guestUser.get()
            guestUserSoftLogin.value = guestUser.get()
            isInValidLastName.set(false)
        }
    }

    private fun validateGuestEmail(value: String) {
        // On failure the stored email is blanked. A blank value gets the "enter email" message and
        // anything else gets the "valid email" one.
        if (!checkoutUtility.isValidEmail(value)) {
            (guestUser.get() as GuestUser?)?.email = ""
            guestUserData.value = guestUser.get()
            guestUserSoftLogin.value = guestUser.get()
            isInValidGuestEmail.set(true)
            emailError.set(if (value.isBlank()) checkoutUtility.getString(R.string.enter_email_session) else checkoutUtility.getString(
                R.string.enter_valid_email))
        } else {
            (guestUser.get() as GuestUser?)?.email = value
            guestUserData.value = guestUser.get()
            guestUserSoftLogin.value = guestUser.get()
            isInValidGuestEmail.set(false)
        }
    }

    private fun validatePasswordLabel(
        validationStatePassword: CiamPasswordValidationState,
        password: String,
    ) {
        // Both a blank space and any disallowed symbol fail the password.
        val noSpecialSymbolsFound: Boolean =
            (!validationStatePassword.containsBlankSpace && !validationStatePassword.containsIncorrectSymbols)

        // The password is stored only when all five checks pass. In any other case nothing here
        // changes.
        when {
            validationStatePassword.containsNumber && validationStatePassword.containsUppercase &&
                    validationStatePassword.containsLowercase && validationStatePassword.containsMinimumDigits &&
                    noSpecialSymbolsFound -> {
                setParamsForValidPassword(password)
            }
        }
    }


    /**
     * Returns a copy of the cards with none of them selected.
     */
    internal fun unselectCardsList(cards: List<CardView>): List<CardView> {
        // The when over CardView lists every subtype, so a new card type needs its own branch.
        // Each item is a copy; the input list is not modified.
        return cards.map { item ->
            when (item) {
                is CardView.CmrCreditCard -> item.copy(
                    isSelected = false
                )
                is CardView.ExternalCreditCard -> item.copy(
                    isSelected = false
                )
                is CardView.ExternalDebitCard -> item.copy(
                    isSelected = false
                )
                is CardView.BancoWelderelDebit -> item.copy(
                    isSelected = false
                )
                is CardView.GiftCard ->  item.copy(
                    isSelected = false
                )
                is CardView.ExternalPrepaidCard -> item.copy(
                    isSelected = false
                )
            }
        }
    }


    /**
     * Returns a copy of the payment options with none of them selected, marking the one that
     * matches the preferred option id.
     */
    internal fun unselectPaymentOptions(otherPaymentOptionsList: List<PaymentOptionView>): List<PaymentOptionView> {
        // Only PayAtAgency, Pse and ExternalYape are reset. isPreferred is true only where the
        // option id equals preferredOptionId, and all other option types are returned unchanged.
        return otherPaymentOptionsList.map { item ->
            when (item) {
                is PaymentOptionView.PayAtAgency -> item.copy(
                    isSelected = false,
                    isPreferred = preferredOptionId == item.paymentOption.id
                )
                is PaymentOptionView.Pse -> item.copy(
                    isSelected = false,
                    isPreferred = preferredOptionId == item.paymentOption.id
                )
                is PaymentOptionView.ExternalYape -> item.copy(
                    isSelected = false,
                    isPreferred = preferredOptionId == item.paymentOption.id
                )
                else -> item
            }
        }
    }

    private fun start3dsSdkStep() {
        // The path has no leading slash, so catalystBaseUrl must end with "/" for the two parts to
        // join correctly.
        val url =
            StringBuilder().apply {
                append(catalystBaseUrl)
                append("s/checkout/v1/payments/fraud-validation/3ds-server-jwt")
            }.toString()

        viewModelScope.launch {
            paymentsRepository.getJWTokenForCardinal(url, headersHelper.getHeaders(Experience.PAYMENT))
                .collect(Cardinal3dsCollector(this@PaymentViewModel))
        }
    }
}
