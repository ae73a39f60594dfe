package com.welderel.checkout.payment.viewmodel

import app.alert.AddressFieldSpec
import android.view.View
import android.widget.EditText
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.CheckoutResourceIds
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.payment.models.GuestUser
import com.welderel.checkout.payment.models.SpinnerData
import com.welderel.checkout.payment.repositories.PaymentsRepositoryInterface
import com.welderel.checkout.payment.util.PaymentNavigator
import com.welderel.checkout.payment.util.PaymentUtil
import com.welderel.checkout.payment.viewstate.Installment
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import com.welderel.checkout.payment.viewstate.PreProcessCreateOrderViewState
import core.mobile.cart.model.apirequest.payment.OrdersResumeRequest
import core.mobile.cart.model.apirequest.payment.OrdersResumeRequestData
import core.mobile.common.DateFormatter
import core.mobile.payment.api.PaymentRepository
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.model.request.FacturaPostRequest
import core.mobile.payment.viewstate.Card
import core.mobile.session.common.CoreUserProfileHelper
import kotlinx.coroutines.launch

class PaymentViewModel : BaseViewModel<PaymentNavigator>() {

    private val coreUserProfileHelper: CoreUserProfileHelper
    private val checkoutUtility: CheckoutUtility
    private val repository: PaymentRepository
    private val headersHelper: HeadersHelper
    private val paymentsRepository: PaymentsRepositoryInterface

    private val dateFormatter: DateFormatter
    private var paymentIntentId: String
    private val disposable: Rl.a_2

    // Live Data:
    private var invoiceDataChanged: MutableLiveData<Any>
    private val isInValidIndustry: MutableLiveData<Any>
    private var isInValidRegion: MutableLiveData<Any>
    private var guestUserData: MutableLiveData<Any>
    private var guestUserSoftLogin: MutableLiveData<Any>
    private var guestUser: ObservableField<GuestUser>

    // Mutable State:
    private var selectedCard: s0.e0_2<Card?>

    // Flows:
    private val mutablePreProcessOrderResponseState: um.e0_2<PaymentsResponseState<PreProcessCreateOrderViewState>>

    private var fraudValidationGuid: String
    private var authenticationTransactionId: String

    private val showIncompatibleInstallmentsPromoDialog: s0.e0_2<Boolean>
    private val localSelectedInstallment: s0.e0_2<Installment?>
    private val localSelectedDeferredMonth: s0.e0_2<Int?>
    private val incompatibleInstallment: s0.e0_2<Installment?>

    private val isPseDataAvailable: um.f0_2<Boolean>
    private val isPagoEffectivoDataAvailable: um.f0_2<Boolean>

    fun onGuestDocumentValueChanged(documentNumber: String): String {
        // Periods are stripped and a lowercase k is raised before formatting, e.g. "12.345.678-k"
        // becomes "12345678-K".
        val valueWithoutPeriods = documentNumber.replace(".", "")
        val valueWithUpperCaseK = valueWithoutPeriods.replace("k", "K")
        val formattedValue = if (isChileCountryCode())
            formatArgentineOrChileanDocument(valueWithUpperCaseK)
        else formatOtherDocument(valueWithUpperCaseK)

        // Uppercasing again covers whatever the country-specific formatter returns.
        val finalFormattedValue = formattedValue.uppercase()

        // The changed value is stored before it is validated, and the returned string is the same
        // value that was validated.
        onDocumentNumberChanged(finalFormattedValue)
        performDocumentNumberValidation(finalFormattedValue)
        return finalFormattedValue
    }

