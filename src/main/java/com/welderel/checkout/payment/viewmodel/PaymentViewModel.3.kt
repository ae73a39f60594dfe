package com.welderel.checkout.payment.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.input.KeyboardType
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.alert.AddressFieldSpec
import app.alert.AlertController
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.helper.CheckoutUtilHelper
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.base.utils.PelroDorManager
import com.welderel.checkout.cart.softlogin.usermigration.SessionRegistrationConstants
import com.welderel.checkout.payment.analytics.helper.PaymentAnalyticsHelper
import com.welderel.checkout.payment.event_handlers.AddCouponEventHandler
import com.welderel.checkout.payment.event_handlers.GenericEventHandler
import com.welderel.checkout.payment.event_handlers.OpenLegalTextEventHandler
import com.welderel.checkout.payment.event_handlers.SaveUserConsentsEventHandler
import com.welderel.checkout.payment.event_handlers.SignalEventHandler
import com.welderel.checkout.payment.models.Bank
import com.welderel.checkout.payment.models.GuestUser
import com.welderel.checkout.payment.models.InvoiceUiState
import com.welderel.checkout.payment.repositories.CardinalRepositoryInterface
import com.welderel.checkout.payment.repositories.PaymentsRepositoryInterface
import com.welderel.checkout.payment.repositories.PseRepositoryInterface
import com.welderel.checkout.payment.util.PaymentNavigator
import com.welderel.checkout.payment.viewstate.Document
import com.welderel.checkout.payment.viewstate.Installment
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.address.ShippingAddressRepository
import core.mobile.cart.model.CartDetail
import core.mobile.cart.model.CheckoutSummary
import core.mobile.cart.model.Coupon
import core.mobile.cart.model.apirequest.postdata.UnsavedPaymentMethod
import core.mobile.cart.model.apirequest.postdata.ZoneIdMetaData
import core.mobile.common.DateFormatter
import core.mobile.common.ResponseState
import core.mobile.payment.api.PaymentRepository
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.CMRPuntosViewState
import core.mobile.payment.viewstate.CartLinesCreditCardQuotaPromotion
import core.mobile.payment.viewstate.CmrRangePoint
import core.mobile.payment.viewstate.DeferredMonthsViewState
import core.mobile.payment.viewstate.SimplePaymentOption
import core.mobile.session.api.CatalystAuthRepository
import core.mobile.session.api.CoreCiamRepository
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.shipping.api.ShippingRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import java.util.ArrayList
import java.util.HashMap

