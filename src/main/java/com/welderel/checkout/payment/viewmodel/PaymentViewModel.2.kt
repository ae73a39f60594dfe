package com.welderel.checkout.payment.viewmodel

import app.alert.AlertController
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.input.KeyboardType
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.cardinalcommerce.cardinalmobilesdk.models.CardinalChallengeObserver
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.helper.CheckoutUtilHelper
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.base.utils.PelroDorManager
import com.welderel.checkout.cart.analytics.helper.CartAnalyticsHelper
import com.welderel.checkout.payment.analytics.helper.PaymentAnalyticsHelper
import com.welderel.checkout.payment.event_handlers.AddCouponEventHandler
import com.welderel.checkout.payment.event_handlers.GenericEventHandler
import com.welderel.checkout.payment.event_handlers.OpenLegalTextEventHandler
import com.welderel.checkout.payment.event_handlers.SaveUserConsentsEventHandler
import com.welderel.checkout.payment.event_handlers.SignalEventHandler
import com.welderel.checkout.payment.models.UnsavedCard
import com.welderel.checkout.payment.repositories.CardinalRepositoryInterface
import com.welderel.checkout.payment.repositories.PaymentsRepositoryInterface
import com.welderel.checkout.payment.repositories.PseRepositoryInterface
import com.welderel.checkout.payment.transaction.TransactionManager
import com.welderel.checkout.payment.ui.bottomsheet.ActivateCardType
import com.welderel.checkout.payment.util.PaymentNavigator

import core.mobile.address.ShippingAddressRepository
import core.mobile.cart.model.CartProduct
import core.mobile.cart.model.CheckoutSummary
import core.mobile.cart.model.apirequest.postdata.UnsavedPaymentMethod
import core.mobile.cart.model.apirequest.postdata.ZoneIdMetaData
import core.mobile.cart.model.apiresponse.IncompatibleDeliveryGroupsForCouponItem
import core.mobile.common.DateFormatter
import core.mobile.payment.api.PaymentRepository
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.PaymentOption2
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.CartLinesCreditCardQuotaPromotion
import core.mobile.payment.viewstate.SimplePaymentOption
import core.mobile.session.api.CatalystAuthRepository
import core.mobile.session.api.CoreCiamRepository
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.shipping.api.ShippingRepository

