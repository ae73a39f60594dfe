package com.welderel.checkout.payment.viewmodel

import android.text.TextWatcher
import androidx.compose.runtime.MutableState
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.payment.event_handlers.GenericEventHandler
import com.welderel.checkout.payment.event_handlers.OpenLegalTextEventHandler
import com.welderel.checkout.payment.event_handlers.SaveUserConsentsEventHandler
import com.welderel.checkout.payment.event_handlers.SignalEventHandler
import com.welderel.checkout.payment.repositories.PaymentsRepositoryInterface
import com.welderel.checkout.payment.ui.bottomsheet.ActivateCardType
import com.welderel.checkout.payment.util.PaymentNavigator
import com.welderel.checkout.shipping.ShippingHelper
import core.mobile.cart.model.CartProduct
import core.mobile.cart.model.apirequest.postdata.GetPaymentOptionsBody
import core.mobile.cart.model.apirequest.postdata.ZoneIdMetaData
import core.mobile.cart.model.apiresponse.Alert
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.SimplePaymentOption
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.shipping.model.ReservedDeliveryGroup
import java.util.ArrayList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Holds the checkout payment screen's state. Most getters hand out the mutable holder itself
 * rather than a read-only view, so callers can both observe and write the same instance.
 */
class PaymentViewModel : BaseViewModel<PaymentNavigator> {

    private var preferredPaymentType: PaymentOptionType? = null
    private var selectedCardForDeletion: Card? = null
    private val coreUserProfileHelper: CoreUserProfileHelper
    private val checkoutFirebaseHelper: CheckoutFirebaseRCManager
    private val checkoutUtility: CheckoutUtility
    private val zoneManagerHelper: CheckoutZoneManagerHelper
    private val selectedZoneDataSource: CheckoutSelectedZoneDataSourceHelper
    private val headersHelper: HeadersHelper
    private val paymentsRepository: PaymentsRepositoryInterface
    private var paymentIntentId: String
    private var promiseId: String
    private val onBackPressed: MutableLiveData<Any?>
    private var typeOfUser: String
    private val mutableListOfCartProducts: MutableState<List<CartProduct>>
    private val mutableConsentsTemplateList: MutableState<Any?>
    private val optionsMetaData: ZoneIdMetaData
    private val regionData: ObservableField<Any?>
    private val provinceSpinnerData: ObservableField<Any?>
    private val mutablePromotionBadges: MutableState<Any?>
    private val mutableCmrPuntosViewState: MutableState<Any?>
    private val mutableStateOfOrderSummaryPrice: MutableState<Any?>
    private val mutableStateOfOrderSummary: MutableState<Any?>
    private var preferredAddressID: String
    private val selectedCallingCodeStateDelegate: MutableState<String>
    private val lastNameError: ObservableField<String>
    private val passwordError: ObservableField<String>
    private val regionIdIdentifier: String
    private var remainingTimeToPromiseIdExpiry: String
    private val pseDocuments: StateFlow<Any?>
    private val pseBanksList: StateFlow<Any?>
    private val loadPseFormData: MutableSharedFlow<Any?>
    private val selectedBank: LiveData<Any?>
    private val selectedDocument: LiveData<Any?>
    private var selectedDocumentType: ObservableField<Any?>
    private val pseDocumentId: MutableLiveData<Any?>
    private val openPseFormBottomSheet: StateFlow<Any?>
    private var legalTextTitle: String
    private val scrollToConsents: MutableSharedFlow<Any?>
    private val paymentOptionsV2ResponseData: MutableSharedFlow<Any?>
    private val selectPaymentOptionEvent: MutableSharedFlow<Any?>
    private val openActivateCardBottomSheetEventHandler: GenericEventHandler<ActivateCardType>
    private val savedInvoiceHandler: SignalEventHandler
    private val openLegalTextEventHandler: OpenLegalTextEventHandler
    private val saveUserConsentsEventHandler: SaveUserConsentsEventHandler
    private val openCartFragmentEventHandler: GenericEventHandler<Unit>
    private val pagoChangeDateEventHandler: SignalEventHandler
    private var selectedCard: MutableState<Any?>
    private val selectedPaymentOption: MutableState<SimplePaymentOption>
    private val selectCardResponseState: MutableSharedFlow<Any?>
    private val saveGiftCardResponseState: MutableSharedFlow<Any?>
    private val saveCardResponseState: MutableSharedFlow<Any?>
    private val removeCouponResponseState: MutableSharedFlow<Any?>
    private val paymentOptionsWithCards: MutableState<Any?>
    private val otherPaymentOptions: MutableState<Any?>
    private val selectPaymentOptionState: MutableSharedFlow<Any?>
    private val registerUserResponseState: MutableSharedFlow<Any?>
    private val selectYapePaymentOptionState: MutableSharedFlow<Any?>
    private val reservationResponseState: MutableSharedFlow<Any?>
    private val preProcessOrderResponseState: MutableSharedFlow<Any?>
    private val orderResponseState: MutableSharedFlow<Any?>
    private val ordersResumeResponseState: MutableSharedFlow<Any?>
    private val jwtResponseState: MutableSharedFlow<Any?>
    private var puntosSwitchState: MutableState<Any?>
    private var pspErrorDialogTitle: MutableState<Any?>
    private var pspErrorDialogMessage: MutableState<Any?>
    private var promotionHasEnoughPoints: MutableState<Any?>
    private val pspCaptureIntentResponse: MutableSharedFlow<Any?>
    private val preferenceCardResponseState: StateFlow<Any?>
    private val selectedDeferredMonth: MutableState<Any?>
    private val localSelectedInstallment: MutableState<Any?>
    private val localSelectedDeferredMonth: MutableState<Any?>
    private val paymentOptionForDebitCardBottomSheet: MutableState<Any?>
    private val paymentOptionForCardBottomSheet: MutableState<Any?>
    private val paymentButtonText: StateFlow<Any?>

