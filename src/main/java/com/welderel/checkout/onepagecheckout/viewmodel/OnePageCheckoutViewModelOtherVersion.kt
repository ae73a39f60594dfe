// Members of OnePageCheckoutViewModel from another version of the one-page API (the ApiSuccess/
// ApiFailure results with a single OnePageUIState and handleErrorString). OnePageCheckoutViewModel.kt
// builds the current version of each (the ResponseState/PaymentsResponseState flows that its
// collectors CmrCardInstallmentListCollector, DeliveryEstimateNextCollector and
// ExternalCreditCardInstallmentsCollector handle); these bodies are kept here, out of the build.
package com.welderel.checkout.onepagecheckout.viewmodel

import android.app.Application
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalChallengeObserver
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse
import com.welderel.base.datamodels.ApiErrorItem
import com.welderel.base.utils.bindingExtensions.containsIn
import com.welderel.base.utils.bindingExtensions.isNotNull
import com.welderel.base.utils.bindingExtensions.nullIfEmpty
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutLibraryHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.utils.CheckoutConstant
import com.welderel.checkout.base.utils.PelroDorManager
import com.welderel.checkout.onepagecheckout.analytics.OnePageLoadAnalyticsData
import com.welderel.checkout.onepagecheckout.analytics.helper.OnePageAnalyticsHelper
import com.welderel.checkout.base.utils.CheckoutConstants
import com.welderel.checkout.onepagecheckout.api.OnePageRepository
import com.welderel.checkout.onepagecheckout.api.model.ApiCreateOrderData
import com.welderel.checkout.onepagecheckout.api.model.ApiCreateOrderRequest
import com.welderel.checkout.onepagecheckout.api.model.ApiCreateOrderRequestData
import com.welderel.checkout.onepagecheckout.api.model.ApiOnePageCustomInfo
import com.welderel.checkout.onepagecheckout.api.model.ApiOnePageData
import com.welderel.checkout.onepagecheckout.api.model.ApiOnePageMetaData
import com.welderel.checkout.onepagecheckout.api.model.ApiOnePagePickupPointAddress
import com.welderel.checkout.onepagecheckout.api.model.ApiOnePagePromiseExpiry
import com.welderel.checkout.onepagecheckout.api.model.ApiOnePageRecipientType
import com.welderel.checkout.onepagecheckout.api.model.ApiOnePageRequestedByDeliveryInfo
import com.welderel.checkout.onepagecheckout.api.model.ApiOnePageShippingAddress
import com.welderel.checkout.onepagecheckout.api.model.ApiOnePageUpdateDeliveryInfoData
import com.welderel.checkout.onepagecheckout.api.model.ApiOnePageUpdateDeliveryInfoRequest
import com.welderel.checkout.onepagecheckout.api.model.CreatePaymentIntentMethodAmountRequest
import com.welderel.checkout.onepagecheckout.api.model.CreatePaymentIntentMethodInstallmentsDeferred
import com.welderel.checkout.onepagecheckout.api.model.CreatePaymentIntentMethodInstallmentsRequest
import com.welderel.checkout.onepagecheckout.api.model.CreatePaymentIntentMethodPointsRequest
import com.welderel.checkout.onepagecheckout.api.model.PaymentIntentMethodRequest
import com.welderel.checkout.onepagecheckout.api.model.PaymentIntentMethodRequestData
import com.welderel.checkout.onepagecheckout.api.model.SelectedStoreDetails
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageCartProduct
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageConsent
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePagePaymentData
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePagePickupPointAddress
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageShippingData
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageStore
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageUIData
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageUiDataWithOrderNumber
import com.welderel.checkout.payment.models.CmrInstallmentsWithAmountRequest
import com.welderel.checkout.payment.models.CmrInstallmentsWithAmountRequestData
import com.welderel.checkout.payment.models.UpdateInstallmentRequest
import com.welderel.checkout.payment.models.UpdateInstallmentRequestData
import com.welderel.checkout.payment.repositories.CardinalBinServiceListener
import com.welderel.checkout.payment.repositories.CardinalInitServiceCallback
import com.welderel.checkout.payment.repositories.CardinalRepositoryInterface
import com.welderel.checkout.payment.repositories.PaymentsRepository
import com.welderel.checkout.payment.util.PaymentUtil
import com.welderel.checkout.payment.viewstate.Installment
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import com.welderel.checkout.shipping.model.OtherPersonPickup
import core.mobile.cart.model.CartProduct
import core.mobile.cart.model.apirequest.payment.GetCmrInstallmentAmountRequest
import core.mobile.cart.model.apirequest.payment.OrdersResumeRequest
import core.mobile.cart.model.apirequest.payment.OrdersResumeRequestData
import core.mobile.common.DateFormatter
import core.mobile.common.ErrorBody
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import core.mobile.common.orEmpty
import core.mobile.common.orFalse
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.CMRPuntosViewState
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.CreateOrderResponseViewState
import core.mobile.session.viewstate.CatalystConsentTemplateViewState
import core.mobile.shipping.model.ApiData
import core.mobile.shipping.model.ApiShippingEstimateRequest
import core.mobile.shipping.model.Filter
import core.mobile.shipping.model.Location
import core.mobile.shipping.model.Metadata
import core.mobile.shipping.model.StorePickupFilter
import java.net.URI
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class OnePageCheckoutViewModelOtherVersion {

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
            val cmrCardsInstallmentOptionsUrl = catalystBaseUrl +
                "s/checkout/v1/payments/payment-intents/{paymentIntentId}/cmr-credit-cards/installments".replace(
                    oldValue = "{paymentIntentId}",
                    newValue = (onePageUIData.value as OnePageUIData?)?.paymentData?.paymentIntentId
                        ?: ""
                )
            val cmrCardsInstallmentOptionsMultipleAmountUrl = catalystBaseUrl +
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
                multipleAmountsEnabledFF = checkoutFirebaseHelper.getcatalystCheckoutFeatureFlags().isMultipleInstallmentApiEnabled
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
        val nextApiEndPoint = baseUrl + nextApiPath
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
            val ccInstallmentsUrl = catalystBaseUrl + ccInstallmentsPath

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

    // createPimForWalletPaymentOptionCard: the points call's result handling of that version, which
    // created the order (with the CyberSource redirect) right after the points method
    internal suspend fun createPimForWalletPaymentOptionCardPointsResult() {
                    ).collect { responseStateCmr ->
                        when (responseStateCmr) {
                            is ResponseState.Loading -> {
                                mutableSelectCmrPointsPaymentMethodSharedFlow.emit(
                                    responseStateCmr
                                )
                            }
                            is ResponseState.Success -> {
                                // The consumer session id comes from the points call's response,
                                // not from the stored UI data.
                                onePageRepository.createOrder(
                                    baseUrl + CheckoutConstants.ORDER,
                                    headersHelper.getHeaders(Experience.PAYMENT),
                                    ApiCreateOrderRequestData(
                                        getApiCreateOrderRequest(
                                            responseStateCmr.response.onePageUIData.consumerSessionId.orEmpty()
                                        )
                                    )
                                ).collectLatest { createOrderState ->
                                    when (createOrderState) {
                                        is ResponseState.Loading -> {
                                            mutableSelectCmrPointsPaymentMethodSharedFlow.emit(
                                                ResponseState.Loading
                                            )
                                        }
                                        is ResponseState.Success -> {
                                            // This must be stored before the resume call.
                                            // getApiCreateOrderResumeRequest reads its
                                            // authentication transaction id and fraud validation
                                            // GUID.
                                            orderData = createOrderState.response.createOrderResponseViewState
                                            // The fingerprint session starts for every successful
                                            // order, before any flag is checked. A null order
                                            // number is passed as an empty string.
                                            doCyberSourceValidation(
                                                createOrderState.response.createOrderResponseViewState.number.orEmpty()
                                            )
                                            // An order without a CyberSource config is emitted as
                                            // is, with no redirect or resume.
                                            if (createOrderState.response.createOrderResponseViewState.cyberSourceConfig != null) {
                                                // Comparisons ignore case and && binds tighter than
                                                // ||. Taken together with the check below, the
                                                // redirect path runs only when the remote flag is M
                                                // or D and the order's flag is D. Every other
                                                // combination emits the create-order state
                                                // unchanged.
                                                if (!((checkoutFirebaseHelper.cyberSourceConfig().cybersourceFlag
                                                        .equals(
                                                            CheckoutConstant.M,
                                                            true
                                                        ) ||
                                                            checkoutFirebaseHelper.cyberSourceConfig().cybersourceFlag.equals(
                                                                CheckoutConstant.D,
                                                                true
                                                            )) && createOrderState.response.createOrderResponseViewState.cyberSourceConfig!!.flag.equals(
                                                        CheckoutConstant.M,
                                                        true
                                                    ))
                                                ) {
                                                    // Inside this branch the order flag cannot be M
                                                    // while the remote flag is M or D. That leaves the
                                                    // first clause, remote M or D with order D, as the
                                                    // one that selects the redirect.
                                                    if (createOrderState.response.createOrderResponseViewState.cyberSourceConfig != null &&
                                                        (checkoutFirebaseHelper.cyberSourceConfig().cybersourceFlag.equals(
                                                            CheckoutConstant.M, true
                                                        ) ||
                                                                checkoutFirebaseHelper.cyberSourceConfig().cybersourceFlag.equals(
                                                                    CheckoutConstant.D, true
                                                                )) &&
                                                        createOrderState.response.createOrderResponseViewState.cyberSourceConfig!!.flag.equals(
                                                            CheckoutConstant.D, true
                                                        ) ||
                                                        (checkoutFirebaseHelper.cyberSourceConfig().cybersourceFlag.equals(
                                                            CheckoutConstant.D, true
                                                        ) &&
                                                                createOrderState.response.createOrderResponseViewState.cyberSourceConfig!!.flag.equals(
                                                                    CheckoutConstant.M, true
                                                                ))
                                                    ) {
                                                        // With the native web-view flow on, the resume call
                                                        // is made from here using the extracted value and
                                                        // the config status. Otherwise the URL is handed to
                                                        // the collector.
                                                        if (checkoutFirebaseHelper.paymentMethodsConfig().nativePaymentsWebViewFlow) {
                                                            val redirectUri = URI(
                                                                createOrderState.response.createOrderResponseViewState.cyberSourceConfig?.url.orEmpty()
                                                            )
                                                            // For a query such as "key=value", index 1 is
                                                            // "value", the text between the first and second
                                                            // '='.
                                                            val paRequest =
                                                                redirectUri.query.split("=")
                                                            postCyberSourceResume(
                                                                paRequest[1],
                                                                createOrderState.response.createOrderResponseViewState.cyberSourceConfig?.status.orEmpty()
                                                            )
                                                        } else {
                                                            // The second field carries the CyberSource URL, an
                                                            // empty string when it is absent.
                                                            mutableSelectCmrPointsPaymentMethodSharedFlow.emit(
                                                                ResponseState.Success(
                                                                    OnePageUiDataWithOrderNumber(
                                                                        createOrderState.response.onePageUIData,
                                                                        createOrderState.response.createOrderResponseViewState.cyberSourceConfig?.url.orEmpty()
                                                                    )
                                                                )

                                                            )
                                                        }

                                                    } else {
                                                        mutableSelectCmrPointsPaymentMethodSharedFlow.emit(
                                                            createOrderState
                                                        )
                                                    }
                                                } else {
                                                    mutableSelectCmrPointsPaymentMethodSharedFlow.emit(
                                                        createOrderState
                                                    )
                                                }
                                            } else {
                                                mutableSelectCmrPointsPaymentMethodSharedFlow.emit(
                                                    createOrderState
                                                )
                                            }

                                        }
                                        is ResponseState.Error -> {
                                            onePageAnalyticsHelper.errorAnalytics(
                                                CheckoutConstants.ORDER,
                                                createOrderState.httpErrorCode,
                                                createOrderState.errorBody
                                            )
                                            mutableSelectCmrPointsPaymentMethodSharedFlow.emit(createOrderState)
                                        }
                                    }
                                }
                            }
                            is ResponseState.Error -> {
                                // The template path is reported, not the URL with the intent id
                                // filled in.
                                onePageAnalyticsHelper.errorAnalytics(
                                    "s/oneclick-checkout-bff/v1/checkout/payment-intents/{paymentIntentId}/payment-intent-methods",
                                    responseStateCmr.httpErrorCode,
                                    responseStateCmr.errorBody
                                )
                                mutableSelectCmrPointsPaymentMethodSharedFlow.emit(responseStateCmr)
                            }
                            ResponseState.Idle -> {}
                        }
                    }
    }

    // getCmrInstallmentAmount: the result handling of that version (the amount response replaced the installment inside paymentData.installments)
    suspend fun getCmrInstallmentAmountResultOtherVersion() {
            ).collect {
                // If paymentData was cleared while the request was in flight, the response is
                // ignored rather than rebuilding the state.
                val updatedPaymentData = onePageUIData.value?.paymentData ?: return@collect
                val updateIndex = updatedPaymentData.installments?.indexOf(installment) ?: 0

                // indexOf gives -1 when the installment is no longer in the list, and -1 is
                // outside indices, so stale results are dropped. When installments is null the
                // index falls back to 0 and matches 0..0, but every list call below is a null-safe
                // no-op and installments stays null.
                if (updateIndex in (updatedPaymentData.installments?.indices ?: 0..0)){
                    val updatedInstallmentsInPaymentData =
                        updatedPaymentData.installments?.toMutableList()
                    // Remove-then-add at the same index swaps in the fresh installment without
                    // changing the order of the others.
                    updatedInstallmentsInPaymentData?.removeAt(updateIndex)
                    updatedInstallmentsInPaymentData?.add(
                        updateIndex,
                        Installment(
                            it.selected,
                            it.cardId,
                            it.cardNumber,
                            it.installment,
                            it.deferred,
                            it.cardType,
                            it.brand
                        )
                    )

                    // State is read again here instead of reusing a copy from before the call, so
                    // changes made meanwhile to fields other than paymentData are kept.
                    onePageUIData.value = onePageUIData.value?.copy(
                        paymentData = updatedPaymentData.copy(
                            installments = updatedInstallmentsInPaymentData
                        )
                    )
                }
            }
    }

    // setUpCardinalSDK: that version's SDK listener objects (CardinalInitServiceCallback, CardinalBinServiceListener); the current init takes the view model's onSetupCompleted/onValidated
    internal fun setUpCardinalSDK(jwtToken: String) {
        cardinalRepository.setUp()
        cardinalRepository.init(
            jwtToken = jwtToken,
            callback = object : CardinalInitServiceCallback {
                override fun onSetupCompleted(s: String) {
                }

                override fun onValidated(
                    context: Context,
                    validateResponse: ValidateResponse,
                    serverJwt: String
                ) {
                }
            },
            cardinalBinListener = object : CardinalBinServiceListener {
                override fun onDataCollected(consumerSessionId: String) {}

                override fun onError(message: String, error: Throwable) {
                    onePageAnalyticsHelper.cardinalInitErrorEvent(message)
                }
            }
        )
    }

    // onBankValidationSuccess: that version's prepare result handling (PaymentDataResult, store groups, step progress bar)
    suspend fun onBankValidationSuccessResultOtherVersion() {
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

    // updateDeliveryInfo: that version's result handling (toOnePageUiData from the cart response, activeSlotId check)
    suspend fun updateDeliveryInfoResultOtherVersion() {
                ).collect {
                    // Emissions other than Resource.Success are ignored, and the current UI data
                    // stays as it was.
                    if (it is ResponseState.Success) {
                        val data = it.response ?: return@collect
                        val updatedOnePageUiData =
                            data.toOnePageUiData(
                                data.cart.mapToUiCart(),
                                headersHelper.context
                            )
                        val currentData = onePageUIData.value
                        // Applies the response only if the current active slot still matches the
                        // requested slot, so a late reply for an older choice does not overwrite
                        // newer data. The time-slot analytics event below fires either way.
                        if (currentData?.deliveryData?.activeSlotId == slotId) {
                            // Keeps the Puntos switch on if it was on before the call or is on in
                            // the response; a response can never turn it off here.
                            val preservedPuntos =
                                currentData?.isPuntosSwitchEnabled == true ||
                                        updatedOnePageUiData.isPuntosSwitchEnabled

                            onePageUIData.value =
                                updatedOnePageUiData.copy(isPuntosSwitchEnabled = preservedPuntos)
                        }
                        onePageAnalyticsHelper.trackTimeSlotSelected(slotId)
                    }
                }
    }

    // updateInstallment: that version's result handling (selected installment fields inside paymentData)
    suspend fun updateInstallmentResultOtherVersion() {
                .collect {
                    if (it is ResponseState.Success) {
                        // The chosen installment and deferred index are stored only after the
                        // server confirms. If paymentData is null it stays null.
                        onePageUIData.value?.let { onePageUIData ->
                            this@OnePageCheckoutViewModel.onePageUIData.value =
                                onePageUIData.copy(
                                    paymentData = onePageUIData.paymentData?.copy(
                                        selectedInstallment = installment,
                                        selectedDeferredIndex = deferredMonths,
                                        selectedDeferredItem = deferredMonthsValue

                                    )
                                )
                        }
                    }
                }
    }

    // validate: that version's result handling (orderValidateInfo and prepareApiResponse kept in the UI data)
    suspend fun validateResultOtherVersion() {
                .collect {
                    if (it is ResponseState.Success) {
                        val currentUIData = onePageUIData.value ?: return@collect
                        // Keyed by deliveryGroupCode. If two entries share a code, associateBy
                        // keeps the last, so for codes A, B, A the map holds two entries and A
                        // maps to the third item.
                        val validateInfo =
                            it.response?.orderValidateInfo?.associateBy { info -> info.deliveryGroupCode }
                                ?: return@collect
                        // Without a prepareApiResponse the validate info is dropped too, because
                        // both fields are written together.
                        it.response?.prepareApiResponse?.let { apiResponse ->
                            onePageUIData.value = currentUIData.copy(
                                validateInfo = validateInfo,
                                prepareApiResponse = apiResponse
                            )
                        }

                    }
                }
    }
}
