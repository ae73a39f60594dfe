package com.welderel.checkout.onepagecheckout.viewmodel

import androidx.lifecycle.viewModelScope
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.onepagecheckout.api.OnePageRepository
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePagePaymentData
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageUIData
import com.welderel.checkout.payment.util.PaymentUtil
import com.welderel.checkout.payment.viewstate.Installment
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.common.ErrorBody
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.CreateOrderResponseViewState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.SharedFlow

class OnePageCheckoutViewModel: BaseViewModel<Any>() {

    private lateinit var onePageRepository: OnePageRepository

    private lateinit var checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper

    lateinit var onePageUIData: MutableState<OnePageUIData?>

    lateinit var cardinalChallengeCode: String

    lateinit var phoneNumberPrefix: String

    var orderData: CreateOrderResponseViewState? = null

    var nextPageNumber: Int = 0

    private lateinit var getCmrInstallmentsResponseState: SharedFlow<PaymentsResponseState>

    private lateinit var areInstallmentsCalledFromForcedExperience: MutableState<Boolean>

    private lateinit var selectedInstallment: MutableState<Installment?>

    private lateinit var selectedDeferredMonth: MutableState<Number>

    private lateinit var showIncompatibleInstallmentsPromoDialog: MutableState<Boolean>

    private lateinit var localSelectedInstallment: MutableState<Installment?>

    private lateinit var localSelectedDeferredMonth: MutableState<Int>

    private lateinit var incompatibleInstallment: MutableState<Installment?>

    private lateinit var mandatoryConsentTemplateId: MutableState<String?>

    private lateinit var showConsentTooltip: MutableState<Boolean>

    lateinit var shouldShowMoreOptionsBtn: MutableState<Boolean>

    private lateinit var isRefreshingInstallments: MutableState<Boolean>

    /**
     * Handle deferred month selection
     */
    fun onDeferredMonthSelected(
        installment: Installment,
        deferredOption: Int,
        source: String
    ) {
        // The promotion check runs first. An invalid promo only records the installment and opens
        // the dialog, and the selection is left unchanged.
        if (PaymentUtil.shouldShowPromotionNotValidDialog(installment, deferredOption)) {
            populateIncompatibleInstallmentPromoData(installment, deferredOption)
            incompatibleInstallment.value = installment
            showIncompatibleInstallmentsPromoDialog.value = true
            return
        }

        // Fetch the amount when the installment has none
        if (installment.amount == null) {
            // Returns after requesting the amount, so the installment list is never requested for
            // an installment with no amount.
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
        // Same promotion check as for deferred months. When it triggers, no local selection is
        // stored.
        if (PaymentUtil.shouldShowPromotionNotValidDialog(installment, deferredOption)) {
            populateIncompatibleInstallmentPromoData(installment, deferredOption)
            incompatibleInstallment.value = installment
            showIncompatibleInstallmentsPromoDialog.value = true
            return
        }

        // Only fetch amount if CMR card payment
        if (installment.amount == null && onePageUIData.value?.paymentData?.paymentOptionType == PaymentOptionType.CMR_CREDIT_CARD) {
            // Only CMR credit card payments fetch the missing amount. Other payment types store
            // the installment even when its amount is null.
            getCmrInstallmentAmount(installment, deferredOption, source)
            return
        }

        localSelectedInstallment.value = installment
        localSelectedDeferredMonth.value = deferredOption
    }

    /**
     * Returns true only when a mandatory consent is still switched off. Without UI data it returns
     * false and leaves the tooltip state untouched.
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
            // Only the first unswitched mandatory consent gets the tooltip, even when several
            // exist.
            mandatoryConsentTemplateId.value = firstMandatoryConsent.templateId
            showConsentTooltip.value = true
            return true
        }
        // 6. Else, hide tooltip
        showConsentTooltip.value = false
        // Cleared so the hidden tooltip keeps no template id from an earlier check.
        this.mandatoryConsentTemplateId.value = null
        return false
    }

    fun onSetupCompleted(consumerSessionId: String) {
        viewModelScope.launch {
            getConsumerSessionIdLiveData().value = ResponseState.Success(consumerSessionId)
        }
    }

    fun onValidated(validateResponse: ValidateResponse, serverJwt: String?) {
        // An error is posted only when validation failed and the JWT is null or blank. Any other
        // combination posts nothing.
        if (!validateResponse.isValidated && serverJwt.isNullOrBlank()) {
            viewModelScope.launch {
                getConsumerSessionIdLiveData().value = ResponseState.Error(
                    errorType = ErrorType.SERVER,
                    errorBody = listOf(ErrorBody(errorMessage = "Empty server Jwt token"))
                )
            }
        }
    }

    fun prepare() {
        // %1$s takes the cart id, so cart "123" gives ".../checkout/prepare/123".
        val basePrepareUrl = "s/oneclick-checkout-bff/v1/checkout/prepare/%1\$s"
        val url = basePrepareUrl.format(getCartId())
        viewModelScope.launch {
            onePageRepository.prepare(
                baseUrl.plus(url),
                getZoneQueryParams(
                    checkoutSharedPrefsHelper.getStringFromPreferencesCC("ZONE_SELECTED_ADDRESS_ID")
                )
            )
                .collect(prepareCollector(this@OnePageCheckoutViewModel))
        }
    }

    /**
     * Refreshes the CMR installments and reselects a target installment from the new list.
     */
    internal fun refreshInstallmentsOnPaymentContextChange() {
        // Re-entry guard: a refresh already in progress blocks another. Every early return below
        // resets the flag, and the coroutine resets it in finally.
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
        // Captured before the coroutine starts, so the target is computed from the selection as it
        // stood before the refresh. toInt() truncates whatever Number type selectedDeferredMonth
        // holds.
        val currentDeferredMonth = selectedDeferredMonth.value.toInt()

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
                val loadResult = getGetCmrInstallmentsResponseState().first {
                    it !is PaymentsResponseState.Loading
                }
                // On a failed request the previous selection is kept. The finally block still
                // clears the refresh flag.
                if (loadResult is PaymentsResponseState.Error) return@launch

                val newInstallments = getInstallments().value
                // With an empty list there is nothing to reselect, so the local selection stays
                // unchanged.
                if (newInstallments.isEmpty()) return@launch

                val (targetInstallment, targetDeferredIndex) = computeTargetSelection(
                    newInstallments,
                    currentSelection,
                    currentDeferredMonth
                )
                // Update the local selection and apply it
                getLocalSelectedInstallment().value = targetInstallment
                getLocalSelectedDeferredMonth().value = targetDeferredIndex
                // Set before applyInstallmentLocally, so the flag is already in place when that
                // call runs.
                getSuppressNextInstallmentToast().value = true
                applyInstallmentLocally(targetInstallment,targetDeferredIndex)
            } finally {
                // Runs on normal completion, on either early return, and on cancellation, so the
                // guard never stays stuck at true.
                isRefreshingInstallments().value = false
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
            selectCmrCreditCardRequest(coupon, data, cartId).invoke()
        }
    }
}