class PaymentViewModel @Inject constructor(
    internal val coreUserProfileHelper: CoreUserProfileHelper,
    internal val checkoutFirebaseHelper: CheckoutFirebaseRCManager,
    internal val checkoutUtility: CheckoutUtility,
    private val zoneManagerHelper: CheckoutZoneManagerHelper,
    private val selectedZoneDataSource: CheckoutSelectedZoneDataSourceHelper,
    internal val checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper,
    internal val pelroDorManager: PelroDorManager,
    internal val repository: PaymentRepository,
    private val shippingAddressRepository: ShippingAddressRepository,
    private val coreCiamRepo: CoreCiamRepository,
    internal val checkoutAnalyticsHelper: PaymentAnalyticsHelper,
    internal val catalystAuthRepository: CatalystAuthRepository,
    internal val headersHelper: HeadersHelper,
    private val checkoutUtilHelper: CheckoutUtilHelper,
    internal val checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
    internal val paymentsRepository: PaymentsRepositoryInterface,
    private val shippingRepository: ShippingRepository,
    internal val cardinalRepository: CardinalRepositoryInterface,
    private val dateFormatter: DateFormatter,
    private val pseRepository: PseRepositoryInterface
) : BaseViewModel<PaymentNavigator>() {

    /**
     * lateinit: reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var cartAnalyticsHelper: CartAnalyticsHelper

    private var autoShowConsentsOnLanding = false

    private var challengeObserver: CardinalChallengeObserver? = null

    private var deliveryGroupsCount = 0

    private var documentTypeList: List<String>? = null

    /**
     * The first access forces the catalyst config fetch through catalystConfigData.value. The
     * document types are then kept for this view model's life.
     */
    private val documentTypeArray by lazy { catalystConfigData.value.installments.document_type }

    private var documentType: String? by mutableStateOf("")

    /**
     * Nested lazy: the property itself holds a Lazy. The remote config fetch runs only on the
     * first .value read and its result is reused afterwards. The fetch goes through a new
     * CheckoutUtility, not the injected checkoutUtility.
     */
    private val catalystConfigData by lazy {
        lazy {
            CheckoutUtility().fetchRemoteConfigData(
                "catalyst_config_jdoe"
            )
        }
    }
    /**
     * Same deferred pattern: PointsZoneId is fetched once, at the first .value access.
     */
    private val zoneId by lazy {
        lazy {
            CheckoutUtility().fetchRemoteConfigData(
                "PointsZoneId"
            ).PointsZoneId
        }
    }

    /**
     * The flag is evaluated on the first .value access and never re-read, so a later change is not
     * seen by this instance. The same holds for the other flag fields wrapped this way.
     */
    private val isFavCardUiEnabled by lazy { lazy { checkoutFeatureFlagHelper.isFavCardSupportUiEnabled() } }

    private val isYapeFavCardUiEnabled by lazy { lazy { checkoutFeatureFlagHelper.isYapeFavoriteCardUiEnabled() } }

    private val isPagoFavCardUiEnabled by lazy { lazy { checkoutFeatureFlagHelper.isPagoEfectivoFavoriteCardUiEnabled() } }

    private val showMandatoryConsentsAsDisabled by lazy {
        lazy { checkoutFeatureFlagHelper.showMandatoryConsentsAsDisabled() }
    }

    private var paymentIntentId: String = ""
    private var promiseId: String = ""
    private var isPhoneNumberMalformed: ObservableBoolean = ObservableBoolean(false)

    //RUT validation
    private var isRutMalformed: Boolean? by mutableStateOf(false)

    private var isEmailMalformed: ObservableBoolean = ObservableBoolean(false)
    private var unsavedPaymentMethodList: ArrayList<UnsavedPaymentMethod> = arrayListOf()
    private var isCmrPuntosSplitMode: MutableState<Boolean?> = mutableStateOf(false)
    private val onBackPressed: MutableLiveData<Boolean> = MutableLiveData()
    private var wasGuestUserFormSaved = false

    private var typeOfUser: String = ""

    private val disposable: CompositeDisposable = CompositeDisposable()

    /**
     * Feeds the button text and the installment requests. Assign a new list rather than changing
     * the held one, so snapshot observers see the update.
     */
    private val mutableListOfCartProducts: MutableState<List<CartProduct>> =
        mutableStateOf(arrayListOf())

    private val mutableConsentsTemplateList: MutableState<List<ConsentTemplate>> =
        mutableStateOf(arrayListOf())


    /**
     * Emits only when a new list is assigned to the state and it differs by equality from the
     * previous one. Changes made inside the same list object are not observed.
     */
    private val mutableConsentsTemplateListSnapshotFlow: Flow<List<ConsentTemplate>> =
        snapshotFlow { mutableConsentsTemplateList.value }

    private val _isHeavyUser = MutableLiveData<Boolean>()

    private val isHeavyUser: LiveData<Boolean> = _isHeavyUser

    internal val optionsMetaData: ZoneIdMetaData = ZoneIdMetaData()
    private var preferredPaymentType: PaymentOptionType? = null

    private var invoiceBindableData: MutableLiveData<InvoiceDataEntity?> = MutableLiveData()
    private var invoiceDataChanged: MutableLiveData<InvoiceDataEntity?> = MutableLiveData()

    private val industrySpinnerData = ObservableField<List<String>>()
    private val regionData = ObservableField<List<String>>()
    private val comunaData = ObservableField<List<String>>()
    private val departmentSpinnerData = ObservableField<List<String>>()
    private val provinceSpinnerData = ObservableField<List<String>>()
    private val districtSpinnerData = ObservableField<List<String>>()

    private val isAllFieldValid = ObservableBoolean(false)

    //RUT validation
    private var isInValidRUT: ObservableField<Boolean?> = ObservableField(false)
    private var tempformattedRUT: ObservableField<String?> = ObservableField("")
    private var formattedRUT: ObservableField<String?> = ObservableField("")

    private val isInValidBusiness = ObservableField(false)
    private val isInValidDirection = ObservableField(false)
    private val isInValidIndustry = MutableLiveData(false)
    private val isInValidIndustryName = ObservableField(false)
    private val isInValidContact = ObservableField(false)
    private val isInValidPhone = ObservableField(false)
    private val isInValidEmail = ObservableField(false)
    private var isInValidRegion: MutableLiveData<Boolean> = MutableLiveData(false)
    private var isInValidComuna: MutableLiveData<Boolean> = MutableLiveData(false)

    private var isDNIVerifyRequired = false
    private var isFromSaveForLaterFlow: MutableState<Boolean?> = mutableStateOf(false)
    /**
     * Evaluated on the first .value access and kept afterwards.
     */
    private val shouldHideInvoiceSection by lazy {
        lazy {
            checkoutFeatureFlagHelper.shouldHideInvoiceSection()
        }
    }

    private val mutableStateOfOrderSummaryPrice: MutableState<String?> = mutableStateOf("")
    private val mutableStateOfOrderSummary: MutableState<ArrayList<Breakdown>> =
        mutableStateOf(arrayListOf())

    private var cmrCreditCardPromotions: List<CartLinesCreditCardQuotaPromotion> = emptyList()
    private var externalCreditCardPromotions: List<CartLinesCreditCardQuotaPromotion> = emptyList()

    //mutable data for ui
    private val mutablePromotionBadges: MutableState<List<String?>> = mutableStateOf(emptyList())

    private val mutableCmrPuntosViewState: MutableState<CmrUserState?> = mutableStateOf(null)

    private var isCMRPuntosSwitchEnabled: MutableState<Boolean?> = mutableStateOf(false)

    private var isFromPuntosSplitScreen: MutableState<Boolean?> = mutableStateOf(false)

    /**
     * Null until a bank validation result is set, which keeps "not yet known" separate from false.
     */
    internal var isBankValidationSuccess: MutableState<Boolean?> = mutableStateOf(null)

    private var isPuntosPointsChanged: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Null until a points range is selected.
     */
    private var selectedRangePointsData: MutableState<Pair<String, String>?> = mutableStateOf(null)

    private var isCouponRedemptionAlertTriggered: Boolean = false

    private val showPuntosRevalidationDialogSignal = SignalEventHandler()

    private val isPromotionAvailable: MutableState<Boolean?> = mutableStateOf(null)


    private var specialProductType: String = ""

    private var preferredAddressID: String = ""

    /**
     * Null until a value is assigned.
     */
    private var epochValue: Double? = null


    internal var preferredMethodId: String = ""

    internal var preferredOptionId: String = ""

    // User Identifier
    private var documentNumber: CharSequence? by mutableStateOf("")
    private var documentCurrentState: Boolean by mutableStateOf(true)
    private var documentErrorMsg: String? by mutableStateOf("")
    private var documentNumberKeyboardType: KeyboardType by
        mutableStateOf(KeyboardType.Text)
    private var guestUserPhoneNumber by mutableStateOf("")
    private var guestPhoneCurrentState: Boolean by mutableStateOf(true)
    private var selectedCallingCodeState: People? by mutableStateOf(null)
    private var selectedDocumentTypeState: String? by mutableStateOf("")
    private var guestPhoneNumberErrorMsg: String? by mutableStateOf("")
    private var isMalformedGuestPhoneNumber: Boolean? by mutableStateOf(false)

    private var guestUserData: MutableLiveData<GuestUser> = MutableLiveData()
    private var guestUserSoftLogin: MutableLiveData<Boolean> = MutableLiveData()
    private var guestUser: ObservableField<GuestUser> = ObservableField()

    private val isInValidFirstName = ObservableBoolean(false)
    private val isInValidLastName = ObservableBoolean(false)
    private val isInValidGuestEmail = ObservableBoolean(false)
    private val isInValidGuestPassword = ObservableBoolean(false)

    private val firstNameError = ObservableField<String>()
    private val lastNameError = ObservableField<String>()
    private val emailError = ObservableField<String>()

    private var evar151: HashMap<String, String> = hashMapOf()

    // Open Window via SharedFlow
    internal val mutableShowGuestUserBottomSheetForMalformedDataFlow = MutableSharedFlow<String?>()
    /**
     * This is the same object as the mutable flow, exposed under a read-only type so holders of
     * this reference cannot emit.
     */
    private val showGuestUserBottomSheetForMalformedDataFlow: SharedFlow<String?> =
        mutableShowGuestUserBottomSheetForMalformedDataFlow

    private val passwordError = ObservableField<String>()

    /**
     * Must be assigned before any read; otherwise UninitializedPropertyAccessException is thrown.
     */
    internal lateinit var consumerSessionId: String

    internal var authenticationTransactionId: String = ""

    private val cartIdIdentifier = "{cartId}"
    private val regionIdIdentifier = "{regionId}"
    private val userIdentifier = "{userId}"

    private var fpayAccount = false
    private var isUserLinkedWithFpay = false
    private val fpayPackage = "cl.com.fintoc.fpay"
    private val servipagWebUrl = "https://servipag.com"

    private var isNameMalformed = false

    private val successUrl = "https://www.store.example/paymentSuccess"
    private val failureUrl = "https://www.store.example/paymentFailure"

    private var remainingTimeToPromiseIdExpiry: String = ""

    private var showPromiseIdExpiryToast = false

    internal var pseDocumentType: String = ""
    internal var financialInstitutionCode: String = ""

    /**
     * Null until documents are loaded. Collectors get the latest list at once, and an equal list
     * assigned again is not re-emitted.
     */
    internal val mutablePseDocuments = MutableStateFlow<List<Pair<String, String>>?>(null)
    /**
     * The read-only wrapper reflects every value set on mutablePseDocuments.
     */
    private val pseDocuments: StateFlow<List<Pair<String, String>>?> =
        mutablePseDocuments.asStateFlow()

    internal val mutablePseBanksList = MutableStateFlow<List<Pair<String, String?>>?>(null)
    private val pseBanksList: StateFlow<List<Pair<String, String?>>?> =
        mutablePseBanksList.asStateFlow()

    internal val mutableLoadPseFormData = MutableSharedFlow<Boolean?>()
    private val loadPseFormData: SharedFlow<Boolean?> = mutableLoadPseFormData

    internal val mutableSelectedBank = MutableLiveData<Pair<String, String?>?>()
    private val selectedBank: LiveData<Pair<String, String?>?> = mutableSelectedBank

    internal val mutableSelectedDocument = MutableLiveData<String?>()
    private val selectedDocument: LiveData<String?> = mutableSelectedDocument

    private val mutableIsCheckboxChecked = MutableLiveData(false)
    private val isCheckboxChecked: LiveData<Boolean> = mutableIsCheckboxChecked

    private var selectedDocumentType: ObservableField<String?> = ObservableField("")

    private var isAllFieldsValid: ObservableBoolean = ObservableBoolean(false)
    private val pseDocumentId = MutableLiveData("")

    private val isButtonActive = MediatorLiveData<Boolean?>()

    internal val mutableOpenPseFormBottomSheet = MutableStateFlow<String?>(null)
    private val openPseFormBottomSheet: StateFlow<String?> =
        mutableOpenPseFormBottomSheet.asStateFlow()

    private var consentLegalTextLiveData: MutableLiveData<String> = MutableLiveData()
    private var legalTextTitle: String = ""

    internal val mutableContinuePuntosFlow = MutableSharedFlow<Boolean>()
    private val continuePuntosFlow: SharedFlow<Boolean> = mutableContinuePuntosFlow

    private val couponData = mutableStateOf<String?>(null)
    private val isCouponDisabled = mutableStateOf<Boolean?>(false)
    private val invoiceUiState = mutableStateOf<Boolean?>(true)
    private var incompatibleDeliveryGroupsForCoupon: List<IncompatibleDeliveryGroupsForCouponItem> =
        emptyList()

    private var yapeCode by mutableStateOf("")
    private var yapePhoneNumber by mutableStateOf<String?>(null)
    /**
     * Starts false. The read-only view is typed Boolean?, but this source is non-null, so it never
     * holds null. Repeating the same value produces no new emission.
     */
    private val mutableYapeErrorState = MutableStateFlow(false)
    private val yapeErrorState: StateFlow<Boolean?> = mutableYapeErrorState.asStateFlow()

    private val _scrollToConsents = MutableSharedFlow<Boolean>()
    private val scrollToConsents = _scrollToConsents.asSharedFlow()

    /**
     * Like the other MutableSharedFlow fields here, this is created with no replay and no buffer.
     * emit suspends until the current collectors receive the value, and a collector that starts
     * later never sees it.
     */
    internal val mutablePaymentOptionsV2Response = MutableSharedFlow<Unit>()
    private val paymentOptionsV2ResponseData: SharedFlow<Unit> =
        mutablePaymentOptionsV2Response.asSharedFlow()

    private val mutableSelectPaymentOptionEvent = MutableSharedFlow<SimplePaymentOption>()
    private val selectPaymentOptionEvent: SharedFlow<SimplePaymentOption> =
        mutableSelectPaymentOptionEvent
    private val openActivateCardBottomSheetEventHandler = GenericEventHandler<ActivateCardType>()

    private val addWebPayDebitCardFromBottomSheetHandlerV2 = GenericEventHandler<SimplePaymentOption>()
    private val addCouponEventHandler = AddCouponEventHandler()

    /**
     * The body runs only when signalled. isCheckoutFlowStarted and the full-page-error check are
     * read at that time, not when the view model is built.
     */
    private val unauthorizedEventErrorHandlerFromInvoiceBottomSheet = SignalEventHandler {
        checkoutAnalyticsHelper.doAuthenticationFailedEvent(
            true,
            WELDEREL_RUT,
            checkoutUtility.hashMapOf("p153" to getString(R.string.payment_option_invoice)),
            isCheckoutFlowStarted = isCheckoutFlowStarted,
            isFullPageError =
            checkoutUtility.isFullPageError(
                SynchronousEvents.SAVED_INVOICE_DETAILS
                    .name
            )
        )
    }

    /**
     * Shows the save-success toast first, then dismisses the sheet.
     */
    private val savedInvoiceHandler = SignalEventHandler {
        showToastMessage(InvoiceSnackbarMessage.save_success.invoiceSnackbarMessages())
        navigator.dismissBottomSheet()
    }

    /**
     * When signalled, this opens the CMR activate-card sheet using the split mode and cart total
     * current at that moment.
     */
    private val dismissBottomSheetHandler = SignalEventHandler {
        navigator.openBottomSheet(
            ActivateCardType.CMR_SHEET,
            isCmrPuntosSplitMode.value,
            totalCartValue(),
            this
        )
    }

    /**
     * The title string is resolved here, during construction; only the URL callback runs later.
     */
    private val openLegalTextEventHandler = OpenLegalTextEventHandler(getString(R.string.terms_and_conditions)) {
        openUrl(it)
    }

    /**
     * The consents argument is read once, while the view model is being built, so it receives the
     * list held at that moment. The other arguments are lambdas and are evaluated on each call.
     */
    private val saveUserConsentsEventHandler = SaveUserConsentsEventHandler(
        consents = mutableConsentsTemplateList.value,
        viewModelScope = viewModelScope,
        catalystAuthApi = catalystAuthRepository,
        getDeviceHeaders = { getDeviceHeaders() },
        getString = { resId, args -> getString(resId, args) },
        sendErrorAnalytics = { tags, eventLabel, errorCode, errorMessage ->
            if (isCheckoutFlowStarted) {
                checkoutAnalyticsHelper.payWithError(
                    TrackerConstants.checkoutStartedFrom,
                    tags,
                    TrackerConstants.checkoutTypeOrder,
                    eventLabel,
                    errorCode,
                    errorMessage,
                    false
                )
            } else {
                checkoutAnalyticsHelper.payWithError(
                    TrackerConstants.cartEntryPage,
                    tags,
                    TrackerConstants.checkoutTypeOrder,
                    eventLabel,
                    errorCode,
                    errorMessage,
                    false
                )
            }
        },
        chooseOtherPaymentMethod = { this.chooseOtherPaymentMethod() },
        showToast = { showToast(it) },
        getPaymentMethod = { getPaymentMethodId() },
        getUserProfile = { coreUserProfileHelper.getUserData() },
        getEvar151 = { getEvar151() }
    )

    private val openCartFragmentEventHandler = GenericEventHandler<Unit>()

    private val pagoChangeDateEventHandler = SignalEventHandler {
    }

    private var selectedCard: MutableState<Card?> = mutableStateOf(null)

    private var selectedCardForDeletion: Card? = null


    /**
     * lateinit, so every path that reads it must come after its assignment.
     */
    internal lateinit var currentTransactionManager: TransactionManager
    /**
     * Set semantics: adding an id that is already present keeps a single entry.
     */
    private val executedChallenges: MutableSet<String> = mutableSetOf()

    private val isPaymentOptionsListReady: MutableState<Boolean?> = mutableStateOf(null)

    private val shouldShowIncompatibleCartLineDialogForCoupon: MutableState<Boolean?> =
        mutableStateOf(null)

    private val shouldShowMixedCaseForIncompatibleCartLineDialogForCoupon: MutableState<Boolean?> =
        mutableStateOf(null)

    private val shouldShowCartValueExceededAlertDialog: MutableState<Boolean?> =
        mutableStateOf(false)

    private val selectedPaymentOption: MutableState<PaymentOption?> = mutableStateOf(null)

    /**
     * Emits the current option when collection starts, then each assignment that differs by
     * equality. It feeds isPaymentButtonEnabled.
     */
    private val selectedPaymentOptionSnapshotFlow: Flow<PaymentOption?> =
        snapshotFlow { selectedPaymentOption.value }

    private var showRedeemBottomSheet: MutableState<Boolean?> = mutableStateOf(null)

    internal val mutableSelectCardResponseState = MutableSharedFlow<String?>()
    private val selectCardResponseState: SharedFlow<String?> = mutableSelectCardResponseState

    internal val mutableSaveGiftCardResponseState = MutableSharedFlow<GiftCardResponse>()
    private val saveGiftCardResponseState: SharedFlow<GiftCardResponse> =
        mutableSaveGiftCardResponseState

    internal val mutableSaveCardResponseState = MutableSharedFlow<String?>()
    private val saveCardResponseState: SharedFlow<String?> = mutableSaveCardResponseState

    private val mutableDeleteCardSignal = MutableSharedFlow<PaymentOption2>()
    private val deleteCardSignal: SharedFlow<PaymentOption2> = mutableDeleteCardSignal

    internal val mutableDeleteCardResponseState = MutableSharedFlow<Boolean?>()
    private val deleteCardResponseState: SharedFlow<Boolean?> = mutableDeleteCardResponseState

    internal val mutableAddCouponResponseState = MutableSharedFlow<GiftcardsItem?>()
    private val addCouponResponseState: SharedFlow<GiftcardsItem?> = mutableAddCouponResponseState

    internal val mutableRemoveCouponResponseState = MutableSharedFlow<ValidateCouponErrorMessage?>()
    private val removeCouponResponseState: SharedFlow<ValidateCouponErrorMessage?> =
        mutableRemoveCouponResponseState

    private val paymentOptionsWithCards: MutableState<List<Pair<PaymentOption, View>>> =
        mutableStateOf(emptyList())

    private val otherPaymentOptions: MutableState<List<Pair<PaymentOption, View>>> =
        mutableStateOf(emptyList())

    private val cardsView: MutableState<List<Card>?> =
        mutableStateOf(null)

    internal val mutableContinuePaymentGiftCardResponseState =
        MutableSharedFlow<String?>()

    private val continuePaymentGiftCardResponseState: SharedFlow<String?> =
        mutableContinuePaymentGiftCardResponseState

    internal val mutableSelectPaymentOptionState =
        MutableSharedFlow<PaymentOptionsItem?>()

    private val selectPaymentOptionState: SharedFlow<PaymentOptionsItem?> =
        mutableSelectPaymentOptionState

    internal val unsavedCards: MutableList<UnsavedCard> = mutableListOf()

    private val selectedGiftCardForSplitPayment: MutableState<ValidatedGiftCardsList?> =
        mutableStateOf(null)

    internal val mutableRegisterUserResponseState =
        MutableSharedFlow<RegisterUserData>()

    private val registerUserResponseState: SharedFlow<RegisterUserData> =
        mutableRegisterUserResponseState

    internal val mutableAttachUserResponseState =
        MutableSharedFlow<Boolean>()

    private val attachUserResponseState: SharedFlow<Boolean> =
        mutableAttachUserResponseState



    internal val mutableSetPaymentIntentMethodResponseState =
        MutableSharedFlow<PaymentIntentResponse>()

    private val setPaymentIntentMethodResponseState: SharedFlow<PaymentIntentResponse> =
        mutableSetPaymentIntentMethodResponseState


    internal val mutableSelectYapePaymentOptionState = MutableSharedFlow<Boolean>()

    private val selectYapePaymentOptionState: SharedFlow<Boolean> =
        mutableSelectYapePaymentOptionState


    internal val mutableCommitResponseState =
        MutableSharedFlow<Boolean>()

    private val commitResponseState: SharedFlow<Boolean> = mutableCommitResponseState

    internal val mutableCancelPiResponseState =
        MutableSharedFlow<Boolean>()

    private val cancelPiResponseState: SharedFlow<Boolean> = mutableCancelPiResponseState

    internal val mutableCancelReservationResponseState =
        MutableSharedFlow<Boolean>()

    private val cancelReservationResponseState: SharedFlow<Boolean> =
        mutableCancelReservationResponseState


    internal val mutableReservationResponseState =
        MutableSharedFlow<Boolean>()

    private val reservationResponseState: SharedFlow<Boolean> = mutableReservationResponseState


    private val mutablePreProcessOrderResponseState =
        MutableSharedFlow<Boolean>()

    private val preProcessOrderResponseState: SharedFlow<Boolean> =
        mutablePreProcessOrderResponseState

    internal val mutableOrderResponseState =
        MutableSharedFlow<Boolean>()

    private val orderResponseState: SharedFlow<Boolean> = mutableOrderResponseState

    internal val mutableOrdersResumeResponseState =
        MutableSharedFlow<Boolean>()

    private val ordersResumeResponseState: SharedFlow<Boolean> = mutableOrdersResumeResponseState


    internal val mutableJwtResponseState = MutableSharedFlow<Boolean>()
    private val jwtResponseState: SharedFlow<Boolean> = mutableJwtResponseState

    internal var fraudValidationGuid: String = ""

    private var puntosSwitchState: MutableState<Boolean?> = mutableStateOf(null)
    private var shouldShowTokenizationErrorDialog: MutableState<Boolean> = mutableStateOf(false)
    private var pspErrorDialogTitle: MutableState<String?> = mutableStateOf(null)
    private var pspErrorDialogMessage: MutableState<String?> = mutableStateOf(null)
    private var incompatibleCartList: List<CartProduct> = emptyList()
    private var compatibleCartItems: List<CartProduct> = emptyList()
    private var guestEmailId: String? = null

    private var shouldShowDeleteCardDialog: MutableState<Boolean?> = mutableStateOf(false)

    /**
     * Starts empty. Assign a new list so Compose readers are notified.
     */
    private val cardOnboardings: MutableState<List<PaymentOption2>> = mutableStateOf(emptyList())

    internal var onBoardingsList: List<PaymentOption2> = emptyList()

    private var promotionHasEnoughPoints: MutableState<Boolean?> = mutableStateOf(null)

    private var checkoutSummary: CheckoutSummary = CheckoutSummary()

    internal val mutablePspCaptureIntentResponseState =
        MutableSharedFlow<Boolean>()

    private val pspCaptureIntentResponse: SharedFlow<Boolean> =
        mutablePspCaptureIntentResponseState

    /**
     * Null until a result is set. A StateFlow ignores a value equal to the current one, so setting
     * the same Boolean twice notifies collectors only once.
     */
    internal val mutablePreferenceCardResponseState =
        MutableStateFlow<Boolean?>(null)

    private val preferenceCardResponseState: StateFlow<Boolean?> =
        mutablePreferenceCardResponseState.asStateFlow()

    private val showInstallmentBottomSheet: MutableState<Boolean> = mutableStateOf(false)
    private val wasInstallmentBottomSheetShown: MutableState<Boolean> = mutableStateOf(false)
    private val areInstallmentsCalledFromForcedExperience: MutableState<Boolean> =
        mutableStateOf(false)

    /**
     * Emits on each change of the shown flag; reassigning the same value emits nothing.
     */
    private val wasInstallmentBottomSheetShownSnapshotFlow: Flow<Boolean> = snapshotFlow {
        wasInstallmentBottomSheetShown.value
    }

    private val installments: MutableState<List<Installment>> = mutableStateOf(emptyList())

    private val selectedInstallment: MutableState<Installment?> = mutableStateOf(null)

    private val selectedDeferredMonth: MutableState<DiferredPaymentType?> = mutableStateOf(null)

    private val showIncompatibleInstallmentsPromoDialog: MutableState<Boolean?> =
        mutableStateOf(null)

    private val compatibleProductsInstallmentsPromo: MutableState<List<CartProduct>> =
        mutableStateOf(emptyList())

    private val incompatibleProductsInstallmentsPromo: MutableState<List<CartProduct>> =
        mutableStateOf(emptyList())

    /**
     * Local selections start null and are tracked separately from selectedInstallment and
     * selectedDeferredMonth.
     */
    private val localSelectedInstallment: MutableState<Installment?> = mutableStateOf(null)

    private val localSelectedDeferredMonth: MutableState<DiferredPaymentType?> =
        mutableStateOf(null)

    private val incompatibleInstallment: MutableState<Boolean> =
        mutableStateOf(false)

    private val toastState: AlertController = AlertController()

    private val showAddDebitCardBottomSheet: MutableState<Boolean?> = mutableStateOf(null)

    private val paymentOptionForDebitCardBottomSheet: MutableState<PaymentOption2?> =
        mutableStateOf(null)

    private val showAddCardBottomSheet: MutableState<Boolean?> = mutableStateOf(null)

    private val paymentOptionForCardBottomSheet: MutableState<PaymentOption2?> =
        mutableStateOf(null)

    internal val mutableCreateCaptureIntentResponseState =
        MutableSharedFlow<CreateCaptureIntentData?>()

    private val createCaptureIntentResponseState: SharedFlow<CreateCaptureIntentData?> =
        mutableCreateCaptureIntentResponseState

    private val captureIntentId: MutableState<String?> = mutableStateOf(null)

    private val captureIntentUrl: MutableState<String?> = mutableStateOf(null)

    internal val loginStateFlow = MutableStateFlow(false)

    internal val isPseDataAvailable = MutableStateFlow(false)

    internal val isPagoEffectivoDataAvailable = MutableStateFlow(false)

    private val _showTooltip = MutableStateFlow(false)
    private val showTooltip: StateFlow<Boolean> = _showTooltip.asStateFlow()

    // Button text shows a fixed label when any cart product has home delivery enabled, otherwise the cart total
    private val paymentButtonText: StateFlow<String> =
        snapshotFlow { mutableListOfCartProducts.value }.map { productList ->
            val cartItem = productList.find { it.isHdEnabled }
            // totalCartValue() is read only when the product list changes. If the total changes
            // while the list stays the same, the text is not updated.
            if (cartItem != null) {
                "${getString(R.string.continue_purchase)} - ${getString(R.string.short_text_32)}"
            } else {
                "${getString(R.string.continue_purchase)} - ${totalCartValue()}"
            }
        }.flowOn(Dispatchers.Default).stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * Null until the first consent list is mapped. With zero mandatory consents it is true;
     * otherwise it is true only when every mandatory consent is checked, so 2 of 3 checked gives
     * false. Keep this declared above isPaymentButtonEnabled, since property initializers run in
     * declaration order.
     */
    private val areMandatoryConsentsSatisfied: StateFlow<Boolean?> =
        snapshotFlow { mutableConsentsTemplateList.value }.map { consentList ->
            val mandatory = consentList?.filter { it.isConsentMandatory } ?: emptyList()
            val mandatoryCount = mandatory.size
            if (mandatoryCount == 0) true
            else mandatory.count { it.isCheckedByUser } == mandatoryCount
        }.flowOn(Dispatchers.Default).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Button enablement comes from three sources. combine emits only after each source has emitted
     * once, and mutableContinuePuntosFlow keeps no replay. So this stays null until something is
     * emitted to that flow after collection has started.
     */
    private val isPaymentButtonEnabled : StateFlow<Boolean?> = combine(
        mutableContinuePuntosFlow,
        selectedPaymentOptionSnapshotFlow,
        areMandatoryConsentsSatisfied
    ) { puntosDismissed, selectedPaymentOptionValue, mandatoryConsents ->
        val showPuntosDialog = puntosDismissed
        // The flag is first read here, on Dispatchers.Default, and the value is then cached for
        // the rest of this view model's life.
        val showConsentsSection = showPuntosDialog && showMandatoryConsentsAsDisabled.value
        val doPaymentOptionExist = selectedPaymentOptionValue?.isAvailable == true
        // Rules in order: if no available option is selected, the result is false. If puntos is
        // not true, or the mandatory-consents flag is off, the result is true. Otherwise it is the
        // consent result, which may still be null. Example: an available option, puntos true, flag
        // on and 2 of 3 mandatory consents checked gives false.
        if (doPaymentOptionExist.not()) false
        else if (showPuntosDialog.not()) true
        else if (showConsentsSection.not()) true
        else mandatoryConsents
    }.flowOn(Dispatchers.Default).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    //region Load All Installments
    //region get Installment new Flow
    internal val mutableGetExternalCcInstallmentsResponseState = MutableSharedFlow<Unit>()
    private val getExternalCcInstallmentsResponseState: SharedFlow<Unit> =
        mutableGetExternalCcInstallmentsResponseState

    /**
     * The forced-experience flag is set before the request so the response path can read it. Each
     * call builds a fresh data source from the current cart lines and AppSharedData.addressID. If
     * createDuplexDataSource returns null, nothing is reloaded, but the flag stays set.
     */
    fun fetchExternalCcInstallment(isFromForceInstallment: Boolean){
        areInstallmentsCalledFromForcedExperience.value = isFromForceInstallment
        paymentsRepository.createDuplexDataSource(
            language = getLanguageCode(),
            deliveryGroups = CheckoutUtility().mapDeliveryGroupFrom(
                mutableListOfCartProducts.value,
                AppSharedData.addressID
            ),
            viewModelScope = viewModelScope,
            eventHandler = mutableGetExternalCcInstallmentsResponseState::emit,
            handleException = ::handleException
        )?.reload()
    }
    //endregion
    //region Get Cmr Installment new Flow
    internal val mutableGetCmrInstallmentsResponseState = MutableSharedFlow<Unit>()
    private val getCmrInstallmentsResponseState: SharedFlow<Unit> =
        mutableGetCmrInstallmentsResponseState

    /**
     * Same as fetchExternalCcInstallment, except the response signal is emitted inside postEvent
     * instead of being passed as a direct emit reference.
     */
    fun fetchCmrInstallment(isFromForceInstallment: Boolean){
        areInstallmentsCalledFromForcedExperience.value = isFromForceInstallment


        paymentsRepository.createDuplexDataSource(
            language = getLanguageCode(),
            deliveryGroups = CheckoutUtility().mapDeliveryGroupFrom(
                mutableListOfCartProducts.value,
                AppSharedData.addressID
            ),
            viewModelScope = viewModelScope,
            eventHandler = {
                postEvent {

                    // With no replay, this Unit is lost if no collector is active. When collectors
                    // are present, emit suspends until they take it.
                    mutableGetCmrInstallmentsResponseState.emit(Unit)
                }
            },
            handleException = ::handleException
        )?.reload()
    }
    //endregion

}