    fun getJwtResponseState(): MutableSharedFlow<Any?> {
        return jwtResponseState
    }

    fun getLastNameError(): ObservableField<String> {
        return lastNameError
    }

    fun getLegalTextTitle(): String {
        return legalTextTitle
    }

    fun getLoadPseFormData(): MutableSharedFlow<Any?> {
        return loadPseFormData
    }

    fun getLocalSelectedDeferredMonth(): MutableState<Any?> {
        return localSelectedDeferredMonth
    }

    fun getLocalSelectedInstallment(): MutableState<Any?> {
        return localSelectedInstallment
    }

    fun getMutableCmrPuntosViewState(): MutableState<Any?> {
        return mutableCmrPuntosViewState
    }

    fun getMutableConsentsTemplateList(): MutableState<Any?> {
        return mutableConsentsTemplateList
    }

    fun getMutableListOfCartProducts(): MutableState<List<CartProduct>> {
        return mutableListOfCartProducts
    }

    fun getMutablePromotionBadges(): MutableState<Any?> {
        return mutablePromotionBadges
    }

    fun getMutableStateOfOrderSummary(): MutableState<Any?> {
        return mutableStateOfOrderSummary
    }

    fun getMutableStateOfOrderSummaryPrice(): MutableState<Any?> {
        return mutableStateOfOrderSummaryPrice
    }

    /**
     * Remote config is read at call time, so a refreshed value applies on the next call without
     * recreating the ViewModel.
     */
    fun getNavigateToCartReservationAlertFlagFromRC() = checkoutFirebaseHelper.shippingRcConfig.reservationAlert.isNavigateToCartPage

    fun getOnBackPressed(): MutableLiveData<Any?> {
        return onBackPressed
    }

    fun getOpenActivateCardBottomSheetEventHandler(): GenericEventHandler<ActivateCardType> {
        return openActivateCardBottomSheetEventHandler
    }

    fun getOpenCartFragmentEventHandler(): GenericEventHandler<Unit> {
        return openCartFragmentEventHandler
    }

    fun getOpenLegalTextEventHandler(): OpenLegalTextEventHandler {
        return openLegalTextEventHandler
    }

    fun getOpenPseFormBottomSheet(): StateFlow<Any?> {
        return openPseFormBottomSheet
    }

    fun getOrderResponseState(): MutableSharedFlow<Any?> {
        return orderResponseState
    }

    fun getOrdersResumeResponseState(): MutableSharedFlow<Any?> {
        return ordersResumeResponseState
    }

    fun getOtherPaymentOptions(): MutableState<Any?> {
        return otherPaymentOptions
    }

    fun getPagoChangeDateEventHandler(): SignalEventHandler {
        return pagoChangeDateEventHandler
    }

    fun getPasswordError(): ObservableField<String> {
        return passwordError
    }

    /**
     * Each text change is copied into password. The lambda returns false for every input.
     */
    fun getPasswordTextWatcher(): TextWatcher = checkoutUtility.TextWatcher {
        password.set(it)
        false
    }

    /**
     * The "evar164" value is the enum constant's name, so renaming a PaymentOptionType constant
     * changes what is reported.
     */
    fun getPaymentAnalyticsDataV2(): Map<String, String> =
        mapOf("usertype" to typeOfUser, "evar164" to selectedPaymentOption.value.type.name)

    fun getPaymentButtonText(): StateFlow<Any?> {
        return paymentButtonText
    }

    fun getPaymentIntentId(): String {
        return paymentIntentId
    }

