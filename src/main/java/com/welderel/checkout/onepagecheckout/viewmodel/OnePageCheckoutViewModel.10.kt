package com.welderel.checkout.onepagecheckout.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalChallengeObserver
import com.welderel.base.datamodels.ApiErrorItem
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.onepagecheckout.analytics.helper.OnePageAnalyticsHelper
import com.welderel.checkout.onepagecheckout.api.OnePageRepository
import com.welderel.checkout.onepagecheckout.api.model.ApiOnePageUpdateDeliveryInfoRequest
import com.welderel.checkout.onepagecheckout.api.model.PaymentIntentMethodRequest
import com.welderel.checkout.onepagecheckout.api.model.SelectedStoreDetails
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageConsent
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageUIData
import com.welderel.checkout.payment.models.UpdateInstallmentRequest
import com.welderel.checkout.payment.models.UpdateInstallmentRequestData
import com.welderel.checkout.payment.repositories.CardinalRepositoryInterface
import com.welderel.checkout.payment.repositories.PaymentsRepository
import com.welderel.checkout.payment.viewstate.Installment
import core.mobile.common.orEmpty
import core.mobile.common.orFalse
import core.mobile.payment.viewstate.CreateOrderResponseViewState
import core.mobile.session.viewstate.CatalystConsentTemplateViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class OnePageCheckoutViewModel @Inject constructor(
    internal val onePageRepository: OnePageRepository,
    private val paymentsRepository: PaymentsRepository,
    private val cardinalRepository: CardinalRepositoryInterface,
    internal val checkoutFirebaseHelper: CheckoutFirebaseRCManager,
    internal val headersHelper: HeadersHelper,
    internal val onePageAnalyticsHelper: OnePageAnalyticsHelper,
    private val checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper
) : BaseViewModel<Any>() {

    private var orderData: CreateOrderResponseViewState? = null

    var onePageUIData: MutableState<OnePageUIData?> = mutableStateOf(null)
    private val mutableErrorModalState = MutableStateFlow<ApiErrorItem?>(null)
    private var openedInstallmentModalSinceLastRefresh: Boolean = false
    var isStoresBottomSheetVisible: MutableState<Boolean> = mutableStateOf(false)
    var showPuntosBankValidationBottomSheet: MutableState<Boolean> = mutableStateOf(false)

    fun shouldShowOnePageCheckout(): Boolean {
        return checkoutFirebaseHelper.onePageConfig.shouldShowOnePage.orFalse()
    }

    fun start3dsChallenge(cardinalChallengeObserver: CardinalChallengeObserver?) {
        // A null observer skips the challenge. Missing order data is passed through orEmpty
        // instead of null.
        cardinalChallengeObserver?.let {
            cardinalRepository.ccaContinue(
                authenticationTransactionId = orderData?.authenticationTransactionId.orEmpty(),
                paReqCc = orderData?.paReq.orEmpty(),
                listener = it
            )
        }
    }

    fun updateConsentsInUiData(updatedTemplates: List<CatalystConsentTemplateViewState>) {
        // Does nothing until UI data has been loaded.
        val currentData = onePageUIData.value ?: return
        val updatedConsent: OnePageConsent =
            currentData.consents.copy(consentTemplates = updatedTemplates)
        onePageUIData.value =
            currentData.copy(consents = updatedConsent)
    }

    fun shouldRefreshInstallmentsAfterModal(): Boolean = openedInstallmentModalSinceLastRefresh

    fun updateDeliveryInfo(
        deliveryGroupId: String,
        deliveryOptionType: String,
        slotId: String,
        isNewStore: Boolean
    ) {
        val methodData = buildUpdateDeliveryMethodData()
        // Decided once, before the request starts, so the split payment data follows the switch
        // state at call time, not at response time.
        val shouldSendSplit = onePageUIData.value?.isPuntosSwitchEnabled == true
        val splitMethodData = if (shouldSendSplit) {
            buildUpdateDeliverySplitMethodData()
        } else {
            null
        }
        // With no UI data loaded, no request is sent at all.
        onePageUIData.value?.let { onePageUi ->
            val updateDeliveryInfoEndPoint = ONE_PAGE_UPDATE_DELIVERY_INFO_ENDPOINT.format(cartId)

            viewModelScope.launch {
                val url = baseUrl + updateDeliveryInfoEndPoint
                val params = getZoneQueryParams()
                val body = SelectedStoreDetails(
                    deliveryGroupId = deliveryGroupId,
                    slotId = slotId,
                    listOfStores = getSelectedDeliveryGrpStoresList(deliveryGroupId),
                    isNewStore = isNewStore
                )
                val requestBody = getApiUpdateDeliveryInfoRequest(
                    deliveryGroupId = deliveryGroupId,
                    deliveryOptionType = deliveryOptionType,
                    slotId = slotId,
                    methodData = methodData,
                    splitMethodData = splitMethodData
                )
                onePageRepository.updateDeliveryInfo(
                    url,
                    params,
                    body,
                    requestBody,
                    onePageUi.prepareApiResponse
                ).collect {
                    // Emissions other than Resource.Success are ignored, and the current UI data
                    // stays as it was.
                    if (it is Resource.Success) {
                        val data = it.data ?: return@collect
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
        }
    }

    fun updateInstallment(installment: Installment, deferredMonths: Int, source: String) {
        viewModelScope.launch {
            onePageAnalyticsHelper.trackChangedInstallments()
            // Fills the payment intent id into the path placeholder. A missing id falls back
            // through orEmpty rather than leaving the placeholder in the URL.
            val url =
                catalystBaseUrl + UPDATE_INSTALLMENT_ENDPOINT.replace(
                    PAYMENT_INTENT_ID,
                    onePageUIData.value?.paymentData?.paymentIntentId.orEmpty()
                )
            val headers = headersHelper.getHeaders(Experience.PAYMENT)

            // deferredMonths is used as an index into installment.deferred, not as a month count.
            // An index outside the list gives null, so hasQuota is false and the month falls back
            // through orEmpty.
            val selectedDeferred = installment.deferred.getOrNull(deferredMonths)
            val hasQuota =
                selectedDeferred?.quotaPromotions?.status == QUOTA_PROMOTION_STATUS_ENABLED
            val deferredMonthsValue = selectedDeferred?.month.orEmpty()
            val request = UpdateInstallmentRequest(
                data = UpdateInstallmentRequestData(
                    numOfInstallment = installment.installment,
                    installmentsWithoutInterest = hasQuota,
                    deferredMonths = deferredMonthsValue,
                    source = source
                )
            )
            paymentsRepository.updateInstallment(url, headers, request)
                .collect {
                    if (it is Resource.Success) {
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
    }

    // Keeps the Puntos switch on when it was on before or is on in the new data.
    fun updateOnePageUIDataPreservingPuntosSwitch(updatedData: OnePageUIData) {
        val currentPuntosSwitch = onePageUIData.value?.isPuntosSwitchEnabled == true
        val preservedPuntos = currentPuntosSwitch || updatedData.isPuntosSwitchEnabled
        onePageUIData.value = updatedData.copy(isPuntosSwitchEnabled = preservedPuntos)
    }

    fun updateModalErrorState(state: ApiErrorItem?) {
        mutableErrorModalState.value = state
    }

    fun validate() {
        viewModelScope.launch {
            val validateEndpoint = ONE_PAGE_VALIDATE_ENDPOINT.format(cartId)
            val url = baseUrl + validateEndpoint
            // Unlike updateDeliveryInfo, the zone params here use the address id saved in shared
            // preferences.
            val params = getZoneQueryParams(checkoutSharedPrefsHelper.getStringFromPreferencesCC(
                ZONE_SELECTED_ADDRESS_ID))
            onePageRepository.validate(
                url, params)
                .collect {
                    if (it is Resource.Success) {
                        val currentUIData = onePageUIData.value ?: return@collect
                        // Keyed by deliveryGroupCode. If two entries share a code, associateBy
                        // keeps the last, so for codes A, B, A the map holds two entries and A
                        // maps to the third item.
                        val validateInfo =
                            it.data?.orderValidateInfo?.associateBy { info -> info.deliveryGroupCode }
                                ?: return@collect
                        // Without a prepareApiResponse the validate info is dropped too, because
                        // both fields are written together.
                        it.data?.prepareApiResponse?.let { apiResponse ->
                            onePageUIData.value = currentUIData.copy(
                                validateInfo = validateInfo,
                                prepareApiResponse = apiResponse
                            )
                        }

                    }
                }
        }
    }

    // Adds the payment method data to the base delivery info request.
    private fun getApiUpdateDeliveryInfoRequest(
        deliveryGroupId: String,
        slotId: String,
        deliveryOptionType: String,
        methodData: PaymentIntentMethodRequest,
        splitMethodData: PaymentIntentMethodRequest?
    ): ApiOnePageUpdateDeliveryInfoRequest {
        // Builds the base request first and then replaces only the method data fields. Parameters
        // are passed by position, so slotId must stay second here.
        val apiUpdateDeliveryInfoRequest =
            getApiUpdateDeliveryInfoRequest(deliveryGroupId, slotId, deliveryOptionType)
        return apiUpdateDeliveryInfoRequest.copy(
            data = apiUpdateDeliveryInfoRequest.data.copy(
                methodData = methodData,
                splitMethodData = splitMethodData
            )
        )
    }

    companion object {

        /**
         * %1$s is filled with cartId through String.format.
         */
        private const val ONE_PAGE_VALIDATE_ENDPOINT =
            "s/oneclick-checkout-bff/v1/checkout/validate/%1\$s"
        private const val ONE_PAGE_UPDATE_DELIVERY_INFO_ENDPOINT =
            "s/oneclick-checkout-bff/v1/checkout/update-delivery-info/%1\$s"
        private const val UPDATE_INSTALLMENT_ENDPOINT =
            "s/checkout/v1/payments/payment-intents/{paymentIntentId}/update-installment"
        /**
         * Must match the placeholder text in UPDATE_INSTALLMENT_ENDPOINT exactly, or replace
         * leaves the URL unchanged.
         */
        private const val PAYMENT_INTENT_ID = "{paymentIntentId}"
        private const val ZONE_SELECTED_ADDRESS_ID = "ZONE_SELECTED_ADDRESS_ID"
        /**
         * Compared against quotaPromotions.status to decide whether hasQuota is sent as true.
         */
        private const val QUOTA_PROMOTION_STATUS_ENABLED = "ENABLED"
    }
}
