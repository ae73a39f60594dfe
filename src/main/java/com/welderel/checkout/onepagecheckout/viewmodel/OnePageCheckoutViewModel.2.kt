package com.welderel.checkout.onepagecheckout.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutLibraryHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.utils.PelroDorManager
import com.welderel.checkout.onepagecheckout.analytics.helper.OnePageAnalyticsHelper
import com.welderel.checkout.onepagecheckout.api.OnePageRepository
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageUIData
import com.welderel.checkout.payment.repositories.CardinalRepositoryInterface
import com.welderel.checkout.payment.repositories.PaymentsRepository
import com.welderel.checkout.payment.viewstate.Installment
import core.mobile.common.DateFormatter
import core.mobile.common.ResponseState
import core.mobile.common.orFalse
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.CreateOrderResponseViewState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * Holds the one-page checkout screen state. Compose state serves the UI directly, LiveData carries
 * order calls, and one-shot results go out through shared flows.
 */
class OnePageCheckoutViewModel(
    val onePageRepository: OnePageRepository,
    private val paymentsRepository: PaymentsRepository,
    private val cardinalRepository: CardinalRepositoryInterface,
    val checkoutLibraryHelper: CheckoutLibraryHelper,
    val checkoutFirebaseHelper: CheckoutFirebaseRCManager,
    private val checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper,
    val headersHelper: HeadersHelper,
    private val pelroDorManager: PelroDorManager,
    val onePageAnalyticsHelper: OnePageAnalyticsHelper,
    private val checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
    private val dateFormatter: DateFormatter,
    checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper,
) : BaseViewModel<Any>(checkoutSharedPrefsHelper, checkoutBaseUrlUtilHelper) {


    // Delivery update before create order
    internal val mutableValidateLiveData = MutableLiveData<Any>(ResponseState.Loading)
    /**
     * The same instance as mutableValidateLiveData, so a post through either name reaches the same
     * observers. Observers receive Loading as soon as they subscribe.
     */
    private val validateLiveData: MutableLiveData<Any> = mutableValidateLiveData

    // Create Order
    internal val mutableCreateOrderLiveData = MutableLiveData<Any>(ResponseState.Loading)
    /**
     * The same object as mutableCreateOrderLiveData, starting in Loading.
     */
    val createOrderLiveData: MutableLiveData<Any> = mutableCreateOrderLiveData

    // Create Order Resume
    internal val mutableCreateOrderResumeLiveData = MutableLiveData<Any>(ResponseState.Loading)
    val createOrderResumeLiveData: MutableLiveData<Any> = mutableCreateOrderResumeLiveData

    /**
     * With no replay and no buffer, an emit suspends until every current subscriber has taken the
     * value. Values emitted while nobody collects are dropped, and later collectors never see
     * them. The shared flows below behave the same way.
     */
    internal val mutableUpdateDeliverySharedFlow =
        MutableSharedFlow<Any>()
    val updateDeliveryInfoSharedFlow: SharedFlow<Any> = mutableUpdateDeliverySharedFlow.asSharedFlow()

    internal val mutablePrepareShareFlow = MutableSharedFlow<Any>()
    val prepareShareFlow: SharedFlow<Any> = mutablePrepareShareFlow.asSharedFlow()

    private val mutableConsumerSessionId: MutableLiveData<Any> =
        MutableLiveData(ResponseState.Loading)
    val consumerSessionIdLiveData: MutableLiveData<Any> = mutableConsumerSessionId

    internal val mutableDeliveryEstimateNextSharedFlow =
        MutableSharedFlow<Any>()
    val deliveryEstimateNextSharedFlow: SharedFlow<Any> = mutableDeliveryEstimateNextSharedFlow.asSharedFlow()

    internal val mutableCreatePointsPaymentIntentMethodSharedFlow =
        MutableSharedFlow<Any>()
    val createPointsPaymentIntentMethodSharedFlow: SharedFlow<Any> =
        mutableCreatePointsPaymentIntentMethodSharedFlow.asSharedFlow()

    internal val mutableUpdateInstallmentResponseState =
        MutableSharedFlow<Any>()
    val updateInstallmentResponseState: SharedFlow<Any> = mutableUpdateInstallmentResponseState.asSharedFlow()

    internal val mutableGetCmrInstallmentsResponseState: MutableSharedFlow<Any> =
        MutableSharedFlow()
    val getCmrInstallmentsResponseState = mutableGetCmrInstallmentsResponseState.asSharedFlow()

    internal val mutableGetExternalCcInstallmentsResponseState: MutableSharedFlow<Any> =
        MutableSharedFlow()
    val getExternalCcInstallmentsResponseState = mutableGetExternalCcInstallmentsResponseState.asSharedFlow()

    internal val mutableGetCmrInstallmentAmountResponseState =
        MutableSharedFlow<Any>()
    val getCmrInstallmentAmountResponseState: SharedFlow<Any> =
        mutableGetCmrInstallmentAmountResponseState.asSharedFlow()

    internal val mutableSelectCmrPointsPaymentMethodSharedFlow =
        MutableSharedFlow<Any>()
    val selectCmrPointsPaymentMethodSharedFlow: SharedFlow<Any> =
        mutableSelectCmrPointsPaymentMethodSharedFlow.asSharedFlow()

    internal val mutableBankValidationSharedFlow =
        MutableSharedFlow<Any>()
    val bankValidationSharedFlow: SharedFlow<Any> =
        mutableBankValidationSharedFlow.asSharedFlow()

    private val isAbuOnBoardingShown: MutableState<Boolean> = mutableStateOf(
        false
    )

    var shouldShowMoreOptionsBtn: MutableState<Boolean> = mutableStateOf(false)

    private var nextPageNumber = 1


    var onePageUIData: MutableState<OnePageUIData?> = mutableStateOf(null)
    internal var orderData: CreateOrderResponseViewState? = null
    /**
     * Emits the current value when collected and again whenever the state changes to an unequal
     * value. Writes must replace onePageUIData.value; mutating the held object emits nothing.
     */
    internal val onePageUIDataSnapshotFlow = snapshotFlow { onePageUIData.value }

    private var cardinalChallengeCode: String = ""

    val paymentButtonEnabled: MutableState<Boolean> = mutableStateOf(true)

    var isStoresBottomSheetVisible = mutableStateOf(false)

    val userPhoneNumber: MutableState<String> = mutableStateOf("")
    val phoneNumberSavedSuccess = mutableStateOf(false)
    var phoneNumberPrefix = ""
    /**
     * Read once when the view model is built, so later remote config changes do not affect this
     * screen.
     */
    val isEditPhoneEnabled = checkoutFirebaseHelper.shippingRcConfig.editPhoneNumber?.enableEditPhoneNumber.orFalse()
    var showPuntosBankValidationBottomSheet = mutableStateOf(false)
    val showInstallmentBottomSheet: MutableState<Boolean> = mutableStateOf(false)
    private var openedInstallmentModalSinceLastRefresh = false
    val wasInstallmentBottomSheetShown = mutableStateOf(false)
    private val areInstallmentsCalledFromForcedExperience = mutableStateOf(false)
    /**
     * Feeds both the consent and button-text flows, so setting wasInstallmentBottomSheetShown
     * updates both.
     */
    private val wasInstallmentBottomSheetShownSnapshotFlow =
        snapshotFlow { wasInstallmentBottomSheetShown.value }
    val installments = mutableStateOf(emptyList<Installment>())
    val selectedInstallment = mutableStateOf(Installment(1, null, null, emptyList()))
    val selectedDeferredMonth = mutableStateOf<Int?>(0)
    val showIncompatibleInstallmentsPromoDialog = mutableStateOf(false)
    val compatibleProductsInstallmentsPromo = mutableStateOf(emptyList<Any>())
    val incompatibleProductsInstallmentsPromo = mutableStateOf(emptyList<Any>())
    val localSelectedInstallment = mutableStateOf(Installment(1, null, null, emptyList()))
    val localSelectedDeferredMonth = mutableStateOf<Int?>(0)
    val incompatibleInstallment = mutableStateOf(Installment(1, null, null, emptyList()))
    val shouldShowCmrPointsDialog = mutableStateOf(false)
    private val shouldShowRemovedCouponToast = mutableStateOf(false)
    val shouldShowPuntosIncompatibleBottomSheet = mutableStateOf(false)
    /**
     * StateFlow keeps only the latest value and skips a value equal to the current one, so posting
     * the same error twice shows it once.
     */
    private val mutableErrorModalState: MutableStateFlow<Any?> = MutableStateFlow(null)
    private val errorModalState = mutableErrorModalState.asStateFlow()

    /**
     * Built on first access through lazy. Lazily starts the combine at the first collector and
     * keeps it running until viewModelScope is cancelled, so the value stays false until someone
     * collects. It is true only when the remote flag is on, the payment option is a CMR credit
     * card, installments are forced, and the installment sheet has not been shown yet.
     */
    private val showMandatoryConsentsAsDisabled: StateFlow<Boolean> by lazy {
        combine(
            wasInstallmentBottomSheetShownSnapshotFlow,
            onePageUIDataSnapshotFlow,
        ) { wasInstallmentBottomSheetShown, uiData ->
            val showConsentAsDisabled = checkoutFirebaseHelper.onePageConfig
                .showMandatoryConsentsAsDisabled
            val selectedPaymentOptionType = uiData?.paymentData?.paymentOptionType
            val isCCCMR = selectedPaymentOptionType == PaymentOptionType.CMR_CREDIT_CARD
            val areInstallmentsForced =
                checkoutFirebaseHelper.onePageConfig.areInstallmentsForced
            // A null uiData leaves isCCCMR false, so the result is false.
            showConsentAsDisabled && isCCCMR && areInstallmentsForced && !wasInstallmentBottomSheetShown
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = false,
        )
    }

    val mandatoryConsentTemplateId: MutableState<String?> = mutableStateOf(null)
    val showConsentTooltip = mutableStateOf(false)

    // CMR card payments read "continuar" while forced installments have not been chosen yet.
    private val paymentButtonText: StateFlow<Int> = combine(
        onePageUIDataSnapshotFlow,
        wasInstallmentBottomSheetShownSnapshotFlow,
    ) { onePageUIData, wasInstallmentBottomSheetShown ->
        val fallbackId = R.string.pay_now
        val fallbackForced = R.string.continuar
        if (onePageUIData?.paymentData?.paymentOptionType == PaymentOptionType.CMR_CREDIT_CARD) {
            // The text switches to "continuar" only for a CMR credit card with forced installments
            // before the sheet is shown. Every other case, including null UI data, reads "pay
            // now".
            if (wasInstallmentBottomSheetShown || checkoutFirebaseHelper.onePageConfig.areInstallmentsForced.not()) {
                fallbackId
            } else fallbackForced
        } else fallbackId
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = R.string.pay_now
    )


    val isRefreshingInstallments = mutableStateOf(false)
    private val suppressNextInstallmentToast = mutableStateOf(false)
}