    fun getPaymentOptionForCardBottomSheet(): MutableState<Any?> {
        return paymentOptionForCardBottomSheet
    }

    fun getPaymentOptionForDebitCardBottomSheet(): MutableState<Any?> {
        return paymentOptionForDebitCardBottomSheet
    }

    fun getPaymentOptionsV2(
        wasDateChangeRequiredFromPayments: Boolean,
        shouldOpenAddCmrBottomSheetAfterLoading: Boolean,
        shouldSelectADifferentCard: Boolean,
        onePageSelectedCardId: String
    ) {
        // Headers are taken once, before the coroutine starts, so a header change made while the
        // request is in flight does not reach it.
        val updatedHeaderMap = headersHelper.getHeaders(Experience.PAYMENT)
        // The base URL and "s/checkout/..." are joined with no separator added. reuse=false is
        // sent on every call.
        val url = "${getCatalystBaseUrl()}s/checkout/v2/payments/options?reuse=false"
        // Every call launches a new coroutine and never cancels an earlier one. Overlapping calls
        // can therefore both emit into paymentOptionsV2ResponseData, in whichever order their
        // requests finish. Collection stops when viewModelScope is cancelled.
        viewModelScope.launch {
            // The body carries only the cart id and optionsMetaData, so the boolean and card-id
            // arguments have no effect on the request.
            paymentsRepository.getPaymentOptionsV2(
                url,
                updatedHeaderMap,
                GetPaymentOptionsBody(
                    GetPaymentOptionsBody.Data(fetchCartId()),
                    optionsMetaData
                )
            ).collect { result ->
                paymentOptionsV2ResponseData.emit(result)
            }
        }
    }

    fun getPaymentOptionsV2ResponseData(): MutableSharedFlow<Any?> {
        return paymentOptionsV2ResponseData
    }

    fun getPaymentOptionsWithCards(): MutableState<Any?> {
        return paymentOptionsWithCards
    }

    /**
     * The minimum digit count depends only on the profile's country code. It is looked up on every
     * call rather than cached.
     */
    fun getPhoneNumberLengthWithoutCode(): Int =
        ShippingHelper.getMinPhoneDigitsByCountry(coreUserProfileHelper.countryCode())

    fun getPoliticalAreaId(): String? {
        // The zone is read fresh each time, so a zone change made elsewhere is reflected on the
        // next call.
        val zone = selectedZoneDataSource.zone
        // The result can be null, and callers must handle that.
        return zoneManagerHelper.getPoliticalAreaIdForMarketPlaceFlow(zone.comunaId)
    }

    fun getPreProcessOrderResponseState(): MutableSharedFlow<Any?> {
        return preProcessOrderResponseState
    }

    fun getPreferenceCardResponseState(): StateFlow<Any?> {
        return preferenceCardResponseState
    }

    fun getPreferredAddressID(): String {
        return preferredAddressID
    }

    fun getPreferredPaymentType(): PaymentOptionType? {
        return preferredPaymentType
    }

    // Cart products whose cart line id matches one of the given alerts.
    fun getProductsFromAlert(alerts: List<Alert>): List<CartProduct> {
        // One entry is added per alert, in alert order. Two alerts on the same cart line add that
        // product twice, and an alert whose line id matches no product adds nothing.
        val listCardProducts = ArrayList<CartProduct>()
        alerts.forEach { alert ->
            mutableListOfCartProducts.value.firstOrNull { it.cartItemId.cartLineId == alert.cartLineId }
                ?.let { listCardProducts.add(it) }
        }
        return listCardProducts
    }

    fun getPromiseId(): String {
        return promiseId
    }

    fun getPromotionHasEnoughPoints(): MutableState<Any?> {
        return promotionHasEnoughPoints
    }

    fun getProvinceSpinnerData(): ObservableField<Any?> {
        return provinceSpinnerData
    }

    fun getPseBanksList(): StateFlow<Any?> {
        return pseBanksList
    }

    fun getPseDocumentId(): MutableLiveData<Any?> {
        return pseDocumentId
    }

    fun getPseDocuments(): StateFlow<Any?> {
        return pseDocuments
    }

    fun getPspCaptureIntent(
        captureIntentId: String
    ) {
        // Every result the repository flow produces is re-emitted in order to
        // pspCaptureIntentResponse, not just the last one.
        val trackErrorQuery = "?trackError=true"
        viewModelScope.launch {
            // "?trackError=true" is appended to the id as raw text, so "abc" is requested as
            // "abc?trackError=true". The id is used as-is, so it should hold no query string of
            // its own.
            paymentsRepository.getPspCaptureIntent(captureIntentId + trackErrorQuery)
                .collect { result ->
                    pspCaptureIntentResponse.emit(result)
                }
        }
    }

