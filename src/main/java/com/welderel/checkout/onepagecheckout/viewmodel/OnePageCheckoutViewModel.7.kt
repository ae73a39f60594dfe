package com.welderel.checkout.onepagecheckout.viewmodel

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.onepagecheckout.api.OnePageRepository
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageUIData
import com.welderel.checkout.payment.models.CmrInstallmentsWithAmountRequest
import com.welderel.checkout.payment.models.CmrInstallmentsWithAmountRequestData
import com.welderel.checkout.payment.repositories.PaymentsRepository
import com.welderel.checkout.payment.viewstate.Installment
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// This file shows part 6 of 9 of OnePageCheckoutViewModel. The other parts declare
// the members listed below. This part holds the CMR and external card installment
// loaders and the delivery estimate loader, plus the getters for the state they use.
//
// Members used here, declared in other parts:
// private fun getDeliveryEstimateNextRequest(deliveryGroupId: String, stateCode: String, page: Int): ApiShippingEstimateRequest
// val selectedDeferredMonth: MutableState<*>
// val selectedInstallment: MutableState<*>
@HiltViewModel
class OnePageCheckoutViewModel @Inject constructor(
    application: Application,
    private val onePageRepository: OnePageRepository,
    private val paymentsRepository: PaymentsRepository,
    private val headersHelper: HeadersHelper,
    private val checkoutFirebaseHelper: CheckoutFirebaseRCManager,
) : BaseViewModel<Any?>(application) {


    val createOrderLiveData = MutableLiveData<Any?>()
    val createOrderResumeLiveData = MutableLiveData<Any?>()
    val consumerSessionIdLiveData = MutableLiveData<Any?>()
    /**
     * This flow has no replay or buffer, so an estimate emitted before a collector subscribes is
     * lost.
     */
    val deliveryEstimateNextSharedFlow = MutableSharedFlow<Any?>()
    val createPointsPaymentIntentMethodSharedFlow = MutableSharedFlow<Any?>()
    val getCmrInstallmentsResponseState = MutableSharedFlow<Any?>()
    val getExternalCcInstallmentsResponseState = MutableSharedFlow<Any?>()
    val getCmrInstallmentAmountResponseState = MutableSharedFlow<Any?>()
    val bankValidationSharedFlow = MutableSharedFlow<Any?>()


    var onePageUIData: MutableState<Any?> = mutableStateOf(null)

    var cardinalChallengeCode = ""

    val areInstallmentsCalledFromForcedExperience: MutableState<Boolean> = mutableStateOf(false)

    val installments: MutableState<Any?> = mutableStateOf(null)

    val compatibleProductsInstallmentsPromo: MutableState<Any?> = mutableStateOf(null)

    val incompatibleProductsInstallmentsPromo: MutableState<Any?> = mutableStateOf(null)

    val incompatibleInstallment: MutableState<Any?> = mutableStateOf(null)

    val errorModalState = MutableStateFlow<Any?>(null)

    fun getCMRCardInstallmentList(
        installment: Installment?,
        deferredOption: Int?,
        areInstallmentsCalledFromForced: Boolean,
        showBottomSheet: Boolean,
    ) {
        // These coroutines are cancelled when the ViewModel is cleared, so a late response never
        // updates state.
        viewModelScope.launch {
            // The flag is set before any request is made, so observers see it for the whole load.
            areInstallmentsCalledFromForcedExperience.value = areInstallmentsCalledFromForced
            // Both URLs are built, and the feature flag passed below decides between them. A
            // missing paymentIntentId replaces the placeholder with an empty string.
            val cmrCardsInstallmentOptionsUrl = getCatalystBaseUrl() +
                "s/checkout/v1/payments/payment-intents/{paymentIntentId}/cmr-credit-cards/installments".replace(
                    oldValue = "{paymentIntentId}",
                    newValue = (onePageUIData.value as OnePageUIData?)?.paymentData?.paymentIntentId
                        ?: ""
                )
            val cmrCardsInstallmentOptionsMultipleAmountUrl = getCatalystBaseUrl() +
                "s/payment/v1/payments/payment-intents/{paymentIntentId}/cmr-credit-cards/multiple-installment-amounts".replace(
                    oldValue = "{paymentIntentId}",
                    newValue = (onePageUIData.value as OnePageUIData?)?.paymentData?.paymentIntentId
                        ?: ""
                )
            val paymentMethodId =
                (onePageUIData.value as OnePageUIData?)?.paymentData?.paymentMethodId ?: ""
            val cmrCredentialType =
                (onePageUIData.value as OnePageUIData?)?.paymentData?.source ?: ""
            // Uses the caller's installment and deferred option only when both are given.
            // Otherwise it uses the installment and deferred month already selected, which must
            // then be set. An out-of-range index gives null rather than throwing.
            val selectedDeferred = if (installment != null && deferredOption != null) {
                installment.deferred.getOrNull(deferredOption)
            } else {
                (selectedInstallment.value as Installment).deferred.getOrNull(index = (selectedDeferredMonth.value as Number).toInt())
            }
            // With no deferral found, the month is sent as 0. The installment count comes from the
            // passed installment, or from the selected one when none is passed.
            val cmrInstallmentsRequest: CmrInstallmentsWithAmountRequest =
                CmrInstallmentsWithAmountRequest(
                    data = CmrInstallmentsWithAmountRequestData(
                        paymentMethodId,
                        null,
                        cmrCredentialType,
                        selectedDeferred?.month ?: 0,
                        (installment ?: selectedInstallment.value as Installment).installment
                    )
                )

            paymentsRepository.getCMRCardsInstallmentOptions(
                endPoint = cmrCardsInstallmentOptionsUrl,
                multipleAmountEndPoint = cmrCardsInstallmentOptionsMultipleAmountUrl,
                headers = headersHelper.getHeaders(Experience.PAYMENT),
                cmrInstallmentsWithAmountRequest = cmrInstallmentsRequest,
                multipleAmountsEnabledFF = checkoutFirebaseHelper.getcatalystCheckoutFeatureFlags().isMultipleInstallmentApiEnabled()
            ).collect {
                when (it) {
                    is ApiSuccess -> {
                        val installmentTitle = "CuotasCMR"
                        val cmrCardNumber =
                            (onePageUIData.value as OnePageUIData?)?.paymentData?.cardNumber
                                ?: ""
                        // Only the installment list from the mapped response is used here.
                        val (_, installments, _) =
                        it.value.toPaymentPlanTypeAndInstallmentsAndTotalPrice(
                            installmentTitle,
                            cmrCardNumber,
                            installment
                        )
                        // An empty result leaves the current selection and deferred month as they
                        // were, and shows an empty list.
                        var installmentViewState = if (installments.isNotEmpty()) {
                            // Installment counts are taken to start at 1 and to match list
                            // positions, so a selected count of 3 maps to index 2. The selection
                            // is replaced only when that index exists in the new list.
                            val selectedIdx =
                                (selectedInstallment.value as Installment).installment - 1
                            if (selectedIdx in installments.indices) {
                                selectedInstallment.value = installments[selectedIdx]
                            }
                            // A null deferred option resets the deferred month to 0, not to its
                            // previous value.
                            selectedDeferredMonth.value = deferredOption ?: 0
                            installments

                        } else {
                            listOf<Installment>()
                        }
                        // Without the bottom sheet, only the loading flags are cleared, and the
                        // new list is not stored in installmentList.
                        if (showBottomSheet.not()) {
                            (uiState.value as OnePageUIState).let {
                                uiState.value = it.copy(
                                    isEstimateNextAPILoading = false,
                                    isProceedToPayLoading = false,
                                    isInstallmentsLoading = false
                                )
                            }
                        } else {
                            // The list must be stored before the sheet is shown, because the sheet
                            // reads installmentList.
                            installmentList = installmentViewState
                            isLoading.value = false
                            showInstallmentsBottomSheet()
                        }

                        // Both promo states are reassigned with copies after every success. Both
                        // casts require these states to be non-null by now.
                        compatibleProductsInstallmentsPromo.value =
                            (compatibleProductsInstallmentsPromo.value as Products).copy()
                        incompatibleProductsInstallmentsPromo.value =
                            (incompatibleProductsInstallmentsPromo.value as Products).copy()

                    }
                    is ApiFailure -> {
                        uiState.value = (uiState.value as OnePageUIState).copy(isInstallmentsLoading = false)
                        // Only a failure clears the forced-experience flag. A success leaves it as
                        // the caller set it.
                        areInstallmentsCalledFromForcedExperience.value = false

                    }
                }
            }
        }
    }

    fun getDeliveryEstimateNext(
        deliveryGroupId: String, stateCode: String, page: Int,
    ) {
        val nextPathId = (onePageUIData.value as OnePageUIData?)?.shippingData?.promiseId
        val nextApiPath = "s/checkout/v1/shipments/delivery-estimates/next/" + nextPathId
        val nextApiEndPoint = getBaseUrl() + nextApiPath
        viewModelScope.launch {
            onePageRepository.getNextDeliverySlot(
                endPoint = nextApiEndPoint,
                request = getDeliveryEstimateNextRequest(
                    deliveryGroupId,
                    stateCode,
                    page
                ),
                headers = mapOf()
            ).collect {
                when (it) {
                    is ApiSuccess<ApiDeliveryInfo> -> {
                        // With a payment method chosen, the fastest slot from the response is
                        // stored. Without one, shippingData is only marked as having no payment
                        // method.
                        onePageUIData.value?.let { uidata ->
                            when ((uidata as OnePageUIData).paymentData?.paymentMethodId.isNullOrEmpty()) {
                                false ->
                                    (onePageUIData.value as OnePageUIData?)?.shippingData?.fastestSlotSelected =
                                        it.value.getSlotSelected()

                                true -> (onePageUIData.value as OnePageUIData?)
                                    ?.shippingData
                                    ?.noPaymentMethodSelected = true
                            }
                        }

                        var processedShippingEstimate: DeliverySlotEstimate? = null
                        // Nothing is emitted when the response has no current estimate. On
                        // success, no loading flag is cleared here.
                        it.value.currentEstimate?.let { estimate ->
                            val currentEstimate = estimate.map { ce ->
                                DeliverySlotEstimate(
                                    deliveryGroupId = deliveryGroupId,
                                    deliveryFormat = ce.deliveryFormat,
                                    sellerMappingId = ce.sellerMappingId,
                                    estimatedDateFrom = ce.estimatedDateFrom,
                                    estimatedDateUntil = ce.estimatedDateUntil,
                                    timeSlotFrom = ce.timeSlotFrom,
                                    timeSlotUntil = ce.timeSlotUntil,
                                    fullStreet = ce.fullStreet,
                                    buildingNumber = ce.buildingNumber,
                                    standarDeliveryFee = ce.standarDeliveryFee,
                                    door = ce.door,
                                    isTheElectronicChallenge = ce.isTheElectronicChallenge,
                                    newCustomerSuggestedSlot = ce.newCustomerSuggestedSlot,
                                    encryptedEmail = ce.encryptedEmail,
                                    estimatedPrice = ce.estimatedPrice,
                                    fullName = ce.fullName,
                                    phoneNumber = ce.phoneNumber,
                                    addressSearchId = ce.addressSearchId,
                                    tdc = ce.tdc.toTDCMDEntity(),
                                )
                            }
                            val nextEstimate = estimate.map { ne ->
                                DeliverySlotEstimate(
                                    deliveryGroupId = deliveryGroupId,
                                    deliveryFormat = ne.deliveryFormat,
                                    sellerMappingId = ne.sellerMappingId,
                                    estimatedDateFrom = ne.estimatedDateFrom,
                                    estimatedDateUntil = ne.estimatedDateUntil,
                                    timeSlotFrom = ne.timeSlotFrom,
                                    timeSlotUntil = ne.timeSlotUntil,
                                    fullStreet = ne.fullStreet,
                                    buildingNumber = ne.buildingNumber,
                                    standarDeliveryFee = ne.standarDeliveryFee,
                                    door = ne.door,
                                    isTheElectronicChallenge = ne.isTheElectronicChallenge,
                                    newCustomerSuggestedSlot = ne.newCustomerSuggestedSlot,
                                    encryptedEmail = ne.encryptedEmail,
                                    estimatedPrice = ne.estimatedPrice,
                                    fullName = ne.fullName,
                                    phoneNumber = ne.phoneNumber,
                                    addressSearchId = ne.addressSearchId,
                                    tdc = ne.tdc.toTDCMDEntity()
                                )
                            }
                            val currentEstimateMD = CurrentEstimateMD(currentEstimate = currentEstimate)
                            val nextEstimateMD = NextEstimateMD(nextEstimate = nextEstimate)
                            // Only deliveryGroupId and the two estimate strings carry response
                            // data. The other fields hold fixed values, and the estimate lists
                            // travel as the toString() text of their wrappers.
                            processedShippingEstimate =
                                DeliverySlotEstimate(
                                    deliveryGroupId = deliveryGroupId,
                                    deliveryFormat = "",
                                    sellerMappingId = "",
                                    estimatedDateFrom = "",
                                    estimatedDateUntil = "",
                                    timeSlotFrom = "",
                                    timeSlotUntil = "",
                                    fullStreet = "",
                                    buildingNumber = "Static",
                                    standarDeliveryFee = "",
                                    door = 0,
                                    isTheElectronicChallenge = false,
                                    newCustomerSuggestedSlot = "",
                                    encryptedEmail = "",
                                    estimatedPrice = "",
                                    fullName = "",
                                    phoneNumber = "",
                                    addressSearchId = "",
                                    nextEstimateJsonObject = nextEstimateMD.toString(),
                                    currentEstimateJsonObject = currentEstimateMD.toString()
                                )
                            // emit() suspends until every current collector has taken the value.
                            // With no collectors the value is dropped, since the flow has no
                            // replay or buffer.
                            deliveryEstimateNextSharedFlow.emit(processedShippingEstimate)
                        }
                    }
                    is ApiFailure -> {
                        // Both delivery loading flags are cleared before the error is handled, so
                        // the spinners stop even if error handling shows a modal.
                        uiState.value = (uiState.value as OnePageUIState).copy(
                            isEstimateNextAPILoading = false,
                            isImmediateDeliveryLoading = false
                        )

                        // The key tells handleErrorString which call failed.
                        handleErrorString(
                            it,
                            "GET_NEXT_DELIVERY_SLOT"
                        )
                    }
                }
            }
        }
    }

    fun getExternalCreditCardInstallments() {
        viewModelScope.launch {
            // A missing paymentIntentId replaces the placeholder with an empty string, as in the
            // CMR loader.
            val ccInstallmentsPath =
                "s/checkout/v1/payments/payment-intents/{paymentIntentId}/external-credit-cards/installments".replace(
                    oldValue = "{paymentIntentId}",
                    newValue = (onePageUIData.value as OnePageUIData?)?.paymentData?.paymentIntentId
                        ?: ""
                )
            val ccInstallmentsUrl = getCatalystBaseUrl() + ccInstallmentsPath

            paymentsRepository.getExternalCCInstallmentOptions(
                endPoint = ccInstallmentsUrl,
                headers = headersHelper.getHeaders(Experience.PAYMENT)
            ).collect {
                when (it) {
                    is ApiSuccess<InstallmentResponseWithAmount> -> {
                        // The success path for external cards is handled entirely by
                        // processExternalCCInstallmentResponse.
                        processExternalCCInstallmentResponse(it.value)
                    }
                    is ApiFailure -> {
                        // The loading flag is cleared before the error is reported.
                        uiState.value = (uiState.value as OnePageUIState).copy(isExternalCCInstallmentsLoading = false)

                        handleErrorString(
                            it,
                            "GET_INSTALLMENTS"
                        )
                    }
                }
            }
        }
    }

}