class PaymentViewModel(
    val coreUserProfileHelper: CoreUserProfileHelper,
    val checkoutFirebaseHelper: CheckoutFirebaseRCManager,
    val checkoutUtility: CheckoutUtility,
    private val zoneManagerHelper: CheckoutZoneManagerHelper,
    private val selectedZoneDataSource: CheckoutSelectedZoneDataSourceHelper,
    val checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper,
    val pelroDorManager: PelroDorManager,
    val repository: PaymentRepository,
    private val shippingAddressRepository: ShippingAddressRepository,
    private val coreCiamRepo: CoreCiamRepository,
    val checkoutAnalyticsHelper: PaymentAnalyticsHelper,
    val catalystAuthRepository: CatalystAuthRepository,
    val headersHelper: HeadersHelper,
    private val checkoutUtilHelper: CheckoutUtilHelper,
    checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper,
    val checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
    val paymentsRepository: PaymentsRepositoryInterface,
    private val shippingRepository: ShippingRepository,
    val cardinalRepository: CardinalRepositoryInterface,
    private val dateFormatter: DateFormatter,
    private val pseRepository: PseRepositoryInterface
) : BaseViewModel<PaymentNavigator>(checkoutSharedPrefsHelper, checkoutBaseUrlUtilHelper) {

    var isConfirmAddressEnabled = false
    private var isCMRUser = false

    private lateinit var deliveryModes: MutableList<CartDeliveryModesData>

    /**
     * This is read from resources on first access rather than at construction.
     */
    private val documentTypeArray: Array<String>
            by lazy {
                context.getStringArray(R.array.add_contact_identifier_type)
            }

    private var documentType by mutableStateOf(SessionRegistrationConstants.Companion.DocumentType.RUT)
    /**
     * This must stay declared above fpayPackage, servipagWebUrl, successUrl and failureUrl. Those
     * read it during construction, and property initializers run in declaration order, so moving
     * it below them would reach the delegate before it exists. It also means the lazy load always
     * happens during construction.
     */
    private val catalystConfigData: CatalystConfigData by lazy { getCatalystConfigData() }


    /**
     * This resolves the same marketplace zone as optionsMetaData, but only on first access.
     */
    private val zoneId: String by lazy {
        zoneManagerHelper.getZoneIdForMarketPlaceFlow(getZoneId())
    }

    private val isFavCardUiEnabled: Boolean
        by lazy { checkoutFirebaseHelper.getcatalystCheckoutFeatureFlags().isFavCardUIEnabled }

    private val isYapeFavCardUiEnabled: Boolean
        by lazy { checkoutFirebaseHelper.getcatalystCheckoutFeatureFlags().isYapeFavCardUIEnabled }

    private val isPagoFavCardUiEnabled: Boolean
        by lazy { checkoutFirebaseHelper.getcatalystCheckoutFeatureFlags().isPagoFavCardUIEnabled }

    private val showMandatoryConsentsAsDisabled: Boolean
        by lazy { checkoutFirebaseHelper.getcatalystCheckoutFeatureFlags().showMandatoryConsentsAsDisabled }

    var isOrderConfirmationVisited = false
    var paymentIntentId = ""
    var promiseId = ""
    private var isPhoneNumberMalformed: ObservableBoolean = ObservableBoolean(false)

    private var isRutMalformed by mutableStateOf(false)
    private var isEmailMalformed: ObservableBoolean = ObservableBoolean(false)

    var hasTokenChanged = false
    var unsavedPaymentMethodList: ArrayList<UnsavedPaymentMethod> = ArrayList()
    private var isCmrPuntosSplitMode: MutableState<Boolean> = mutableStateOf(false)

    private val onBackPressed: MutableLiveData<UnitEvent> = MutableLiveData()
    private var typeOfUser: String = "New"
    private val disposable = Rl.a_2()
    private val mutableListOfCartProducts =
        mutableStateOf<List<Product>>(
            emptyList()
        )

    private val mutableConsentsTemplateList =
        mutableStateOf<List<Consent>>(emptyList())
    val consentsTemplateList
        get() = mutableConsentsTemplateList

    /**
     * This emits when the state is assigned a list not equal to the previous one, so updates have
     * to replace the list value to reach collectors.
     */
    private val mutableConsentsTemplateListSnapshotFlow = snapshotFlow {
        mutableConsentsTemplateList.value
    }
    private val _isHeavyUser = MutableLiveData<Boolean>()
    val isHeavyUser: LiveData<Boolean> = _isHeavyUser

    /**
     * This is built eagerly at construction, and each helper falls back to the stored zone,
     * political area or price group.
     */
    val optionsMetaData: ZoneIdMetaData = ZoneIdMetaData(
        zoneId = zoneManagerHelper.getZoneIdForMarketPlaceFlow(
            fallBackZoneId = getZoneId()
        ),
        politicalAreaId = zoneManagerHelper.getPoliticalAreaIdForMarketPlaceFlow(
            fallBackPoliticalAreaId = getPoliticalAreaId()
        ),
        priceGroup = zoneManagerHelper.getPriceGroupForMarketPlaceFlow(
            fallBackPriceGroup = getPriceGroup()
        ),
    )

    var invoiceBindableData: MutableLiveData<InvoiceUiState> = MutableLiveData()
    var invoiceDataChanged: MutableLiveData<UnitEvent> = MutableLiveData()
    private val industrySpinnerData: ObservableField<String?> =
        ObservableField()
    private val regionData: ObservableField<String?> =
        ObservableField()
    private val comunaData: ObservableField<String?> =
        ObservableField()
    private val departmentSpinnerData: ObservableField<String?> =
        ObservableField()
    private val provinceSpinnerData: ObservableField<String?> =
        ObservableField()
    private val districtSpinnerData: ObservableField<String?> =
        ObservableField()
    private val isAllFieldValid = ObservableBoolean()

    var isInValidRUT = ObservableField("")
    var tempformattedRUT = ObservableField("")
    var formattedRUT = ObservableField("")
    private val isInValidBusiness =
        ObservableField("")
    private val isInValidDirection =
        ObservableField("")
    private val isInValidIndustry = MutableLiveData<Boolean>()
    private val isInValidIndustryName =
        ObservableField("")
    private val isInValidContact = ObservableField("")
    private val isInValidPhone = ObservableField("")
    private val isInValidEmail = ObservableField("")
    var isInValidRegion = MutableLiveData<Boolean>()
    var isInValidComuna = MutableLiveData<Boolean>()

    val shouldHideInvoiceSection: Boolean
            by lazy { checkoutFirebaseHelper.getcatalystCheckoutFeatureFlags().shouldHideInvoiceSection }

    private var cmrCreditCardPromotions = emptyList<CartLinesCreditCardQuotaPromotion>()
    private var externalCreditCardPromotions = emptyList<CartLinesCreditCardQuotaPromotion>()

    private val mutablePromotionBadges =
        mutableStateOf<List<PromotionBadgeViewState>>(
            emptyList()
        )

    private val mutableCmrPuntosViewState = mutableStateOf(CMRPuntosViewState.EMPTY)

    var isCMRPuntosSwitchEnabled: MutableState<Boolean> = mutableStateOf(false)

    private var isFromPuntosSplitScreen = mutableStateOf<Boolean>(false)

    var isBankValidationSuccess: MutableState<Boolean> = mutableStateOf(false)

    var isPuntosPointsChanged: MutableState<Boolean> = mutableStateOf(false)

    var selectedRangePointsData: MutableState<CmrRangePoint> = mutableStateOf(CmrRangePoint.EMPTY)

    var showPuntosRevalidationDialogSignal = SignalEventHandler()

    var isPromotionAvailable: MutableState<Boolean> = mutableStateOf(false)

    var isFromSaveForLaterFlow: MutableState<Boolean> = mutableStateOf(false)

    val mutableStateOfOrderSummaryPrice = mutableStateOf<CartDetail>(
        CartDetail.EMPTY_FL
    )
    val mutableStateOfOrderSummary = mutableStateOf<CheckoutSummary>(
        CheckoutSummary.EMPTY
    )

    var moveToSaveForLater: Boolean = false
    var isFromCartButton = false
    var isProductAvailablePiccard = false
    var isQuoteAnnuallyPromotion = false

    var specialProductType: String = ""
    var preferredAddressID: String = ""
    var preferredMethodId: String = ""
    var preferredOptionId: String = ""

    var documentNumber by mutableStateOf("")
    var documentCurrentState by mutableStateOf(AddressFieldSpec.DEFAULT)
    var documentErrorMsg by mutableStateOf("")
    var documentNumberKeyboardType by mutableStateOf(KeyboardType.Number)
    var guestUserPhoneNumber by mutableStateOf("")
    var guestPhoneCurrentState by mutableStateOf(AddressFieldSpec.DEFAULT)
    var selectedCallingCodeState by mutableStateOf("+56")
    var selectedDocumentTypeState by mutableStateOf("RUT")
    var guestPhoneNumberErrorMsg by mutableStateOf("")
    var isMalformedGuestPhoneNumber by mutableStateOf(true)

    var guestUserData = MutableLiveData<GuestUser>(
        GuestUser()
    )

    var guestUserSoftLogin = MutableLiveData<GuestUser>(
        GuestUser()
    )

    var guestUser = ObservableField(GuestUser())

    var isInValidFirstName = ObservableBoolean()
    var isInValidLastName = ObservableBoolean()
    var isInValidGuestEmail = ObservableBoolean()
    var isInValidGuestPassword = ObservableBoolean()

    var firstNameError = ObservableField("")
    var lastNameError = ObservableField("")
    var emailError = ObservableField("")

    var evar151 = HashMap<String, Any?>()
    /**
     * With no buffer, a malformed-data event emitted with no collector is lost.
     */
    private val mutableShowGuestUserBottomSheetForMalformedDataFlow = MutableSharedFlow<UnitEvent>()
    val showGuestUserBottomSheetForMalformedDataFlow =
        mutableShowGuestUserBottomSheetForMalformedDataFlow.asSharedFlow()

    var passwordError = ObservableField("")

    /**
     * These are literal placeholder tokens, braces included.
     */
    var cartIdIdentifier = "{cartId}"
    var regionIdIdentifier = "{regionId}"
    var userIdentifier = "{userId}"

    var fpayPackage: String = catalystConfigData.fpayPackage
    var servipagWebUrl: String = catalystConfigData.servipagWebUrl


    var successUrl: String = catalystConfigData.paymentSuccessUrl
    var failureUrl: String = catalystConfigData.paymentFailureUrl

    var remainingTimeToPromiseIdExpiry = ""
    var showPromiseIdExpiryToast = true

    var pseDocumentType = ""
    var financialInstitutionCode = ""

    // pse input data states
    private val mutablePseDocuments = MutableStateFlow<List<Document>>(emptyList())
    val pseDocuments: StateFlow<List<Document>> = mutablePseDocuments.asStateFlow()

    private val mutablePseBanksList = MutableStateFlow<List<Bank>>(emptyList())
    val pseBanksList: StateFlow<List<Bank>> = mutablePseBanksList.asStateFlow()

    private val mutableLoadPseFormData = MutableSharedFlow<UnitEvent>()
    val loadPseFormData = mutableLoadPseFormData.asSharedFlow()

    // pse input data validations
    private val mutableSelectedBank = MutableLiveData(Bank("", ""))
    /**
     * This exposes the mutable LiveData itself, so callers can set it. It starts as an empty Bank,
     * not null.
     */
    val selectedBank = mutableSelectedBank

    private val mutableSelectedDocument = MutableLiveData(Document("", ""))
    val selectedDocument = mutableSelectedDocument

    private val mutableIsCheckboxChecked = MutableLiveData(false)
    val isCheckboxChecked = mutableIsCheckboxChecked

    private val selectedDocumentType = ObservableField<String>()

    private var isAllFieldsValid = ObservableBoolean()

    private val pseDocumentId = MutableLiveData<String>()

    /**
     * The document id must be non-empty and the checkbox exactly true; a null checkbox value
     * counts as unchecked.
     */
    private val isButtonActive = MediatorLiveData<Boolean>().apply {
        // Re-evaluates the PSE form whenever one of its inputs changes
        val updateButtonState = {
            value = selectedBank.value != null && selectedDocument.value != null &&
                !pseDocumentId.value.isNullOrEmpty() && isCheckboxChecked.value == true
        }
        addSource(selectedBank) { updateButtonState() }
        addSource(selectedDocument) { updateButtonState() }
        addSource(pseDocumentId) { updateButtonState() }
        addSource(isCheckboxChecked) { updateButtonState() }
    }

    private val mutableOpenPseFormBottomSheet: MutableStateFlow<Boolean> =
        MutableStateFlow(false)

    val openPseFormBottomSheet = mutableOpenPseFormBottomSheet.asStateFlow()

    /**
     * This starts Idle so observers see neither loading nor error before any legal text request.
     */
    val consentLegalTextLiveData: MutableLiveData<ResponseState<String?>> = MutableLiveData(ResponseState.Idle)

    var legalTextTitle = ""
    private val mutableContinuePuntosFlow = MutableSharedFlow<String>()
    val continuePuntosFlow = mutableContinuePuntosFlow.asSharedFlow()

    val couponData = mutableStateOf(Coupon.EMPTY)
    val isCouponDisabled = mutableStateOf(false)
    val invoiceUiState = mutableStateOf(InvoiceUiState())
    var incompatibleDeliveryGroupsForCoupon: List<String> = emptyList()
    var yapeCode by mutableStateOf("")
    var yapePhoneNumber by mutableStateOf("")
    var mutableYapeErrorState = MutableStateFlow<String?>(null)
    val yapeErrorState = mutableYapeErrorState.asStateFlow()
    var isPhoneOperatorDisabled = false

    /**
     * With no buffer, emit suspends until collectors take the value, and nothing is kept for late
     * subscribers.
     */
    private var _scrollToConsents = MutableSharedFlow<Boolean>()


    val scrollToConsents = _scrollToConsents.asSharedFlow()

    /**
     * With no replay and no buffer, emit suspends until current collectors take the value. A
     * result emitted while nobody collects is lost.
     */
    var mutablePaymentOptionsV2Response =
        MutableSharedFlow<ResponseState<MVCEnvelope<PaymentOptionsV2Response>>>()

    val paymentOptionsV2ResponseData =
        mutablePaymentOptionsV2Response.asSharedFlow()

    var mutableSelectPaymentOptionEvent = MutableSharedFlow<UnitEvent>()
    val selectPaymentOptionEvent = mutableSelectPaymentOptionEvent.asSharedFlow()
    val openActivateCardBottomSheetEventHandler =
        GenericEventHandler<SimplePaymentOption?>()

    private val addWebPayDebitCardFromBottomSheetHandlerV2 =
        GenericEventHandler<Pair<SimplePaymentOption, AppCredentials>?>()
    private val addCouponEventHandler = AddCouponEventHandler()
    private val unauthorizedEventErrorHandlerFromInvoiceBottomSheet = SignalEventHandler()
    private val savedInvoiceHandler = SignalEventHandler()
    private val dismissBottomSheetHandler = SignalEventHandler()
    val openLegalTextEventHandler = OpenLegalTextEventHandler()
    val saveUserConsentsEventHandler = SaveUserConsentsEventHandler()
    val openCartFragmentEventHandler = GenericEventHandler<Boolean>()
    val pagoChangeDateEventHandler = SignalEventHandler()

    val selectedCard = mutableStateOf<SimplePaymentOption?>(null)

    val isPaymentOptionsListReady = mutableStateOf(false)
    val shouldShowIncompatibleCartLineDialogForCoupon = mutableStateOf(false)

    val shouldShowMixedCaseForIncompatibleCartLineDialogForCoupon = mutableStateOf(false)

    val shouldShowCartValueExceededAlertDialog = mutableStateOf(false)

    val selectedPaymentOption = mutableStateOf(
        SimplePaymentOption.EMPTY
    )

    val selectedPaymentOptionSnapshotFlow = snapshotFlow {
        selectedPaymentOption.value
    }

    val showRedeemBottomSheet = mutableStateOf(false)

    private var mutableSelectCardResponseState =
        MutableSharedFlow<ResponseState<MVCEnvelope<SelectCardResponse>>>()
    val selectCardResponseState = mutableSelectCardResponseState.asSharedFlow()

    private var mutableSaveGiftCardResponseState =
        MutableSharedFlow<ResponseState<MVCEnvelope<SaveGiftCardResponse>>>()
    val saveGiftCardResponseState = mutableSaveGiftCardResponseState.asSharedFlow()

    private var mutableSaveCardResponseState =
        MutableSharedFlow<ResponseState<MVCEnvelope<SaveCardResponse>>>()
    val saveCardResponseState = mutableSaveCardResponseState.asSharedFlow()


    /**
     * The one-slot buffer lets tryEmit succeed once while a collector is still busy. With no
     * collector the signal is dropped, since nothing is replayed.
     */
    private var mutableDeleteCardSignal =
        MutableSharedFlow<UnitEvent>(extraBufferCapacity = 1)
    val deleteCardSignal = mutableDeleteCardSignal.asSharedFlow()

    private var mutableDeleteCardResponseState =
        MutableSharedFlow<ResponseState<MVCEnvelope<DeleteCardResponse>>>()
    val deleteCardResponseState = mutableDeleteCardResponseState.asSharedFlow()


    private var mutableAddCouponResponseState =
        MutableSharedFlow<ResponseState<MVCEnvelope<AddCouponDTO>>>()

    val addCouponResponseState = mutableAddCouponResponseState.asSharedFlow()


    private var mutableRemoveCouponResponseState =
        MutableSharedFlow<ResponseState<MVCEnvelope<RemoveCouponDto>>>()
    val removeCouponResponseState = mutableRemoveCouponResponseState.asSharedFlow()


    var paymentOptionsWithCards = mutableStateOf(listOf<SimplePaymentOption>())
    var otherPaymentOptions = mutableStateOf(listOf<SimplePaymentOption>())
    var cardsView = mutableStateOf(listOf<PaymentOptionHeaderViewState>())


    private var mutableContinuePaymentGiftCardResponseState =
        MutableSharedFlow<ResponseState<MVCEnvelope<GiftCardResponse>>>()
    val continuePaymentGiftCardResponseState =
        mutableContinuePaymentGiftCardResponseState.asSharedFlow()

    /**
     * The same one-slot buffer as the delete signal lets tryEmit succeed without suspending while
     * a collector is busy.
     */
    private var mutableSelectPaymentOptionState =
        MutableSharedFlow<UnitEvent>(extraBufferCapacity = 1)
    val selectPaymentOptionState =
        mutableSelectPaymentOptionState.asSharedFlow()

    var unsavedCards: ArrayList<UnsavedPaymentMethod> = ArrayList()

    var selectedGiftCardForSplitPayment = mutableStateOf<FavouriteCard?>(null)

    private var mutableRegisterUserResponseState =
        MutableSharedFlow<ResponseState<MVCEnvelope<RegisterUserResponse>>>()
    val registerUserResponseState = mutableRegisterUserResponseState.asSharedFlow()

    private var mutableAttachUserResponseState =
        MutableSharedFlow<ResponseState<MVCEnvelope<AttachUserResponse>>>()
    val attachUserResponseState = mutableAttachUserResponseState.asSharedFlow()

    private var mutableSetPaymentIntentMethodResponseState =
        MutableSharedFlow<ResponseState<MVCEnvelope<SetPaymentIntentMethodResponse>>>()
    val setPaymentIntentMethodResponseState = mutableSetPaymentIntentMethodResponseState.asSharedFlow()

    private var mutableSelectYapePaymentOptionState = MutableSharedFlow<UnitEvent>()
    val selectYapePaymentOptionState =
        mutableSelectYapePaymentOptionState.asSharedFlow()

    private var mutableCommitResponseState =
        MutableSharedFlow<ResponseState<MVCEnvelope<CommitResponse>>>()
    val commitResponseState = mutableCommitResponseState.asSharedFlow()

    private var mutableCancelPiResponseState =
        MutableSharedFlow<ResponseState<MVCEnvelope<CancelResponse>>>()
    val cancelPiResponseState = mutableCancelPiResponseState.asSharedFlow()

    private var mutableCancelReservationResponseState =
        MutableSharedFlow<ResponseState<MVCEnvelope<CancelResponse>>>()
    val cancelReservationResponseState = mutableCancelReservationResponseState.asSharedFlow()

    private var mutableReservationResponseState =
        MutableSharedFlow<ResponseState<ReservationResponseOneClick>>()
    val reservationResponseState = mutableReservationResponseState.asSharedFlow()

    private var mutablePreProcessOrderResponseState =
        MutableSharedFlow<ResponseState<MVCEnvelope<PreProcessOrderResponse>>>()
    val preProcessOrderResponseState = mutablePreProcessOrderResponseState.asSharedFlow()

    /**
     * With replay = 0, a collector that subscribes after the order result is emitted never
     * receives it.
     */
    private var mutableOrderResponseState =
        MutableSharedFlow<ResponseState<OrderResponseOC>>(replay = 0)
    val orderResponseState = mutableOrderResponseState.asSharedFlow()

    /**
     * Like the order result, this is not replayed, and nulls can arrive at three levels: the
     * envelope, the list and each entry.
     */
    private var mutableOrdersResumeResponseState =
        MutableSharedFlow<ResponseState<MVCLiteEnvelope<List<OrderHistoryResponse?>?>?>>(replay = 0)
    val ordersResumeResponseState = mutableOrdersResumeResponseState.asSharedFlow()

    private var mutableJwtResponseState =
        MutableSharedFlow<ResponseState<GetJwtToken>>()
    val jwtResponseState = mutableJwtResponseState.asSharedFlow()


    var deviceCollectionRequest: DeviceCollectionRequest? = null
    var fraudValidationGuid: String = ""
    var authenticationTransactionId: String = ""
    var deviceNotFound = false
    var isOTPValidationEnabled = false

    /**
     * This is a set, so recording the same challenge twice keeps one entry.
     */
    private var executedChallenges = mutableSetOf<String>()

    var puntosSwitchState: MutableState<Boolean> = mutableStateOf(false)

    var shouldShowTokenizationErrorDialog = mutableStateOf(false)

    private var pspErrorDialogTitle: MutableState<String?> = mutableStateOf(null)
    private var pspErrorDialogMessage: MutableState<String?> = mutableStateOf(null)

    var incompatibleCartList: ArrayList<IncompatibleDeliveryGroup> =
        ArrayList<IncompatibleDeliveryGroup>()
    val compatibleCartItems: ArrayList<IncompatibleCartLine> = ArrayList()

    var guestEmailId = ""

    val shouldShowDeleteCardDialog = mutableStateOf(false)

    val cardOnboardings = mutableStateOf<List<CardOnBoardingUiState>>(emptyList())
    var onBoardingsList: List<CardOnBoardingUiState> = emptyList()
    val promotionHasEnoughPoints = mutableStateOf(false)
    var checkoutSummary: CheckoutSummary = CheckoutSummary.EMPTY

    private var mutablePspCaptureIntentResponseState =
        MutableSharedFlow<ResponseState<CaptureIntentApiResponse?>>()
    val pspCaptureIntentResponse = mutablePspCaptureIntentResponseState.asSharedFlow()


    /**
     * This starts at Idle, so a new collector sees Idle before any preference request has
     * finished.
     */
    private var mutablePreferenceCardResponseState =
        MutableStateFlow<PaymentsResponseState>(PaymentsResponseState.Idle)
    val preferenceCardResponseState = mutablePreferenceCardResponseState.asStateFlow()

    /**
     * With forced installments on, brand 4 only re-resolves the current installment against the
     * loaded list. Every other brand fetches card details and advances the forced step. In both
     * cases the preference request still runs afterwards.
     */
    fun callSetPreferenceCardApi(
        cardId: String,
        brandId: Int,
        shouldPayWholeAmount: Boolean
    ) {
        if (checkoutFeatureFlagHelper.getcatalystCheckoutFeatureFlags().areInstallmentsForced) {
            if (brandId != 4) {
                fetchCardDetails(cardId, brandId)
                updateForcedFlowInstallmentStep(shouldPayWholeAmount)
            } else {
                // This local shadows the selectedInstallment property, which is why the property
                // is reached through this. on the next line and in the assignment below.
                val selectedInstallment = installments.value.firstOrNull {
                    it.id == this.selectedInstallment.value.id
                }
                // This falls back to the single-installment default when the list is empty or no
                // longer holds the selected entry.
                this.selectedInstallment.value =
                    (selectedInstallment ?: Installment(1, null, null, emptyList<DeferredMonthsViewState>()))
            }
        }
        // The result lands in a StateFlow, which keeps the last outcome for new collectors. A
        // value equal to the one already held is dropped, so two identical results in a row notify
        // only once.
        requestFlow(
            coroutineBlock = {
                paymentsRepository.setPreferenceCard(
                    SetPreferenceCardRequest(brandId, cardId)
                )
            }, successBlock = { successResponse ->
                mutablePreferenceCardResponseState.emitAsync(
                    PaymentsResponseState.Success(
                        successResponse
                    )

                )
            }, failureBlock = { errorResponse: ErrorResponse ->
                mutablePreferenceCardResponseState.emitAsync(
                    PaymentsResponseState.Error(
                        errorResponse
                    )
                )
            }, isMVCLite = false
        )
    }

    private var showInstallmentBottomSheet = mutableStateOf(false)
    var wasInstallmentBottomSheetShown = mutableStateOf(false)
    var areInstallmentsCalledFromForcedExperience = mutableStateOf(false)

    private val wasInstallmentBottomSheetShownSnapshotFlow = snapshotFlow {
        wasInstallmentBottomSheetShown.value
    }

    var installments = mutableStateOf(listOf<Installment>())

    /**
     * This is the default selection before installments load. The same default is used for the
     * local and incompatible installments and as the fallback in callSetPreferenceCardApi.
     */
    var selectedInstallment = mutableStateOf(Installment(1, null, null, emptyList<DeferredMonthsViewState>()))
    var selectedDeferredMonth = mutableStateOf(0)

    var showIncompatibleInstallmentsPromoDialog: MutableState<Boolean> = mutableStateOf(false)
    var compatibleProductsInstallmentsPromo = mutableStateOf(listOf<CartLines>())
    var incompatibleProductsInstallmentsPromo = mutableStateOf(listOf<CartLines>())
    var localSelectedInstallment = mutableStateOf(Installment(1, null, null, emptyList<DeferredMonthsViewState>()))
    var localSelectedDeferredMonth = mutableStateOf(0)

    val incompatibleInstallment = mutableStateOf(Installment(1, null, null, emptyList<DeferredMonthsViewState>()))

    val toastState = AlertController()

    var showAddDebitCardBottomSheet = mutableStateOf(false)
    var paymentOptionForDebitCardBottomSheet = mutableStateOf(
        SimplePaymentOption.EMPTY
    )

    var showAddCardBottomSheet = mutableStateOf(false)
    var paymentOptionForCardBottomSheet = mutableStateOf(
        SimplePaymentOption.EMPTY
    )

    /**
     * This is exposed as a SharedFlow but backed by a StateFlow, so new collectors still receive
     * the latest state, starting at Idle.
     */
    private val mutableCreateCaptureIntentResponseState =
        MutableStateFlow<PaymentsResponseState>(PaymentsResponseState.Idle)
    val createCaptureIntentResponseState = mutableCreateCaptureIntentResponseState.asSharedFlow()

    val captureIntentId = mutableStateOf("")
    val captureIntentUrl = mutableStateOf("")

    val loginStateFlow = MutableStateFlow<Boolean>(false)
    private val isPseDataAvailable = MutableStateFlow(false)
    private val isPagoEffectivoDataAvailable = MutableStateFlow(false)
    private val _showTooltip = MutableStateFlow(false)
    val showTooltip = _showTooltip.asStateFlow()

    /**
     * combine waits for every source to emit once, and until then the initial text_pay is shown. A
     * logged-out user always sees continuar, whatever option is selected.
     */
    val paymentButtonText = combine(
        selectedPaymentOptionSnapshotFlow,
        loginStateFlow,
        isPseDataAvailable,
        wasInstallmentBottomSheetShownSnapshotFlow
    ) { selectedPaymentOption, isUserLoggedIn, isPseSelected, wasInstallmentBottomSheetShown ->
        when {
            !isUserLoggedIn -> R.string.continuar
            else -> when (selectedPaymentOption.type) {
                // With forced installments, CMR shows continuar until the installment sheet has
                // been shown once, then text_pay.
                PaymentOptionType.CMR_CREDIT_CARD -> if (!wasInstallmentBottomSheetShown &&
                    checkoutFirebaseHelper.getcatalystCheckoutFeatureFlags().areInstallmentsForced
                ) R.string.continuar else R.string.text_pay
                // An enabled pay-at-agency option reserves instead of paying; a disabled one keeps
                // text_pay.
                PaymentOptionType.PAY_AT_AGENCY -> when (selectedPaymentOption.isEnabled) {
                    false -> R.string.text_pay
                    true -> R.string.text_reservar_compra
                }
                // isPseSelected is fed by isPseDataAvailable, so PSE shows continuar until the
                // form data is marked available.
                PaymentOptionType.PSE -> if (!isPseSelected) R.string.continuar else R.string.text_pay
                PaymentOptionType.EXTERNAL_YAPE -> R.string.text_yapear
                else -> R.string.text_pay
            }
        }
    }.stateIn(viewModelScope, um.w0_2(), R.string.text_pay)

    /**
     * Advanced consents count only when checked, while simple, default and composite ones are
     * always included. Example: one checked advanced, one unchecked advanced and one simple
     * consent give two legal text ids.
     */
    private val consentsList: List<String>
        get() = consentsTemplateList.value.filter { consent ->
            when (consent.type) {
                ConsentType.ADVANCED  -> consent.isChecked
                ConsentType.SIMPLE, ConsentType.DEFAULT, ConsentType.COMPOSITE -> true
            }
        }.map { it.legalTextId }

    private val noConsentsPresent
        get () = consentsTemplateList.value.isEmpty()

    /**
     * The lambda parameter shadows the consentsList property; here it is the raw consent list, not
     * the legal text ids. No consents passes and the disabled-display flag fails. Otherwise the
     * item from getLastItemHavingAdvancedType must be a checked Consent.Simple; an empty list, a
     * null or any other type fails.
     */
    val areMandatoryConsentsSatisfied = mutableConsentsTemplateListSnapshotFlow.map { consentsList ->
        when {
            noConsentsPresent                   -> true
            showMandatoryConsentsAsDisabled     -> false
            else                                -> consentsList.takeIf { it.isNotEmpty() }
                ?.getLastItemHavingAdvancedType()
                ?.let { (it as? Consent.Simple)?.isChecked == true } ?: false
        }
    }.stateIn(viewModelScope, um.w0_2(), false)

    /**
     * Checks run in order, so an empty id, a disabled option or unmet consents disable the button
     * before any type rule applies. PSE needs both the form validity and its data flag, and Pago
     * Efectivo needs only its data flag. Every other type is enabled once the first three checks
     * pass.
     */
    val isPaymentButtonEnabled = combine(
        selectedPaymentOptionSnapshotFlow,
        areMandatoryConsentsSatisfied,
        snapshotFlow { isPseDataAvailable.value },
        snapshotFlow { isPagoEffectivoDataAvailable.value },
        snapshotFlow { isButtonActive.value == true }
    ) { selectedPaymentOption, areConsentsSatisfied, isPseDataAvailable, isPagoEffectivoDataAvailable, isActive ->
        when {
            (selectedPaymentOption.id.isEmpty()) -> false
            !selectedPaymentOption.isEnabled -> false
            !areConsentsSatisfied -> false
            selectedPaymentOption.type == PaymentOptionType.PSE -> isActive && isPseDataAvailable
            selectedPaymentOption.type == PaymentOptionType.PAGO_EFECTIVO -> isPagoEffectivoDataAvailable
            else -> true
        }
    }.stateIn(viewModelScope, um.w0_2(), false)

    /**
     * This runs after every property declared above it and before the ones declared below. Login
     * state is read once here, so paymentButtonText follows a later login only if loginStateFlow
     * is set again.
     */
    init {
        loginStateFlow.value = coreUserProfileHelper.isLoggedInUser()
        // Reads the stored address under the "EMAIL" key once at construction; later changes to
        // that preference are not picked up here.
        guestEmailId = checkoutSharedPrefsHelper.getStringFromPreferencesCC("EMAIL")
    }

    private var mutableGetExternalCcInstallmentsResponseState =
        MutableSharedFlow<PaymentOptionsOneClickResponseState>()
    val getExternalCcInstallmentsResponseState =
        mutableGetExternalCcInstallmentsResponseState.asSharedFlow()

    private var mutableGetCmrInstallmentsResponseState = MutableSharedFlow<PaymentOptionsOneClickResponseState>()
    val getCmrInstallmentsResponseState = mutableGetCmrInstallmentsResponseState.asSharedFlow()

    /**
     * The mutable flow is public while its read-only view below is private, so code outside the
     * class can emit here.
     */
    val mutableGetCmrInstallmentAmountResponseState =
        MutableSharedFlow<ResponseState<MVCEnvelope<CmrDeferredMonthsResponse>>>()

    private val getCmrInstallmentAmountResponseState =
        mutableGetCmrInstallmentAmountResponseState.asSharedFlow()

    private val _validatePasswordLabelLiveData by lazy {
        MutableLiveData<String>()
    }
    val validatePasswordLabelLiveData: LiveData<String> = _validatePasswordLabelLiveData

    private val mutableUpdateInstallmentResponseState =
        MutableSharedFlow<PaymentOptionsOneClickResponseState>()
    val updateInstallmentResponseState = mutableUpdateInstallmentResponseState.asSharedFlow()

}