    fun getPspCaptureIntentResponse(): MutableSharedFlow<Any?> {
        return pspCaptureIntentResponse
    }

    fun getPspErrorDialogMessage(): MutableState<Any?> {
        return pspErrorDialogMessage
    }

    fun getPspErrorDialogTitle(): MutableState<Any?> {
        return pspErrorDialogTitle
    }

    fun getPuntosSwitchState(): MutableState<Any?> {
        return puntosSwitchState
    }

    fun getRegionData(): ObservableField<Any?> {
        return regionData
    }

    fun getRegionIdIdentifier(): String {
        return regionIdIdentifier
    }

    fun getRegisterUserResponseState(): MutableSharedFlow<Any?> {
        return registerUserResponseState
    }

    fun getRemainingTimeToPromiseIdExpiry(): String {
        return remainingTimeToPromiseIdExpiry
    }

    fun getRemoveCouponResponseState(): MutableSharedFlow<Any?> {
        return removeCouponResponseState
    }

    fun getReservationResponseState(): MutableSharedFlow<Any?> {
        return reservationResponseState
    }

    // Keeps only the groups with capacity shortage alerts, each reduced to those alerts.
    fun getReservedDeliveryGroupListCapacityError(reservedDeliveryGroupList: List<ReservedDeliveryGroup>): List<ReservedDeliveryGroup> {
        // The output keeps the input's group order. Groups with no matching alert are dropped, so
        // an empty input or one without shortages yields an empty list.
        val list = ArrayList<ReservedDeliveryGroup>()
        reservedDeliveryGroupList.forEach { rdg ->
            val alertList = mutableListOf<Alert>()
            rdg.alerts.run {
                for (alert: Alert in this) {
                    // The match is exact and case-sensitive. "capacity shortage" or a value with
                    // trailing spaces is not kept.
                    if (alert.alertCode == "Capacity Shortage") {
                        alertList.add(alert)
                    }
                }
            }
            // The group is copied, not changed, so the caller's list keeps all of its alerts. For
            // example, a group with 3 alerts of which 1 is a shortage comes back as a copy holding
            // only that 1 alert.
            if (alertList.isNotEmpty()) list.add(
                rdg.copy(
                    alerts = alertList
                )
            )
        }
        return list
    }

    fun getSaveCardResponseState(): MutableSharedFlow<Any?> {
        return saveCardResponseState
    }

    fun getSaveGiftCardResponseState(): MutableSharedFlow<Any?> {
        return saveGiftCardResponseState
    }

    fun getSaveUserConsentsEventHandler(): SaveUserConsentsEventHandler {
        return saveUserConsentsEventHandler
    }

    fun getSavedInvoiceHandler(): SignalEventHandler {
        return savedInvoiceHandler
    }

    fun getScrollToConsents(): MutableSharedFlow<Any?> {
        return scrollToConsents
    }

    fun getSelectCardResponseState(): MutableSharedFlow<Any?> {
        return selectCardResponseState
    }

    fun getSelectPaymentOptionEvent(): MutableSharedFlow<Any?> {
        return selectPaymentOptionEvent
    }

    fun getSelectPaymentOptionState(): MutableSharedFlow<Any?> {
        return selectPaymentOptionState
    }

    fun getSelectYapePaymentOptionState(): MutableSharedFlow<Any?> {
        return selectYapePaymentOptionState
    }

    fun getSelectedBank(): LiveData<Any?> {
        return selectedBank
    }

    fun getSelectedCallingCodeState(): String {
        // Returns a snapshot of the current value. Callers that need updates must re-read it,
        // because this does not expose the state itself.
        return selectedCallingCodeStateDelegate.value
    }

    fun getSelectedCard(): MutableState<Any?> {
        return selectedCard
    }

    fun getSelectedCardForDeletion(): Card? {
        return selectedCardForDeletion
    }

    fun getSelectedDeferredMonth(): MutableState<Any?> {
        return selectedDeferredMonth
    }

    fun getSelectedDocument(): LiveData<Any?> {
        return selectedDocument
    }

    fun getSelectedDocumentType(): ObservableField<Any?> {
        return selectedDocumentType
    }

    fun getSelectedDocumentTypeState(): String {
        return selectedDocumentTypeStateDelegate.value
    }

    fun getSelectedGiftCardForSplitPayment() = selectedGiftCardForSplitPayment

    fun getSelectedInstallment() = selectedInstallment

    /**
     * This is the same state that getPaymentAnalyticsDataV2 reads, so writing a new option changes
     * the reported payment type.
     */
    fun getSelectedPaymentOption(): MutableState<SimplePaymentOption> {
        return selectedPaymentOption
    }

    fun getSelectedRangePointsData() = selectedRangePointsData

}