    /**
     * Validation runs when focus leaves the field. The view must be an EditText, or the cast
     * throws.
     */
    fun onGuestEmailFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus)
            validateGuestEmail((view as EditText).text.toString())
    }

    fun onGuestEmailTextChanged(value: CharSequence) {
        validateGuestEmail(value.toString())
    }

    fun onGuestPasswordFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus)
            validatePassword((view as EditText).text.toString())
    }

    fun onGuestPhoneNumberChanged(newValue: String) {
        setGuestUserPhoneNumber(newValue)
    }

    fun onGuestPhoneNumberValueChange(phoneNumber: String) {
        // The DNI selection is read before the phone value is pushed into state, so validation and
        // the error message use the same flag.
        val isArgentinaDNI = isArgentinaDNISelected()
        onGuestPhoneNumberChanged(phoneNumber)
        if (checkoutUtility.isValidPhoneNumber(isArgentinaDNI, phoneNumber)) {
            guestUser.get()?.phoneNumber = phoneNumber
            guestUserData.value = guestUser.get()
            guestUserSoftLogin.value = guestUser.get()
            setGuestPhoneNumberState(AddressFieldSpec.DEFAULT)
        } else {
            // An invalid number is cleared from the guest user, so both observers see an empty
            // phone number rather than the rejected one.
            guestUser.get()?.phoneNumber = ""
            guestUserData.value = guestUser.get()
            guestUserSoftLogin.value = guestUser.get()
            setGuestPhoneNumberState(AddressFieldSpec.ERROR)

            // A blank value is handled first, which also keeps last() from running on an empty
            // string. Only CL numbers without an Argentine DNI get the cell-phone message when the
            // final digit is not 9.
            val errorMessage = if (phoneNumber.isBlank()) {
                checkoutUtility.getString(CheckoutResourceIds.string.enter_a_phone_number)
            } else if (coreUserProfileHelper.countryCode() == "CL" && !isArgentinaDNI && phoneNumber.last() != '9') {
                checkoutUtility.getString(CheckoutResourceIds.string.enter_valid_cell_phone_number)
            } else {
                checkoutUtility.getString(CheckoutResourceIds.string.please_enter_a_valid_phone_number)
            }

            setGuestPhoneNumberErrorMsg(errorMessage)
        }
    }

    fun onIndustryFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus)
            validateIndustry((view as EditText).text.toString())
    }

    /**
     * The picked item is stored and invoice data is marked as changed so observers can react.
     */
    fun onIndustrySelectItem(spinnerData: SpinnerData) {
        isInValidIndustry.value = spinnerData
        invoiceDataChanged.value = true
    }

    fun onIndustryTextChanged(value: CharSequence) {
        validateIndustry(value.toString())
    }

    fun onInstallmentSelected(
        installment: Installment,
        deferredOption: Int,
        source: String,
        cardId: String
    ) {
        // The invalid-promo dialog takes priority. In that branch and the CMR amount lookup, the
        // local installment and deferred month are left unchanged.
        if (PaymentUtil.shouldShowPromotionNotValidDialog(installment, deferredOption)) {
            populateIncompatibleInstallmentPromoData(installment, deferredOption)
            incompatibleInstallment.value = installment
            showIncompatibleInstallmentsPromoDialog.value = true
        } else if (installment.amount == null && selectedCard.value?.paymentOptionType == PaymentOptionType.CMR_CREDIT_CARD) {
            // CMR installment without an amount yet
            getCmrInstallmentAmount(
                installment = installment,
                deferredOption = deferredOption,
                source = source,
                cardId = cardId
            )
        } else {
            localSelectedInstallment.value = installment
            localSelectedDeferredMonth.value = deferredOption
        }

    }

    fun onLastNameFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus)
            validateLastName((view as EditText).text.toString())
    }

    fun onLastNameTextChanged(value: CharSequence) {
        validateLastName(value.toString())
    }

    fun onPayButtonClickedFromPaymentOptionsListFragment(isFromInstallmentsBottomSheet: Boolean = false) {
        viewModelScope.launch {
            // The checks run in this order, and each emits one screen state and returns, so a tap
            // shows at most one sheet. startPaymentTransaction runs only when none of them
            // applies.
            if (!coreUserProfileHelper.isLoggedInUser() && !wasGuestUserFormSaved) {
                mutablePreProcessOrderResponseState.emit(
                    PaymentsResponseState.Success(
                        PreProcessCreateOrderViewState.ShowGuestUserBottomSheet(
                            false
                        )
                    )
                )
                return@launch
            }
            // PSE details are requested only for logged-in users in CO who have not already
            // supplied them.
            if (selectedPaymentOption.value.type == PaymentOptionType.PSE &&
                !isPseDataAvailable.value &&
                coreUserProfileHelper.countryCode() == "CO" &&
                coreUserProfileHelper.isLoggedInUser()
            ) {
                mutablePreProcessOrderResponseState.emit(
                    PaymentsResponseState.Success(
                        PreProcessCreateOrderViewState.ShowPseBottomSheet(
                            selectedPaymentOption.value
                        )
                    )
                )
                return@launch
            }
            // Pay-at-agency details are requested only for logged-in users who have not already
            // supplied them.
            if (selectedPaymentOption.value.type == PaymentOptionType.PAY_AT_AGENCY
                && !isPagoEffectivoDataAvailable.value
                && coreUserProfileHelper.isLoggedInUser()
            ) {
                mutablePreProcessOrderResponseState.emit(
                    PaymentsResponseState.Success(
                        PreProcessCreateOrderViewState.ShowServipagDetailScreen
                    )
                )
                return@launch
            }

            startPaymentTransaction(isFromInstallmentsBottomSheet, false)
        }
    }

    fun onPhoneFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus)
            validatePhone((view as EditText).text.toString())
    }

    fun onPhoneTextChanged(value: CharSequence) {
        validatePhone(value.toString())
    }

    fun onRUTFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus)
            validateRUT((view as EditText).text.toString())
    }

    fun onRUTTextChanged(value: CharSequence) {
        validateRUT(value.toString())
    }

    /**
     * The picked region is stored and invoice data is marked as changed so observers can react.
     */
    fun onRegionSelectItem(spinnerData: SpinnerData) {
        isInValidRegion.value = spinnerData
        invoiceDataChanged.value = true

    }

    fun onYapeOtpValueChanged(newValue: String) {
        setYapeCode(newValue)
    }

    fun onYapePhoneNumberChanged(newValue: String) {
        setYapePhoneNumber(newValue)
    }

    fun ordersResume(challengeResponseCode: String) {
        viewModelScope.launch {
            // The replace call binds to the path literal before concatenation, so only the path is
            // searched for the placeholder and catalystBaseUrl is prepended afterwards unchanged.
            val url = catalystBaseUrl + "s/checkout/v1/payments/payment-intents/{paymentIntentId}/orders-resume"
                .replace("{paymentIntentId}", paymentIntentId)

            val headers = headersHelper.getHeaders(Experience.PAYMENT)
            val consentsList = mutableConsentsTemplateList.value
            val userConsentRequest = PaymentUtil.buildUserConsentRequest(
                PaymentUtil.getConsentTemplateId(consentsList),
                PaymentUtil.getRelatedConsentsStatus(consentsList).orEmpty(),
                PaymentUtil.getConsentStatusId(consentsList),
                dateFormatter.fetchIsoDate(),
                dateFormatter.fetchIso8601Date()
            )

            // The status sent is always the fixed "challenge-status". The transaction id and fraud
            // GUID sent are whatever this view model holds when the request is built.
            val ordersResumeRequestData = OrdersResumeRequestData(
                cartId = cartId,
                status = "challenge-status",
                transactionId = authenticationTransactionId,
                dfpSessionId = fraudValidationGuid,
                userConsentRequest = userConsentRequest
            )
            val apiModel = OrdersResumeRequest(data = ordersResumeRequestData)
            // Every emission from the repository flow is passed on with the same challenge
            // response code.
            paymentsRepository.ordersResume(url, headers, apiModel).collect {
                PaymentFlowHelper.handleOrderRefreshResult(
                    activity,
                    isLoading,
                    mutablePreProcessOrderResponseState,
                    challengeResponseCode,
                    it
                )
            }
        }
    }

    /**
     * Each call returns a new LiveData that starts empty and gets a value only when
     * PaymentViewModelObserver receives the response.
     */
    fun postFacturaDetails(apiModel: FacturaPostRequest): LiveData<Any> {
        val path = catalystConfigData.postFacturaDetails.replace(
            "{paymentIntentId}",
            paymentIntentId
        )
        val postFacturaDetailsURL = catalystBaseUrl + path
        val liveData = MutableLiveData<Any>()

        // The subscription is added to disposable rather than kept by the caller.
        disposable.b(
            repository.postFacturaDetails(
                postFacturaDetailsURL,
                apiModel, headersHelper.getHeaders(
                    Experience.PAYMENT
                )
            )
                .subscribe(
                    PaymentViewModelObserver(this, liveData)
                )
        )

        return liveData
    }
}
