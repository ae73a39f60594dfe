package com.welderel.checkout.onepagecheckout.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welderel.base.utils.bindingExtensions.isNotNull
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.onepagecheckout.api.OnePageRepository
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePagePaymentData
import com.welderel.checkout.payment.repositories.CardinalRepositoryInterface
import com.welderel.checkout.payment.repositories.PaymentsRepository
import com.welderel.checkout.payment.viewstate.Installment
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.CreateOrderResponseViewState
import core.mobile.session.viewstate.CatalystConsentTemplateViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OnePageCheckoutViewModel @Inject constructor(
    private val onePageRepository: OnePageRepository,
    private val paymentsRepository: PaymentsRepository,
    private val cardinalRepository: CardinalRepositoryInterface,
    private val checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper,
    private val headersHelper: HeadersHelper,
    private val checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
) : BaseViewModel<Any>() {

    val validateLiveData = MutableLiveData<OnePageCheckout?>()
    val updateDeliveryInfoSharedFlow =
        _updateDeliveryInfoSharedFlow.asSharedFlow()
    val prepareShareFlow = _prepareShareFlow.asSharedFlow()
    val updateInstallmentResponseState =
        _updateInstallmentsResponseState.asSharedFlow()
    val selectCmrPointsPaymentMethodSharedFlow =
        _selectCmrPointsPaymentMethodSharedFlow.asSharedFlow()
    val isAbuOnBoardingShown = mutableStateOf(IsShownAbuOnBoarding())
    var shouldShowMoreOptionsBtn = mutableStateOf(false)
    var nextPageNumber = 0
    var onePageUIData: MutableState<OnePageUIData?> = mutableStateOf(null)
    val paymentButtonEnabled: MutableState<Boolean> = mutableStateOf(false)
    var isStoresBottomSheetVisible = mutableStateOf(false)
    val userPhoneNumber: MutableState<String?> = mutableStateOf(null)
    val phoneNumberSavedSuccess: MutableState<Boolean?> = mutableStateOf(null)
    var phoneNumberPrefix: String = ""
    val isEditPhoneEnabled: Boolean = false

    // Puntos States
    var showPuntosBankValidationBottomSheet = mutableStateOf(false)
    val showInstallmentBottomSheet = mutableStateOf(false)
    val wasInstallmentBottomSheetShown = mutableStateOf(false)
    val selectedInstallment = mutableStateOf<Installment?>(null)
    val selectedDeferredMonth = mutableStateOf(0)
    val showIncompatibleInstallmentsPromoDialog = mutableStateOf(false)
    
    // Local selection states
    val localSelectedInstallment = mutableStateOf<Installment?>(null)
    val localSelectedDeferredMonth = mutableStateOf(0)

    val shouldShowCmrPointsDialog = mutableStateOf(false)
    val shouldShowRemovedCouponToast = mutableStateOf(false)
    val shouldShowPuntosIncompatibleBottomSheet = mutableStateOf(false)
    /**
     * Evaluated once, on first access, and cached for the life of the ViewModel.
     */
    val showMandatoryConsentsAsDisabled by lazy {
        CheckoutConstants.ONLINE_RUNTIME_CONFIG_ENABLED
    }
    val mandatoryConsentTemplateId = mutableStateOf<Int?>(null)
    val showConsentTooltip = mutableStateOf(false)
    val paymentButtonText = _paymentButtonText.asStateFlow()
    // Whether the installment modal was opened since the last refresh.
    private var openedInstallmentModalSinceLastRefresh: Boolean = false

    // Whether installments are being refreshed.
    val isRefreshingInstallments = mutableStateOf(false)

    /**
     * Suppresses the next installment toast once.
     */
    val suppressNextInstallmentToast = mutableStateOf(false)

    var orderData: CreateOrderResponseViewState? = null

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
            // Every emission overwrites the token, so the last result collected wins.
            jwtResult.collect { result ->
                if (result is JWTTokenApiResult.JWTokenSuccess) {
                    // A success without a token stores "", the same value an error stores. An
                    // earlier token is not kept once a later result arrives.
                    _jwtToken.value = result.token ?: ""
                } else if (result is JWTTokenApiResult.JWTokenError) {
                    _jwtToken.value = ""
                }
            }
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
            // Templates are matched by templateId only. Order and size of consentTemplates are
            // kept, and changed templates with no match in it are ignored.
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
            // An empty list counts as provided whatever ignoreMandatoryInUi is.
            consentTemplates.isEmpty() -> true
            // Mandatory templates are not looked at here. If every template is mandatory, the
            // filtered list is empty and all() returns true.
            ignoreMandatoryInUi ->
                consentTemplates.filter { !it.isMandatory }.all { it.isSwitchEnabled }

            else ->
                consentTemplates.filter { it.isMandatory }.all { it.isSwitchEnabled }
        }

    fun isOnePageCheckoutEnabled(): Boolean {
        // Both the remote config check and the marketplace flag must be on.
        return isOnePageValidateEnabledFromRC() && checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled()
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
        // A CMR card gets the full installment data. The grand total is filled only when the plan
        // actually spreads the payment: installment 3 with 0 deferred months shows the total, and
        // installment 1 with 0 deferred months leaves it "". A null amount or total also gives "".
        PaymentOptionType.CMR_CREDIT_CARD -> pd.copy(
            installments = installment.installment,
            deferredMonths = deferredMonthsValue,
            installmentFormattedAmount = installment.amount?.formatted.orEmpty(),
            grandTotalFormattedAmount =
                if (installment.installment > 1 || deferredMonthsValue > 0)
                    installment.total?.formatted.orEmpty()
                else "",
        )

        // An external card only takes the installment count. Deferred months and the formatted
        // amounts stay as they were in pd.
        PaymentOptionType.EXTERNAL_CREDIT_CARD -> pd.copy(
            installments = installment.installment,
        )

        else -> pd
    }

    /**
     * Records that the installment modal was opened since the last refresh.
     */
    fun markInstallmentModalOpened() {
        // This method only ever sets the flag to true.
        openedInstallmentModalSinceLastRefresh = true
    }

    // Prepares the checkout again, refreshing the payment methods, after the bank was validated.
    fun onBankValidationSuccess(data: OnePagePaymentData) {
        viewModelScope.launch {
            var url = baseUrl + String.format("s/oneclick-checkout-bff/v1/checkout/prepare/%1\$s", cartId)
            val queryParams = mutableMapOf<String, String>()
            // The value is sent as the string "true".
            queryParams["refreshFPM"] = true.toString()

            // Zone params are merged after refreshFPM, so a zone key with the same name would
            // overwrite it.
            queryParams.putAll(getZoneQueryParams(checkoutSharedPrefsHelper.getStringFromPreferencesCC("ZONE_SELECTED_ADDRESS_ID")))

            onePageRepository.prepare(url, queryParams.toMap())
                .collect { result ->
                    when (result) {
                        is PaymentDataResult.PaymentDataSuccess -> {
                            val viewState = result.data
                            // Store groups already held in the UI state replace the ones in the
                            // new response, so a refresh does not lose them. If the UI state has
                            // none, the response's groups are kept.
                            onePageUIData.value?.storeGroups?.let { viewState.storeGroups = it }
                            processCheckoutDataSuccess(viewState)
                            // RC ON: open the payment modal on step 2
                            if (isOnlineRCEnabled) {
                                displayPaymentModal(data)
                            }
                            // RC OFF: jump directly to step 3 (ConfirmOrder)
                            else {
                                stepProgressBarViewModel.setCurrentPage(
                                    StepProgressBarViewModel.ProgressBarPage.CONFIRM.pageNumber
                                )
                                // The progress bar and currentPage are set together so the step
                                // shown and the page stay in step.
                                currentPage = OnePageCheckoutPages.CONFIRM_ORDER
                            }
                        }
                        is PaymentDataResult.PaymentDataError -> {
                            // On error only a toast is shown; onePageUIData is left unchanged.
                            displayErrorToast("An unexpected error occurred")
                        }
                    }
                }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The Cardinal repository is cleaned up when this ViewModel is cleared, after the base
        // class has run its own cleanup.
        cardinalRepository.cleanUp()
    }

}
