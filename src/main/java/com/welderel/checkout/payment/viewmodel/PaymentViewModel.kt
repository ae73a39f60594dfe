/*
 * Runs the checkout payment screen. It loads payment options and saved cards into Compose state,
 * and sends each choice of card, coupon, points, installments, PSE, agency or Yape to the
 * payment-intent endpoints. Most calls build a URL from catalystBaseUrl, a path and
 * paymentIntentId, run in viewModelScope, and pass the response to a collector that updates state
 * and emits on a shared flow the screen collects. Paying runs through a TransactionManager whose
 * events return through setTransactionEventHandler, one private step per event. Guest, invoice and
 * PSE fields are validated as they are typed. paymentIntentId, selectedPaymentOption and
 * selectedCard must be current before most calls run.
 */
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
import app.alert.AlertDuration
import app.design.AlertVariant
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
import com.welderel.checkout.payment.viewstate.PseBanksList
import com.welderel.checkout.payment.viewstate.RegisterUserViewState
import core.mobile.payment.viewstate.CreateOrderResponseViewState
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
import android.view.View
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalChallengeObserver
import com.welderel.checkout.cart.analytics.helper.CartAnalyticsHelper
import com.welderel.checkout.payment.models.UnsavedCard
import com.welderel.checkout.payment.transaction.TransactionManager
import com.welderel.checkout.payment.ui.bottomsheet.ActivateCardType
import core.mobile.cart.model.CartProduct
import core.mobile.payment.viewstate.PromotionBadge
import core.mobile.cart.model.apiresponse.IncompatibleDeliveryGroupsForCouponItem
import core.mobile.payment.viewstate.Card
import com.welderel.checkout.payment.viewstate.ReservationViewState
import com.welderel.base.utils.bindingExtensions.nullIfEmpty
import com.welderel.base.utils.headers.Experience
import com.welderel.checkout.payment.models.CardView
import com.welderel.checkout.payment.util.PaymentUtil
import core.mobile.cart.model.apirequest.ApiCouponApplyRequest
import core.mobile.cart.model.apirequest.ApplyCouponData
import core.mobile.cart.model.apirequest.CouponCart
import core.mobile.cart.model.apirequest.MetaData
import core.mobile.cart.model.apirequest.payment.AboutYouGuestUserRequest
import core.mobile.cart.model.apirequest.payment.Email
import core.mobile.cart.model.apirequest.payment.GuestUserData
import core.mobile.cart.model.apirequest.payment.PrimaryPhone
import core.mobile.cart.model.apirequest.payment.User
import core.mobile.cart.model.apirequest.payment.UserName
import core.mobile.session.viewstate.CiamPasswordValidationState
import kotlinx.coroutines.launch
import com.welderel.checkout.payment.models.PaymentOptionView
import core.mobile.cart.model.apirequest.payment.SetPaymentIntentMethod
import core.mobile.session.model.ConsentStatus
import core.mobile.session.model.CreateOrderBodyMetadata
import java.lang.System
import com.welderel.checkout.cart.model.CatalystConfigData
import com.welderel.checkout.payment.models.Invoice
import core.mobile.cart.model.apirequest.postdata.CancelReservationRequestBody
import com.welderel.checkout.base.analytic.CheckoutAnalyticsPageName
import core.mobile.cart.model.apirequest.payment.DeleteExternalCreditCardRequest
import core.mobile.cart.model.apirequest.postdata.SaveCardRequest
import core.mobile.session.model.CreateOrderBody
import core.mobile.session.model.CreateOrderBodyData
import com.welderel.base.datamodels.ApplyCouponErrorConfig
import com.welderel.base.utils.bindingExtensions.printStackTraceInDebug
import com.welderel.checkout.cart.softlogin.usermigration.SessionRegistrationConstants.Companion.DocumentType
import com.welderel.checkout.payment.util.DateUtilFormatter
import com.welderel.checkout.shipping.ShippingUtils.getDateWithMonth
import core.mobile.address.model.ui.GeoData
import core.mobile.cart.model.apirequest.payment.GetCmrInstallmentAmountRequest
import core.mobile.common.ErrorType
import core.mobile.session.viewstate.CatalystAnalyticsInfoViewState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.welderel.checkout.payment.models.CardView.BancoWelderelDebit
import com.welderel.checkout.payment.models.CardView.CmrCreditCard
import com.welderel.checkout.payment.models.CardView.ExternalCreditCard
import com.welderel.checkout.payment.models.CardView.ExternalDebitCard
import com.welderel.checkout.payment.models.CardView.ExternalPrepaidCard
import com.welderel.checkout.payment.models.CardView.GiftCard
import com.welderel.checkout.shipping.ShippingUtils
import core.mobile.common.orFalse
import core.mobile.session.model.Consent
import core.mobile.session.model.Evidence
import core.mobile.softloginregister.RegisterUserSoftLoginRequest
import core.mobile.softloginregister.SoftLoginUser
import java.util.UUID
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse
import com.welderel.base.utils.Event
import com.welderel.checkout.payment.transaction.TransactionEvent
import core.mobile.cart.model.apirequest.ApiDeleteCouponRequest
import core.mobile.cart.model.apirequest.DeleteCouponData
import kotlin.NoWhenBranchMatchedException
import core.mobile.session.viewstate.CatalystLoginVS
import core.mobile.shipping.model.ApiReserveDeliveryRequest
import androidx.compose.ui.geometry.Rect
import com.welderel.checkout.payment.models.GetPaymentOptionsSuccessData
import core.mobile.cart.model.apirequest.payment.ValidateGiftCard
import core.mobile.payment.viewstate.Abu
import core.mobile.payment.viewstate.PaymentOptionViewStateV2
import com.welderel.checkout.shipping.ShippingHelper
import core.mobile.cart.model.apirequest.payment.PaymentPreferenceRequest
import kotlinx.coroutines.rx2.asFlow
import androidx.lifecycle.asFlow as liveDataAsFlow
import android.util.Log
import com.welderel.checkout.payment.models.OnboardAction
import com.welderel.checkout.payment.models.PaymentOnboardRequest
import com.welderel.checkout.payment.models.PaymentOnboardRequestData
import core.mobile.cart.model.apirequest.DeletePaymentIntentRequest
import core.mobile.cart.model.apirequest.UnsavedPaymentMethodData
import core.mobile.cart.model.apirequest.postdata.CaptureIntentRequest
import core.mobile.cart.model.apirequest.postdata.DeletePaymentInfo
import java.util.regex.Pattern
import kotlinx.coroutines.flow.collect
import android.content.Context
import com.welderel.checkout.payment.models.CmrInstallmentsWithAmountRequest
import com.welderel.checkout.payment.models.CmrInstallmentsWithAmountRequestData
import core.mobile.common.ResponseState.Success
import core.mobile.payment.viewstate.CaptureIntentViewState
import core.mobile.session.viewstate.CatalystConsentLegalTextViewState
import com.welderel.base.utils.bindingExtensions.isNull
import core.mobile.payment.model.ui.Industry
import kotlinx.coroutines.flow.update
import android.text.TextWatcher
import core.mobile.cart.model.apirequest.postdata.GetPaymentOptionsBody
import core.mobile.cart.model.apiresponse.Alert
import core.mobile.shipping.model.ReservedDeliveryGroup
import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.welderel.base.common.Tenants
import com.welderel.checkout.payment.YapeErrorCodes
import com.welderel.checkout.payment.viewstate.YapeErrorState
import core.mobile.cart.model.CartPrice
import core.mobile.common.ErrorBody
import core.mobile.config.ConfigManager
import core.mobile.payment.viewstate.ServipagDetailsViewState
import android.widget.EditText
import com.welderel.checkout.payment.models.SpinnerData
import core.mobile.session.viewstate.CatalystConsentTemplateViewState
import com.welderel.checkout.CheckoutResourceIds
import com.welderel.checkout.payment.viewstate.PreProcessCreateOrderViewState
import core.mobile.cart.model.apirequest.payment.OrdersResumeRequest
import core.mobile.cart.model.apirequest.payment.OrdersResumeRequestData
import core.mobile.payment.model.request.FacturaPostRequest
import core.mobile.shipping.model.ApiData
import core.mobile.shipping.model.ApiShippingEstimateRequest
import core.mobile.shipping.model.Metadata
import com.welderel.checkout.payment.models.PseData

import core.mobile.payment.converters.CmrPuntosDisabledReasonType
import com.welderel.checkout.payment.models.UpdateInstallmentRequest
import com.welderel.checkout.payment.models.UpdateInstallmentRequestData
import core.mobile.common.lowerCase
import core.mobile.common.orEmpty
import core.mobile.payment.viewstate.GuestUserDataViewState

/**
 * Endpoint paths in this block are relative. A caller prefixes a base URL, and placeholders in
 * braces are replaced per call, for example {paymentIntentId} with the current intent id.
 */
private const val PAYMENT_OPTION_REUSE_WITH_REFRESH_FPM_PARAM =
    "s/checkout/v2/payments/options?reuse=true&refreshFPM=true"

private const val SAVE_CMR_CREDIT_CARD = "s/checkout/v1/payments/cmr-credit-cards"
private const val SAVE_BANCO_WELDEREL_DEBIT_CARD = "s/checkout/v1/payments/banco-welderel-debit-cards"
private const val SAVE_EXTERNAL_CREDIT_CARD = "s/checkout/v1/payments/external-credit-cards"
private const val CAPTURE_INTENT_EXTERNAL_PREPAID_CARD =
    "s/checkout/v1/payments/external-prepaid-cards/capture-intents"
private const val SAVE_EXTERNAL_PREPAID_CARD = "s/checkout/v1/payments/external-prepaid-cards"
private const val SAVE_EXTERNAL_DEBIT_CARD = "s/checkout/v1/payments/external-debit-cards"
private const val ADD_GUEST_USER_CARD =
    "s/checkout/v1/payments/options/fetch?lastItemAsSaved=true&groupedPaymentOptions=true"
private const val DELETE_EXTERNAL_PREPAID_CARD = "s/checkout/v1/payments/external-prepaid-cards/"
private const val PAYMENT_OPTION_V2 = "s/checkout/v2/payments/options?reuse=false"

private const val ORDERS_RESUME =
    "s/checkout/v1/payments/payment-intents/{paymentIntentId}/orders-resume"

private const val SAVE_GIFT_CARD = "s/checkout/v1/payments/gift-cards"

private const val GET_BANKS_LIST_URL = "s/checkout/v1/payments/pse-banks"
private const val JWT_3DS = "s/checkout/v1/payments/fraud-validation/3ds-server-jwt"

private const val GIFT_CARD_CAPTURE_INTENT = "s/checkout/v1/payments/gift-cards/capture-intents"

/**
 * The {userId} token is the same text as userIdentifier, which cardOnboard replaces with the
 * catalyst user id of the profile.
 */
private const val PAYMENT_USER_ONBOARD = "s/payment/v1/users/{userId}/payment-onboard"

private const val CARDINAL_CHALLENGE_RESPONSE_CODE = "cardinalChallengeResponseCode"
private const val PAYMENT_INTENT_ID = "paymentIntentId"
private const val AUTHENTICATION_TRANSACTION_ID = "authenticationTransactionId"

/**
 * checkoutBaseUrlUtilHelper is not kept as a property of this class. It is passed to BaseViewModel
 * together with checkoutSharedPrefsHelper. The other dependencies are stored, and many are public
 * so that the collector classes of this package can reach them.
 */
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

    /**
     * The document types of the user's country, built on first access rather than at construction.
     */
    val documentTypeArray: Array<String>
            by lazy {
                // documentTypeArrayFor only forwards to getDocumentArrayCountrySpecific. The array
                // therefore follows the country code at the moment of first read: PE and CO get
                // two entries, and any other country, Chile included, gets an empty array.
                documentTypeArrayFor(this)
            }

    /**
     * This is the guest document type as Compose state, starting as RUT. The formatting,
     * validation and error-message helpers all branch on it. It is changed by
     * onDocumentTypeSelected, by setDocumentType, and once by the first call to
     * getGuestDocumentTypeList.
     */
    internal var documentType by mutableStateOf(SessionRegistrationConstants.Companion.DocumentType.RUT)
    /**
     * Declared lazy, but fpayPackage, servipagWebUrl, successUrl and failureUrl read it in their
     * initializers. The remote-config cart config is therefore fetched while the view model is
     * being constructed, and it is not re-read afterwards.
     */
    val catalystConfigData: CatalystConfigData by lazy { checkoutFirebaseHelper.catalystCartConfig }


    /**
     * Resolved once, on first use, from the first zone of the selected zone mapped through the
     * marketplace rule, so a later zone change is not seen. The JvmName keeps the generated getter
     * apart from the private getZoneId() function, which has the same JVM signature.
     */
    @get:JvmName("getZoneIdProperty")
    private val zoneId: String by lazy {
        zoneManagerHelper.getZoneIdForMarketPlaceFlow(getZoneId()).orEmpty()
    }

    /** The selected zone's political area (comuna) and price group, read on first access. */
    @get:JvmName("getPoliticalAreaIdProperty")
    private val politicalAreaId: String? by lazy { selectedZoneDataSource.getZone().comunaId }

    /**
     * Like zoneId, the JvmName avoids a clash with getPriceGroup(). This property holds the raw
     * zone value, while getPriceGroup() already returns the marketplace-mapped value; callers wrap
     * this one in getPriceGroupForMarketPlaceFlow themselves.
     */
    @get:JvmName("getPriceGroupProperty")
    private val priceGroup: String? by lazy { selectedZoneDataSource.getZone().priceGroup }

    /**
     * The favourite-card flags are read once per view model from remote config, and the row
     * builders combine them with the login state. Card rows need this flag and a logged-in user.
     * Agency rows also need isPagoFavCardUiEnabled, and Yape rows also need
     * isYapeFavCardUiEnabled.
     */
    private val isFavCardUiEnabled: Boolean
        by lazy { checkoutFirebaseHelper.getcatalystCheckoutFeatureFlags().isFavCardUIEnabled }

    private val isYapeFavCardUiEnabled: Boolean
        by lazy { checkoutFirebaseHelper.getcatalystCheckoutFeatureFlags().isYapeFavCardUIEnabled }

    private val isPagoFavCardUiEnabled: Boolean
        by lazy { checkoutFirebaseHelper.getcatalystCheckoutFeatureFlags().isPagoFavCardUIEnabled }

    /**
     * This is read from the same feature-flag object on first access and then cached for the life
     * of the view model.
     */
    internal val showMandatoryConsentsAsDisabled: Boolean
        by lazy { checkoutFirebaseHelper.getcatalystCheckoutFeatureFlags().showMandatoryConsentsAsDisabled }

    /**
     * The screen sets this flag to record that the order confirmation was reached; this class only
     * stores it.
     */
    var isOrderConfirmationVisited = false
    /**
     * Id of the current payment intent. It replaces {paymentIntentId} in the URLs of coupon,
     * installment, points, payment-intent-method, commit, cancel and order calls, so it must be
     * set before any of them runs. clearPaymentIntentIdAndOptionsList sets it back to empty.
     */
    var paymentIntentId = ""
    /**
     * The promise id of the shipping reservation. reservationStep and cancelReservationStep put it
     * in place of {promiseId} in the configured paths.
     */
    var promiseId = ""
    internal var isPhoneNumberMalformed: ObservableBoolean = ObservableBoolean(false)

    /**
     * This is a Compose state. The JvmName gives its getter the isRutMalformed name, and
     * setRutMalformed is the public way to change it.
     */
    @get:JvmName("isRutMalformed")
    internal var isRutMalformed by mutableStateOf(false)
    @get:JvmName("isEmailMalformed")
    internal var isEmailMalformed: ObservableBoolean = ObservableBoolean(false)

    var hasTokenChanged = false
    /**
     * The unsaved payment methods of a guest user. Coupon add and remove calls send this list only
     * for guests and send null for logged-in users. deletePaymentIntentMethods sends it for guests
     * and an empty list for logged-in users.
     */
    var unsavedPaymentMethodList: ArrayList<UnsavedPaymentMethod> = ArrayList()
    internal var isCmrPuntosSplitMode: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Exposed unchanged through getOnBackPressed, so the screen can post to it and observe it.
     */
    private val onBackPressed: MutableLiveData<Any?> = MutableLiveData()
    /**
     * Sent as usertype in getPaymentAnalyticsDataV2, and starts as New.
     */
    internal var typeOfUser: String = "New"
    /**
     * Every RxJava subscribe call in this class adds its Disposable here. onCleared clears the
     * container, which disposes those subscriptions so their callbacks stop writing to the
     * returned LiveData.
     */
    private val disposable = io.reactivex.disposables.CompositeDisposable()
    /**
     * The cart lines of the current cart. The points, coupon, agency and installment-promotion
     * helpers match them against server line ids through cartItemId.cartLineId.
     * callPuntosPimFromPaymentOptionList replaces the list with the lines from its response.
     */
    internal val mutableListOfCartProducts =
        mutableStateOf<List<CartProduct>>(
            emptyList()
        )

    /**
     * The consent templates shown on the payment page, each with its switch state.
     * onConsentSwitchChanged replaces the list with updated copies, and the create-order,
     * orders-resume and registration bodies read the template and status ids from it.
     */
    internal val mutableConsentsTemplateList =
        mutableStateOf<List<CatalystConsentTemplateViewState>>(emptyList())
    /**
     * The public getter returns the same MutableState, not a read-only copy, so writes through it
     * affect the consent check.
     */
    val consentsTemplateList
        get() = mutableConsentsTemplateList

    /**
     * snapshotFlow emits the current list when collected and again after each change to the
     * Compose state. This is how areMandatoryConsentsSatisfied follows onConsentSwitchChanged
     * without any other wiring.
     */
    private val mutableConsentsTemplateListSnapshotFlow = snapshotFlow {
        mutableConsentsTemplateList.value
    }
    /**
     * Private mutable holder behind isHeavyUser; only setIsHeavyUser writes it.
     */
    private val _isHeavyUser = MutableLiveData<Boolean>()
    val isHeavyUser: LiveData<Boolean> = _isHeavyUser

    /**
     * Built once during construction from the selected zone, so a later zone change does not reach
     * it. It is the metadata of the payment-options, save-card, delete-card, delete-payment-info
     * and cancel-reservation requests. Coupon, reservation and save-for-later bodies build their
     * metadata afresh instead.
     */
    val optionsMetaData: ZoneIdMetaData = ZoneIdMetaData(
        zoneId = zoneManagerHelper.getZoneIdForMarketPlaceFlow(
            getZoneId()
        ),
        politicalAreaId = zoneManagerHelper.getPoliticalAreaIdForMarketPlaceFlow(
            getPoliticalAreaId()
        ),
        priceGroup = zoneManagerHelper.getPriceGroupForMarketPlaceFlow(
            getPriceGroup()
        ),
    )

    /**
     * The invoice being filled in. The points logic counts an invoice whose rutNumber is empty as
     * having no RUT. A null invoice is not counted as empty, because those checks compare the
     * nullable result with true. clearAllInvoiceDetails puts a fresh Invoice here.
     */
    var invoiceBindableData: MutableLiveData<Invoice> = MutableLiveData()
    /**
     * Every invoice validator and spinner handler in this class sets this to true so observers
     * re-check the form. It is only ever assigned true here.
     */
    var invoiceDataChanged: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Option lists for the invoice form spinners, held in ObservableFields for data binding.
     * getProvinceSpinnerData and getRegionData expose two of them.
     */
    internal val industrySpinnerData: ObservableField<List<SpinnerData>?> =
        ObservableField()
    internal val regionData: ObservableField<List<SpinnerData>?> =
        ObservableField()
    internal val comunaData: ObservableField<List<SpinnerData>?> =
        ObservableField()
    internal val departmentSpinnerData: ObservableField<List<SpinnerData>?> =
        ObservableField()
    internal val provinceSpinnerData: ObservableField<List<SpinnerData>?> =
        ObservableField()
    internal val districtSpinnerData: ObservableField<List<SpinnerData>?> =
        ObservableField()
    /**
     * Cleared by clearAllInvoiceDetails. The JvmName gives the Java getter the isAllFieldValid
     * name.
     */
    @get:JvmName("isAllFieldValid")
    internal val isAllFieldValid = ObservableBoolean()

    /**
     * Holds the formatted RUT when validateRUT accepts it and null when it rejects it, and is
     * empty after resetInvoiceFields. The other isInValid* text fields that validators write
     * follow the same pattern: the typed value when valid, null when not.
     */
    var isInValidRUT = ObservableField("")
    /**
     * The last output of formatRUTChile from validateRUT, whether or not that RUT was valid. It is
     * reset to empty together with the invoice.
     */
    var tempformattedRUT = ObservableField("")
    var formattedRUT = ObservableField("")
    internal val isInValidBusiness =
        ObservableField("")
    internal val isInValidDirection =
        ObservableField("")
    /**
     * The industry chosen in the invoice spinner. resetInvoiceFields replaces it with an empty
     * SpinnerData() rather than null.
     */
    val isInValidIndustry = MutableLiveData<SpinnerData?>()
    @get:JvmName("isInValidIndustryName")
    internal val isInValidIndustryName =
        ObservableField("")
    internal val isInValidContact = ObservableField("")
    @get:JvmName("isInValidPhone")
    internal val isInValidPhone = ObservableField("")
    @get:JvmName("isInValidEmail")
    internal val isInValidEmail = ObservableField("")
    /**
     * The region and comuna chosen for the invoice. validateDirection also copies them from
     * invoiceBindableData, so they can become null when the invoice has none.
     */
    var isInValidRegion = MutableLiveData<SpinnerData?>()
    var isInValidComuna = MutableLiveData<SpinnerData?>()

    /**
     * A missing paymentInvoiceConfig counts as false, so the invoice section is shown.
     */
    val shouldHideInvoiceSection: Boolean
            by lazy { checkoutFirebaseHelper.paymentTimeZoneConfig().paymentInvoiceConfig?.shouldHideInvoiceSection ?: false }

    /**
     * Quota promotions that give the interest-free installment text on CMR and external credit
     * card rows. setCardsAndPaymentOptions reads these values as they are when it runs, so they
     * must be set before the options are built for the text to include them.
     */
    internal var cmrCreditCardPromotions = emptyList<CartLinesCreditCardQuotaPromotion>()
    internal var externalCreditCardPromotions = emptyList<CartLinesCreditCardQuotaPromotion>()

    internal val mutablePromotionBadges =
        mutableStateOf<List<PromotionBadge>>(
            emptyList()
        )

    /**
     * The points state from the options response. Its point, paymentOptionId and cardId make the
     * points payment-intent-method body when the user has not picked another range. Its
     * disabledReasons and isUserValidated drive setCmrUiBasedOnSwitchState.
     */
    internal val mutableCmrPuntosViewState = mutableStateOf(CMRPuntosViewState.EMPTY)

    /** The other payment option (CMR points) that the options list asked to validate. */
    val mutableLiveDataOtherPaymentOptionsSelectedData =
        MutableLiveData<com.welderel.checkout.payment.ui.OtherPaymentOptionsSelectedData>()

    /**
     * True only when the server applied points as a split payment, which
     * callPuntosPimFromPaymentOptionList decides from its response. setCmrUiBasedOnSwitchState
     * turns it off in most of its branches.
     */
    var isCMRPuntosSwitchEnabled: MutableState<Boolean> = mutableStateOf(false)

    /**
     * When the switch is turned on while points are not applied and this flag is set,
     * setCmrUiBasedOnSwitchState resets this flag, isCMRPuntosSwitchEnabled and the switch, and
     * does nothing else.
     */
    internal var isFromPuntosSplitScreen = mutableStateOf<Boolean>(false)

    var isBankValidationSuccess: MutableState<Boolean> = mutableStateOf(false)

    /**
     * When true, both points calls send the range in selectedRangePointsData, with its own card
     * and option ids and an empty point group. When false, they send the default point from
     * mutableCmrPuntosViewState.
     */
    var isPuntosPointsChanged: MutableState<Boolean> = mutableStateOf(false)

    /**
     * The points range the user picked. Its paymentOptionId and cardId become the
     * payment-intent-method ids when isPuntosPointsChanged is set.
     */
    @get:JvmName("getSelectedRangePointsDataProperty")
    var selectedRangePointsData: MutableState<CmrRangePoint> = mutableStateOf(CmrRangePoint.EMPTY)

    /**
     * Signal for showing the points revalidation dialog; this class only exposes it.
     */
    var showPuntosRevalidationDialogSignal = SignalEventHandler()

    var isPromotionAvailable: MutableState<Boolean> = mutableStateOf(false)

    var isFromSaveForLaterFlow: MutableState<Boolean> = mutableStateOf(false)

    /**
     * The CartDetail of the last response. Its incompatibleCartLinesWithDeliveryGroup lists the
     * lines that block points or pay-at-agency, and createOrderStep passes it and its alerts to
     * analytics.
     */
    val mutableStateOfOrderSummaryPrice = mutableStateOf<CartDetail>(
        CartDetail.EMPTY_FL
    )
    /**
     * The checkout summary shown on the page. setCardsAndPaymentOptions and the card-selection
     * handlers replace it with the summary from each response.
     */
    val mutableStateOfOrderSummary = mutableStateOf<CheckoutSummary>(
        CheckoutSummary.EMPTY
    )

    var moveToSaveForLater: Boolean = false
    var isFromCartButton = false
    var isProductAvailablePiccard = false
    var isQuoteAnnuallyPromotion = false

    var specialProductType: String = ""
    var preferredAddressID: String = ""
    /**
     * preferredMethodId is the card id of the favourite card. preferredOptionId is the option id
     * of a favourite option that has no card, such as agency, PSE or Yape. isPreferredCard also
     * requires preferredPaymentType to match the card's type.
     */
    var preferredMethodId: String = ""
    var preferredOptionId: String = ""

    /**
     * Compose state of the guest form. onDocumentTypeSelected clears the number and the phone and
     * resets both field states before it switches type. The error messages are empty whenever the
     * field state is DEFAULT after a type change.
     */
    var documentNumber by mutableStateOf("")
    var documentCurrentState by mutableStateOf(AddressFieldSpec.DEFAULT)
    var documentErrorMsg by mutableStateOf("")
    var documentNumberKeyboardType by mutableStateOf(KeyboardType.Number)
    var guestUserPhoneNumber by mutableStateOf("")
    var guestPhoneCurrentState by mutableStateOf(AddressFieldSpec.DEFAULT)
    /**
     * These start with the Chile values. fetchDefaultCellCode and fetchDefaultDocumentTypeState
     * return each country's defaults for the screen to apply.
     */
    var selectedCallingCodeState by mutableStateOf("+56")
    var selectedDocumentTypeState by mutableStateOf("RUT")
    var guestPhoneNumberErrorMsg by mutableStateOf("")
    var isMalformedGuestPhoneNumber by mutableStateOf(true)

    /**
     * The three guest holders end up sharing one object. Each validator changes the GuestUser
     * inside guestUser and assigns that instance to guestUserData and guestUserSoftLogin. After
     * the first validation all three hold the same object, and the LiveData only re-emit it.
     * attachUserToPiStep reads guestUserData, and registerUser reads guestUserSoftLogin.
     */
    var guestUserData = MutableLiveData<GuestUser>(
        GuestUser()
    )

    var guestUserSoftLogin = MutableLiveData<GuestUser>(
        GuestUser()
    )

    /**
     * The ObservableField whose GuestUser the validators edit in place. clearNames also edits it,
     * without notifying the LiveData copies.
     */
    var guestUser = ObservableField(GuestUser())

    /**
     * Per-field error flags of the guest form. Each is true after its validator rejected the last
     * value and false after it accepted it; the matching *Error texts hold the message.
     */
    var isInValidFirstName = ObservableBoolean()
    var isInValidLastName = ObservableBoolean()
    var isInValidGuestEmail = ObservableBoolean()
    var isInValidGuestPassword = ObservableBoolean()

    var firstNameError = ObservableField("")
    var lastNameError = ObservableField("")
    var emailError = ObservableField("")

    var evar151 = HashMap<String, String>()
    /**
     * A shared flow with no replay: a value emitted while the screen is not collecting is lost.
     */
    internal val mutableShowGuestUserBottomSheetForMalformedDataFlow = MutableSharedFlow<Unit>()
    val showGuestUserBottomSheetForMalformedDataFlow =
        mutableShowGuestUserBottomSheetForMalformedDataFlow.asSharedFlow()

    var passwordError = ObservableField("")

    /**
     * Placeholder tokens. cartIdIdentifier is replaced in the deletePaymentInfo and guest-data
     * URLs, and userIdentifier in the cardOnboard URL.
     */
    var cartIdIdentifier = "{cartId}"
    var regionIdIdentifier = "{regionId}"
    var userIdentifier = "{userId}"

    /**
     * Both values are copied from the cart config when the view model is built and do not follow
     * later config changes.
     */
    var fpayPackage: String = catalystConfigData.fpayPackage
    var servipagWebUrl: String = catalystConfigData.servipagWebUrl


    /**
     * The redirect pair is read at construction. Capture intents send it, and the
     * BANCO_WELDEREL_DEBIT_CARD and PSE payment-intent-method bodies send it too.
     */
    var successUrl: String = catalystConfigData.paymentSuccessUrl
    var failureUrl: String = catalystConfigData.paymentFailureUrl

    /**
     * Together with showPromiseIdExpiryToast, this decides the expiry toast.
     * shouldShowPromiseIdExpiryToast needs a non-blank remaining time and needs
     * setPromiseIdExpiryToastShown not to have run, so the toast appears at most once per view
     * model.
     */
    var remainingTimeToPromiseIdExpiry = ""
    var showPromiseIdExpiryToast = true

    /**
     * The PSE document type and bank code chosen in the form, set by selectPsePaymentOption.
     * buildCreateOrderBodyMetadata sends them with pseDocumentId for a PSE order, and
     * selectPaymentOption checks them to decide whether PSE data is already complete.
     */
    var pseDocumentType = ""
    var financialInstitutionCode = ""

    // pse input data states
    internal val mutablePseDocuments = MutableStateFlow<List<Document>>(emptyList())
    /**
     * The document types offered by the PSE form. Their ids are matched when a document name is
     * shown for the PSE row.
     */
    val pseDocuments: StateFlow<List<Document>> = mutablePseDocuments.asStateFlow()

    internal val mutablePseBanksList = MutableStateFlow<List<Bank>>(emptyList())
    val pseBanksList: StateFlow<List<Bank>> = mutablePseBanksList.asStateFlow()

    /**
     * The bank-list load results for the PSE form, emitted by the collectors that loadPseFormData
     * and loadPseFormDataAndSelectIt start.
     */
    internal val mutableLoadPseFormData = MutableSharedFlow<PaymentsResponseState<PseBanksList>>()
    val loadPseFormData = mutableLoadPseFormData.asSharedFlow()

    // pse input data validations
    internal val mutableSelectedBank = MutableLiveData(Bank("", ""))
    /**
     * The public name refers to the same MutableLiveData, not to a read-only view, so the screen
     * can also write through it. The same holds for selectedDocument and isCheckboxChecked.
     */
    val selectedBank = mutableSelectedBank

    internal val mutableSelectedDocument = MutableLiveData(Document("", ""))
    val selectedDocument = mutableSelectedDocument

    private val mutableIsCheckboxChecked = MutableLiveData(false)
    val isCheckboxChecked = mutableIsCheckboxChecked

    /**
     * The display name of the chosen PSE document, set by updateSelectedDocument.
     */
    internal val selectedDocumentType = ObservableField<String>()

    private var isAllFieldsValid = ObservableBoolean()

    /**
     * The typed PSE document number. updateSelectedDocument clears it when the document type
     * changes. The continue check, the PSE row and the PSE order metadata all read it, and a
     * missing value counts as empty.
     */
    internal val pseDocumentId = MutableLiveData<String>()

    /**
     * This has no value until one of its sources emits. Three of the four sources start with a
     * value, so the state is computed as soon as an observer is active. isPaymentButtonEnabled
     * maps a missing or false value to false.
     */
    internal val isButtonActive = MediatorLiveData<Boolean>().apply {
        // Re-evaluates the PSE form whenever one of its inputs changes
        val updateButtonState = {
            value = isContinueButtonActive()
        }
        addSource(selectedBank) { updateButtonState() }
        addSource(selectedDocument) { updateButtonState() }
        addSource(pseDocumentId) { updateButtonState() }
        addSource(isCheckboxChecked) { updateButtonState() }
    }

    /**
     * A StateFlow: it keeps the last open or closed request, and showPseFormBottomSheet sets it.
     */
    internal val mutableOpenPseFormBottomSheet: MutableStateFlow<Boolean> =
        MutableStateFlow(false)

    val openPseFormBottomSheet = mutableOpenPseFormBottomSheet.asStateFlow()

    /**
     * Starts as Idle. getConsentLegalText posts a Success, and an error in that call is turned
     * into a Success with empty legal text. clearFields and clearConsentLegalTextLiveData set it
     * back to Idle.
     */
    val consentLegalTextLiveData: MutableLiveData<ResponseState<CatalystConsentLegalTextViewState>> = MutableLiveData(ResponseState.Idle)

    var legalTextTitle = ""
    /**
     * Points-continue results; a collector of this package emits on it.
     */
    internal val mutableContinuePuntosFlow = MutableSharedFlow<ResponseState<Unit>>()
    val continuePuntosFlow = mutableContinuePuntosFlow.asSharedFlow()

    /**
     * removeCouponAndCallPuntosPim treats a non-empty couponDescription in this state as an
     * applied coupon that must be removed before points are applied.
     */
    val couponData = mutableStateOf(Coupon.EMPTY)
    val isCouponDisabled = mutableStateOf(false)
    val invoiceUiState = mutableStateOf(InvoiceUiState())
    /**
     * True while the invoice undo toast is counting down; setSevenSecondsTimer sets it back to
     * false at the end.
     */
    val showInvoiceInProgress = mutableStateOf(false)

    /** Holds the invoice section in progress for the seven seconds of the undo toast, then clears the invoice if asked. */
    suspend fun setSevenSecondsTimer(shouldCallRemoveInvoice: Boolean) {
        // The delay suspends the caller's coroutine. If that coroutine is cancelled before seven
        // seconds pass, neither the clear nor the reset below runs, so showInvoiceInProgress can
        // stay true.
        kotlinx.coroutines.delay(7_000L)
        if (shouldCallRemoveInvoice) clearAllInvoiceDetails()
        showInvoiceInProgress.value = false
    }
    /**
     * The coupon's incompatible delivery groups, kept for the coupon dialogs that the shouldShow*
     * states open.
     */
    var incompatibleDeliveryGroupsForCoupon: List<IncompatibleDeliveryGroupsForCouponItem> = emptyList()
    /**
     * The Yape phone number and code typed in the Yape row. buildCreateOrderBodyMetadata sends
     * both for an EXTERNAL_YAPE order, and resetYapePhoneNoAndCode clears them.
     */
    var yapeCode by mutableStateOf("")
    var yapePhoneNumber by mutableStateOf("")
    /**
     * null means no Yape error dialog. handleExternalYapeErrors sets a state for the codes it
     * knows and null for any other code.
     */
    var mutableYapeErrorState = MutableStateFlow<YapeErrorState?>(null)
    val yapeErrorState = mutableYapeErrorState.asStateFlow()
    var isPhoneOperatorDisabled = false

    private var _scrollToConsents = MutableSharedFlow<Unit>()


    /**
     * showConsentTooltip emits here so the screen scrolls to the consents.
     */
    val scrollToConsents = _scrollToConsents.asSharedFlow()

    /**
     * This and most response flows below are MutableSharedFlow with no replay or buffer. A value
     * emitted while nothing collects is lost, and emit suspends until every current collector has
     * taken it. The screen must therefore be collecting before the matching call runs.
     */
    var mutablePaymentOptionsV2Response =
        MutableSharedFlow<PaymentsResponseState<GetPaymentOptionsSuccessData>>()

    val paymentOptionsV2ResponseData =
        mutablePaymentOptionsV2Response.asSharedFlow()

    /**
     * selectPaymentOption emits here before it does anything type-specific. onCardSelected emits
     * here when it skips the 3-D Secure flow.
     */
    var mutableSelectPaymentOptionEvent = MutableSharedFlow<SimplePaymentOption>()
    val selectPaymentOptionEvent = mutableSelectPaymentOptionEvent.asSharedFlow()
    /**
     * One-off UI events that the screen observes. The view model sends through them; this class
     * does not read them back.
     */
    val openActivateCardBottomSheetEventHandler =
        GenericEventHandler<SimplePaymentOption?>()

    internal val addWebPayDebitCardFromBottomSheetHandlerV2 =
        GenericEventHandler<SimplePaymentOption?>()
    internal val addCouponEventHandler = AddCouponEventHandler()
    internal val unauthorizedEventErrorHandlerFromInvoiceBottomSheet = SignalEventHandler()
    internal val savedInvoiceHandler = SignalEventHandler()
    internal val dismissBottomSheetHandler = SignalEventHandler()
    val openLegalTextEventHandler = OpenLegalTextEventHandler()
    val saveUserConsentsEventHandler = SaveUserConsentsEventHandler()
    /**
     * Sent by onContinuePaymentGiftCard when marketplace checkout is on and the gift-card Andes
     * flag is off, so the user returns to the cart instead of splitting the payment.
     */
    val openCartFragmentEventHandler = GenericEventHandler<Unit>()
    val pagoChangeDateEventHandler = SignalEventHandler()
    /** The puntos-incompatible lines sheet asks the payment screen to save its cart lines for later. */
    val callSaveForLaterForCartApi = SignalEventHandler()

    /**
     * The saved card behind the selected option. It is null for options without a card, such as
     * PSE, and after a refresh or a clear. startPaymentTransaction hands it to the
     * TransactionManager, and installment calls read its id and source.
     */
    val selectedCard = mutableStateOf<Card?>(null)

    /**
     * UI flags for the option list and the coupon dialogs. Code outside this class sets them; this
     * class only holds them.
     */
    val isPaymentOptionsListReady = mutableStateOf(false)
    val shouldShowIncompatibleCartLineDialogForCoupon = mutableStateOf(false)

    val shouldShowMixedCaseForIncompatibleCartLineDialogForCoupon = mutableStateOf(false)

    val shouldShowCartValueExceededAlertDialog = mutableStateOf(false)

    /**
     * An option with an empty id means nothing is selected, and that alone disables the pay
     * button. refreshStep and clearPaymentIntentIdAndOptionsList set it back to EMPTY.
     */
    val selectedPaymentOption = mutableStateOf(
        SimplePaymentOption.EMPTY
    )

    /**
     * This feeds both paymentButtonText and isPaymentButtonEnabled, so the label and the enabled
     * state follow each selection change.
     */
    val selectedPaymentOptionSnapshotFlow = snapshotFlow {
        selectedPaymentOption.value
    }

    /**
     * Set to true by checkIfCartIsIncompatibleForPuntos when at least one cart line stays
     * compatible with points.
     */
    val showRedeemBottomSheet = mutableStateOf(false)

    /**
     * Selection, save-card, delete and coupon results. Each one is emitted by the collector class
     * that the matching call passes to collect.
     */
    internal var mutableSelectCardResponseState =
        MutableSharedFlow<PaymentsResponseState<Any>>()
    val selectCardResponseState = mutableSelectCardResponseState.asSharedFlow()

    internal var mutableSaveGiftCardResponseState =
        MutableSharedFlow<PaymentsResponseState<Unit>>()
    val saveGiftCardResponseState = mutableSaveGiftCardResponseState.asSharedFlow()

    internal var mutableSaveCardResponseState =
        MutableSharedFlow<PaymentsResponseState<PaymentOptionType>>()
    val saveCardResponseState = mutableSaveCardResponseState.asSharedFlow()


    /**
     * The delete callback in the card rows calls tryEmit, which does not suspend. The one-slot
     * buffer lets that succeed when a collector exists but has not yet taken the previous card.
     * With no collector at all, the card is dropped.
     */
    private var mutableDeleteCardSignal =
        MutableSharedFlow<Card>(extraBufferCapacity = 1)
    val deleteCardSignal = mutableDeleteCardSignal.asSharedFlow()

    internal var mutableDeleteCardResponseState =
        MutableSharedFlow<PaymentsResponseState<Any>>()
    val deleteCardResponseState = mutableDeleteCardResponseState.asSharedFlow()


    internal var mutableAddCouponResponseState =
        MutableSharedFlow<PaymentsResponseState<Int?>>()

    val addCouponResponseState = mutableAddCouponResponseState.asSharedFlow()


    internal var mutableRemoveCouponResponseState =
        MutableSharedFlow<PaymentsResponseState<Unit>>()
    val removeCouponResponseState = mutableRemoveCouponResponseState.asSharedFlow()


    /**
     * Rebuilt in full by setCardsAndPaymentOptions from each response. The selection helpers then
     * replace them with copies whose isSelected or isPreferred flags are changed.
     */
    var paymentOptionsWithCards = mutableStateOf(listOf<PaymentOptionView>())
    var otherPaymentOptions = mutableStateOf(listOf<PaymentOptionView>())
    var cardsView = mutableStateOf(listOf<CardView>())


    internal var mutableContinuePaymentGiftCardResponseState =
        MutableSharedFlow<PaymentsResponseState<Unit>>()
    val continuePaymentGiftCardResponseState =
        mutableContinuePaymentGiftCardResponseState.asSharedFlow()

    /**
     * Has a one-slot buffer like the delete signal. The points calls mostly use emit, which can
     * still suspend when the buffer is full.
     */
    internal var mutableSelectPaymentOptionState =
        MutableSharedFlow<PaymentsResponseState<Any>>(extraBufferCapacity = 1)
    val selectPaymentOptionState =
        mutableSelectPaymentOptionState.asSharedFlow()

    /**
     * The cards a guest has added in this session. buildSetPIMBodyForGuestCard sends all of them
     * with every guest selection. deleteCardForGuestUsers sends the list without the deleted card,
     * but does not change this list itself.
     */
    var unsavedCards: ArrayList<UnsavedCard> = ArrayList()

    /**
     * The gift card picked to pay part of the total. The JvmName separates the getter from
     * getSelectedGiftCardForSplitPayment().
     */
    @get:JvmName("getSelectedGiftCardForSplitPaymentProperty")
    var selectedGiftCardForSplitPayment = mutableStateOf<Card.GiftCard?>(null)

    /**
     * Registration and attach results for guest users, emitted by the collector classes used in
     * registerUser and in the attach calls.
     */
    internal var mutableRegisterUserResponseState =
        MutableSharedFlow<PaymentsResponseState<RegisterUserViewState>>()
    val registerUserResponseState = mutableRegisterUserResponseState.asSharedFlow()

    internal var mutableAttachUserResponseState =
        MutableSharedFlow<PaymentsResponseState<Unit>>()
    val attachUserResponseState = mutableAttachUserResponseState.asSharedFlow()

    /**
     * Results of the PSE payment-intent-method step and of the Yape selection, emitted by their
     * collectors.
     */
    internal var mutableSetPaymentIntentMethodResponseState =
        MutableSharedFlow<PaymentsResponseState<Any>>()
    val setPaymentIntentMethodResponseState = mutableSetPaymentIntentMethodResponseState.asSharedFlow()

    internal var mutableSelectYapePaymentOptionState = MutableSharedFlow<PaymentsResponseState<Any>>()
    val selectYapePaymentOptionState =
        mutableSelectYapePaymentOptionState.asSharedFlow()

    internal var mutableCommitResponseState =
        MutableSharedFlow<PaymentsResponseState<Unit>>()
    val commitResponseState = mutableCommitResponseState.asSharedFlow()

    internal var mutableCancelPiResponseState =
        MutableSharedFlow<PaymentsResponseState<Any>>()
    val cancelPiResponseState = mutableCancelPiResponseState.asSharedFlow()

    internal var mutableCancelReservationResponseState =
        MutableSharedFlow<PaymentsResponseState<Any>>()
    val cancelReservationResponseState = mutableCancelReservationResponseState.asSharedFlow()

    /**
     * Results of the transaction steps. The step collectors emit here, and the screen acts on them
     * while the TransactionManager moves to the next event.
     */
    internal var mutableReservationResponseState =
        MutableSharedFlow<PaymentsResponseState<ReservationViewState>>()
    val reservationResponseState = mutableReservationResponseState.asSharedFlow()

    /**
     * onPayButtonClickedFromPaymentOptionsListFragment emits a sheet or screen here instead of
     * starting a transaction when data is missing.
     */
    private var mutablePreProcessOrderResponseState =
        MutableSharedFlow<PaymentsResponseState<PreProcessCreateOrderViewState>>()
    val preProcessOrderResponseState = mutablePreProcessOrderResponseState.asSharedFlow()

    /**
     * replay = 0 is also the default. A collector that subscribes late does not see an earlier
     * order result, so the screen must collect before createOrderStep runs.
     */
    internal var mutableOrderResponseState =
        MutableSharedFlow<PaymentsResponseState<CreateOrderResponseViewState>>(replay = 0)
    val orderResponseState = mutableOrderResponseState.asSharedFlow()

    /**
     * Like the order result, this is not replayed.
     */
    internal var mutableOrdersResumeResponseState =
        MutableSharedFlow<PaymentsResponseState<CreateOrderResponseViewState>>(replay = 0)
    val ordersResumeResponseState = mutableOrdersResumeResponseState.asSharedFlow()

    /**
     * Receives Loading and Error from Start3dsSdkStepCollector, and a SERVER error from
     * onValidated when validation fails without a server JWT.
     */
    internal var mutableJwtResponseState =
        MutableSharedFlow<PaymentsResponseState<Any>>()
    val jwtResponseState = mutableJwtResponseState.asSharedFlow()


    /**
     * Values returned by the 3-D Secure flow. ordersResume sends both back when it resumes the
     * order after a challenge.
     */
    var fraudValidationGuid: String = ""
    var authenticationTransactionId: String = ""
    var deviceNotFound = false
    var isOTPValidationEnabled = false

    /**
     * The transaction ids whose 3-D Secure challenge has already run. markChallengeAsExecuted adds
     * an id and hasExecutedChallenge checks for it, so a repeated callback for the same id can be
     * recognised.
     */
    private var executedChallenges = mutableSetOf<String>()

    /**
     * The position of the points switch on screen. It can be on while isCMRPuntosSwitchEnabled is
     * still false. createOrderStep tracks paying with points from this state.
     */
    var puntosSwitchState: MutableState<Boolean> = mutableStateOf(false)

    var shouldShowTokenizationErrorDialog = mutableStateOf(false)

    internal var pspErrorDialogTitle: MutableState<String?> = mutableStateOf(null)
    internal var pspErrorDialogMessage: MutableState<String?> = mutableStateOf(null)

    /**
     * Both lists are filled by checkIfCartIsIncompatibleForPuntos, which clears them first.
     * saveForLaterPuntosIncompatibleProducts reads element 0 of incompatibleCartList, so that list
     * must not be empty when it runs.
     */
    var incompatibleCartList: ArrayList<CartProduct> =
        ArrayList<CartProduct>()
    /**
     * A val, so the same list object is cleared and refilled each time; anyone holding a reference
     * sees the new contents.
     */
    val compatibleCartItems: ArrayList<CartProduct> = ArrayList()

    /**
     * The e-mail stored under EMAIL in preferences, read in init and empty when none is stored.
     * When non-empty, it replaces the form e-mail in the soft-login attach calls, and the
     * capture-intent requests use it before the profile e-mail.
     */
    var guestEmailId = ""

    val shouldShowDeleteCardDialog = mutableStateOf(false)

    /**
     * Cards waiting for ABU onboarding, each with its on-screen bounds. setCmrCoordinates adds or
     * updates entries, and cardOnboard clears the card's abu flag here before it calls the server.
     */
    val cardOnboardings = mutableStateOf<List<Pair<Card, Rect>>>(emptyList())
    /**
     * setCmrCoordinates only records cards whose id appears in this list.
     */
    var onBoardingsList: List<Abu> = emptyList()
    val promotionHasEnoughPoints = mutableStateOf(false)
    var checkoutSummary: CheckoutSummary = CheckoutSummary.EMPTY

    internal var mutablePspCaptureIntentResponseState =
        MutableSharedFlow<PaymentsResponseState<Unit>>()
    val pspCaptureIntentResponse = mutablePspCaptureIntentResponseState.asSharedFlow()


    /**
     * Unlike most result holders here, this is a StateFlow. It keeps the last favourite-card
     * result and does not re-deliver a value equal to the current one.
     */
    internal var mutablePreferenceCardResponseState =
        MutableStateFlow<PaymentsResponseState<Unit>>(PaymentsResponseState.Idle)
    val preferenceCardResponseState = mutablePreferenceCardResponseState.asStateFlow()

    /**
     * Opens the installment list. The installment collectors and the screen set it.
     */
    internal var showInstallmentBottomSheet = mutableStateOf(false)
    /**
     * Set to true by UpdateInstallmentCollector after a successful update. While it is false and
     * installments are forced, a CMR selection shows Continue, and paying opens the installment
     * list instead of starting the transaction.
     */
    var wasInstallmentBottomSheetShown = mutableStateOf(false)
    var areInstallmentsCalledFromForcedExperience = mutableStateOf(false)

    private val wasInstallmentBottomSheetShownSnapshotFlow = snapshotFlow {
        wasInstallmentBottomSheetShown.value
    }

    var installments = mutableStateOf(listOf<Installment>())

    /**
     * The installment the server confirmed. It defaults to one installment with no amount, no
     * total and no deferred months, and selectCard puts this default back before each card change.
     */
    @get:JvmName("getSelectedInstallmentProperty")
    var selectedInstallment = mutableStateOf(Installment(1, null, null, emptyList<DeferredMonthsViewState>()))
    /**
     * An index into the deferred list of selectedInstallment, not a month count. The month count
     * is read with getOrNull, so an index out of range gives 0 months.
     */
    var selectedDeferredMonth = mutableStateOf(0)

    /**
     * State of the incompatible-promotion dialog. onInstallmentSelected and
     * onDeferredMonthSelected fill the compatible and incompatible product lists and set
     * incompatibleInstallment before opening it.
     */
    var showIncompatibleInstallmentsPromoDialog: MutableState<Boolean> = mutableStateOf(false)
    var compatibleProductsInstallmentsPromo = mutableStateOf(listOf<CartProduct>())
    var incompatibleProductsInstallmentsPromo = mutableStateOf(listOf<CartProduct>())
    /**
     * The choice held in the installment sheet until it is confirmed. onInstallmentSelected writes
     * here, while UpdateInstallmentCollector writes the committed selectedInstallment.
     */
    var localSelectedInstallment = mutableStateOf(Installment(1, null, null, emptyList<DeferredMonthsViewState>()))
    var localSelectedDeferredMonth = mutableStateOf(0)

    /**
     * The installment whose promotion did not cover the whole cart, shown by the
     * incompatible-promotion dialog.
     */
    val incompatibleInstallment = mutableStateOf(Installment(1, null, null, emptyList<DeferredMonthsViewState>()))

    /**
     * The toast controller that the error branches of selectCard and reservationStep show messages
     * through.
     */
    val toastState = AlertController()

    /**
     * State of the Chile add-debit-card sheet. debitCardPaymentOptionClick opens it and sets the
     * option it was opened for.
     */
    var showAddDebitCardBottomSheet = mutableStateOf(false)
    var paymentOptionForDebitCardBottomSheet = mutableStateOf(
        SimplePaymentOption.EMPTY
    )

    /**
     * State of the add-card sheet. createCaptureIntent also sets paymentOptionForCardBottomSheet
     * before it requests the capture intent, so the sheet knows which option it is adding a card
     * for.
     */
    var showAddCardBottomSheet = mutableStateOf(false)
    var paymentOptionForCardBottomSheet = mutableStateOf(
        SimplePaymentOption.EMPTY
    )

    /** Shows or hides the add-card sheet; a null option clears the sheet's option. */
    fun setShowAddCardBottomSheet(showBottomSheet: Boolean, simplePaymentOption: SimplePaymentOption?) {
        showAddCardBottomSheet.value = showBottomSheet
        paymentOptionForCardBottomSheet.value = simplePaymentOption ?: SimplePaymentOption.EMPTY
    }

    fun setShouldShowTokenizationErrorDialog(shouldShow: Boolean) {
        shouldShowTokenizationErrorDialog.value = shouldShow
    }

    /**
     * A card option picked on the add-card screen. When its capture intent is already done
     * (shouldBypass3DsFlow), the option only becomes the selection; otherwise it is selected as
     * from the list, which starts its capture intent.
     */
    fun onCardSelected(simplePaymentOption: SimplePaymentOption, shouldBypass3DsFlow: Boolean = false) {
        if (shouldBypass3DsFlow) {
            selectedPaymentOption.value = simplePaymentOption
            // The event is emitted from a new coroutine, so collectors may receive it after
            // onCardSelected has returned.
            viewModelScope.launch { mutableSelectPaymentOptionEvent.emit(simplePaymentOption) }
        } else {
            selectPaymentOption(simplePaymentOption)
        }
    }

    /**
     * A StateFlow exposed through asSharedFlow, so collectors still get the current value first. A
     * new value equal to the current one is not delivered, and restartCaptureIntentFlowState
     * resets the state to Idle between attempts.
     */
    internal val mutableCreateCaptureIntentResponseState =
        MutableStateFlow<PaymentsResponseState<Unit>>(PaymentsResponseState.Idle)
    val createCaptureIntentResponseState = mutableCreateCaptureIntentResponseState.asSharedFlow()

    /**
     * The iframe URL and capture-intent id of the last successful capture-intent request, set by
     * handleCardCaptureIntentData.
     */
    val captureIntentId = mutableStateOf("")
    val captureIntentUrl = mutableStateOf("")

    /**
     * Set from the profile in init. paymentButtonText shows continuar for every option while it is
     * false.
     */
    val loginStateFlow = MutableStateFlow<Boolean>(false)
    /**
     * selectPsePaymentOption sets isPseDataAvailable to true. The pay button and the pre-pay
     * checks use both flags to decide whether the PSE or agency data still has to be asked for.
     */
    internal val isPseDataAvailable = MutableStateFlow(false)
    internal val isPagoEffectivoDataAvailable = MutableStateFlow(false)
    private val _showTooltip = MutableStateFlow(false)
    val showTooltip = _showTooltip.asStateFlow()

    /**
     * The resource id of the pay button label, recomputed whenever one of the four flows changes.
     * The forced-installments flag is read from remote config on each recomputation, not watched.
     * Example: a logged-in user on CMR_CREDIT_CARD with forced installments and the sheet not yet
     * shown sees continuar; after UpdateInstallmentCollector marks the sheet shown, the label
     * becomes text_pay.
     */
    val paymentButtonText = combine(
        selectedPaymentOptionSnapshotFlow,
        loginStateFlow,
        isPseDataAvailable,
        wasInstallmentBottomSheetShownSnapshotFlow
    ) { selectedPaymentOption, isUserLoggedIn, isPseSelected, wasInstallmentBottomSheetShown ->
        when {
            // A guest sees continuar whatever option is selected.
            !isUserLoggedIn -> R.string.continuar
            else -> when (selectedPaymentOption.type) {
                // A CMR card shows continuar only while the installment sheet has not been shown
                // and installments are forced. Otherwise it shows text_pay.
                PaymentOptionType.CMR_CREDIT_CARD -> if (!wasInstallmentBottomSheetShown &&
                    checkoutFirebaseHelper.getcatalystCheckoutFeatureFlags().areInstallmentsForced
                ) R.string.continuar else R.string.text_pay
                // An enabled agency option shows text_reservar_compra, and a disabled one shows
                // text_pay.
                PaymentOptionType.PAY_AT_AGENCY -> when (selectedPaymentOption.isEnabled) {
                    false -> R.string.text_pay
                    true -> R.string.text_reservar_compra
                }
                // PSE shows continuar until PSE data is available, since the form still has to be
                // filled.
                PaymentOptionType.PSE -> if (!isPseSelected) R.string.continuar else R.string.text_pay
                PaymentOptionType.EXTERNAL_YAPE -> R.string.text_yapear
                else -> R.string.text_pay
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, R.string.text_pay)

    /**
     * True when the consent template list is empty.
     */
    private val noConsentsPresent
        get () = consentsTemplateList.value.isEmpty()

    /**
     * True when every mandatory consent has its switch on (MandatoryConsentFlow); no consents, or
     * none mandatory, pass. False until the first list arrives.
     */
    val areMandatoryConsentsSatisfied = MandatoryConsentFlow(mutableConsentsTemplateListSnapshotFlow)
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * The checks are ordered: an empty id or a disabled option disables the button before consents
     * are looked at, and only PSE and PAGO_EFECTIVO need extra data. With SharingStarted.Eagerly,
     * collection can start during construction, so the inputs must stay declared above this line.
     */
    val isPaymentButtonEnabled = combine(
        selectedPaymentOptionSnapshotFlow,
        areMandatoryConsentsSatisfied,
        isPseDataAvailable,
        isPagoEffectivoDataAvailable,
        isButtonActive.liveDataAsFlow().map { it == true }
    ) { selectedPaymentOption, areConsentsSatisfied, isPseDataAvailable, isPagoEffectivoDataAvailable, isActive ->
        when {
            (selectedPaymentOption.id.isEmpty()) -> false
            !selectedPaymentOption.isEnabled -> false
            !areConsentsSatisfied -> false
            // A PSE payment needs both the completed form (isButtonActive) and isPseDataAvailable.
            // Example: PSE data set but the form checkbox cleared leaves the button disabled.
            selectedPaymentOption.type == PaymentOptionType.PSE -> isActive && isPseDataAvailable
            selectedPaymentOption.type == PaymentOptionType.PAGO_EFECTIVO -> isPagoEffectivoDataAvailable
            else -> true
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * This init block runs after every property above it and before those below it. The flows
     * already started pick up the login value set here, because loginStateFlow is a StateFlow.
     */
    init {
        loginStateFlow.value = coreUserProfileHelper.isLoggedInUser()
        guestEmailId = checkoutSharedPrefsHelper.getStringFromPreferencesCC("EMAIL").orEmpty()
    }

    /**
     * Installment results, emitted by the installment collector classes and by
     * CmrInstallmentAmountCollector.
     */
    internal var mutableGetExternalCcInstallmentsResponseState =
        MutableSharedFlow<PaymentsResponseState<Unit>>()
    val getExternalCcInstallmentsResponseState =
        mutableGetExternalCcInstallmentsResponseState.asSharedFlow()

    internal var mutableGetCmrInstallmentsResponseState = MutableSharedFlow<PaymentsResponseState<Unit>>()
    val getCmrInstallmentsResponseState = mutableGetCmrInstallmentsResponseState.asSharedFlow()

    val mutableGetCmrInstallmentAmountResponseState =
        MutableSharedFlow<PaymentsResponseState<Any>>()

    internal val getCmrInstallmentAmountResponseState =
        mutableGetCmrInstallmentAmountResponseState.asSharedFlow()

    /**
     * Declared lazy, but the public property below reads it in its initializer, so it is created
     * together with the view model.
     */
    private val _validatePasswordLabelLiveData by lazy {
        MutableLiveData<CiamPasswordValidationState>()
    }
    val validatePasswordLabelLiveData: LiveData<CiamPasswordValidationState> = _validatePasswordLabelLiveData

    internal val mutableUpdateInstallmentResponseState =
        MutableSharedFlow<PaymentsResponseState<Unit>>()
    val updateInstallmentResponseState = mutableUpdateInstallmentResponseState.asSharedFlow()



    /**
     * lateinit: reading it before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cartAnalyticsHelper: CartAnalyticsHelper

    private var autoShowConsentsOnLanding = false

    internal var challengeObserver: CardinalChallengeObserver? = null

    internal var deliveryGroupsCount = 0

    /**
     * The cache of getGuestDocumentTypeList. It stays null until that function runs, and is then
     * never rebuilt.
     */
    private var documentTypeList: List<String>? = null

    /**
     * While false, a guest who presses pay gets the guest form sheet instead of a transaction.
     */
    internal var wasGuestUserFormSaved = false

    /**
     * The type of the favourite method. isPreferredCard compares card types with it, and
     * createOrderStep reports whether the paid type matches it.
     */
    internal var preferredPaymentType: PaymentOptionType? = null

    internal var isDNIVerifyRequired = false
    internal var isCouponRedemptionAlertTriggered: Boolean = false

    /**
     * Holds a Double that other code sets; this class only stores it.
     */
    internal var epochValue: Double? = null


    /** The 3-D Secure session id; null for a payment with no 3-D Secure step (PSE). */
    internal var consumerSessionId: String? = null

    /**
     * getAccountType returns ACCOUNT_FOUND when fpayAccount is set, before it looks at the
     * profile's linking type.
     */
    internal var fpayAccount = false
    internal var isUserLinkedWithFpay = false

    /** The FPay account type reported with the payment page analytics; empty when not known. */
    internal var accountType: String = ""
    @get:JvmName("isNameMalformed")
    internal var isNameMalformed = false

    /**
     * The card the user asked to delete, kept so the confirmation dialog can act on it;
     * getSelectedCardForDeletion returns it.
     */
    internal var selectedCardForDeletion: Card? = null


    /**
     * The payment transaction that is running. startPaymentTransaction creates a new one only when
     * there is none or its event queue is empty. The steps, onValidated and
     * cancelPaymentTransaction report back through it.
     */
    internal var currentTransactionManager: TransactionManager? = null
    //endregion

    // Validates the typed password and publishes the resulting label state.
    @get:JvmName("getPasswordTextWatcherFunction")
    val passwordTextWatcher: (String) -> Unit
        get() = {
            val state = coreCiamRepo.validatePassword("", it)
            validatePasswordLabel(state, it)
            validatePassword(it)
            _validatePasswordLabelLiveData.value = state
        }

    /**
     * The step for ATTACH_USER_TO_PI. It sends the user in guestUserData to the intent's
     * saveGuestUserInfo URL, and nothing is sent when guestUserData holds null. With soft login
     * enabled for the cart and a stored e-mail, that e-mail overwrites the form e-mail on the
     * shared GuestUser object before sending.
     */
    private fun attachUserToPiStep() {
        viewModelScope.launch {
            guestUserData.value?.let { guestUserData ->
                if (checkoutFeatureFlagHelper.isSoftLoginFlowEnabled(mutableListOfCartProducts.value)) {
                    guestEmailId?.let { email ->
                        if(email.isNotEmpty()) {
                            guestUserData.email = guestEmailId.toString()
                        }
                    }
                }
                // The user type is taken from the profile when the step runs: identified when
                // logged in, guest otherwise.
                val userType = if (coreUserProfileHelper.isLoggedInUser()) "identified" else "guest"
                val url =
                    catalystBaseUrl + catalystConfigData.saveGuestUserInfo.replace(
                        "{paymentIntentId}",
                        paymentIntentId
                    )
                // The dots are removed before lookup. The first part of the result becomes dniDv,
                // or null when it is empty, and the second part becomes the document id.
                val documentDetails = checkoutUtility.getDocumentDetails(
                    guestUserData.rutNumber.replace(".", ""),
                    guestUserData.documentType
                )
                // True only for a Chilean user with the Argentina DNI feature on and ARGENTINA_DNI
                // chosen. The country code, document type and phone code lookups below all receive
                // it.
                val isDocTypeDni: Boolean = isArgentinaDNISelected()
                val userDocument =
                    core.mobile.cart.model.apirequest.payment.Document(
                        "individual",
                        checkoutUtility.getGuestDocumentCountryCode(isDocTypeDni),
                        documentDetails.second,
                        checkoutUtility.getGuestDocumentType(
                            guestUserData.documentType,
                            isDocTypeDni
                        ),
                        documentDetails.first?.nullIfEmpty(),
                    )

                // The e-mail, phone and name come from the form as last validated. A field its
                // validator rejected was cleared to empty.
                val userEmail = Email(emailId = guestUserData.email)
                val primaryPhone = PrimaryPhone(
                    countryCode = checkoutUtility.getGuestPhoneNumberCode(isDocTypeDni).toString(),
                    number = guestUserData.phoneNumber,
                )
                val userName = UserName(
                    firstName = guestUserData.firstName,
                    lastName1 = guestUserData.lastName
                )
                val user =
                    User(
                        document = userDocument,
                        email = userEmail,
                        primaryPhone = primaryPhone,
                        userName = userName,
                        userType = userType
                    )
                // The request wraps the single user in GuestUserData. AttachUserToPiStepCollector
                // handles the result and reports to the transaction.
                val body = AboutYouGuestUserRequest(GuestUserData(user))
                repository.aboutYouGuestUserDetails(
                        url = url,
                        payload = body,
                        headerMap = headersHelper.getHeaders(Experience.PAYMENT)
                    ).asFlow()
                    .collect(AttachUserToPiStepCollector(this@PaymentViewModel))
            }
        }
    }

    /**
     * Builds the apply-coupon body from the cart id and coupon code. Guests also send their
     * unsaved payment methods, and logged-in users send null. The zone metadata is computed fresh
     * from the selected zone rather than taken from optionsMetaData.
     */
    private fun buildAddCouponBody(couponCode: String): ApiCouponApplyRequest {
        val couponCart = CouponCart(fetchCartId(), couponCode)
        val unsavedPaymentMethodObj = if (coreUserProfileHelper.isLoggedInUser()) null else unsavedPaymentMethodList
        val couponApplyData =
            ApplyCouponData(cart = couponCart, unsavedPaymentMethods = unsavedPaymentMethodObj)
        // MetaData is given positionally as zone, price group, political area, each passed through
        // its marketplace mapping.
        val metaData = MetaData(
            zoneManagerHelper.getZoneIdForMarketPlaceFlow(getZoneId()),
            zoneManagerHelper.getPriceGroupForMarketPlaceFlow(getPriceGroup()),
            zoneManagerHelper.getPoliticalAreaIdForMarketPlaceFlow(getPoliticalAreaId())
        )
        return ApiCouponApplyRequest(
            data = couponApplyData,
            metadata = metaData,
        )
    }

    /**
     * Maps one saved card to its row view model. Each row gets the card, the option it pays
     * through, whether its id equals selectedCardId, and callbacks that select the card, raise the
     * delete signal or set it as favourite. The callback order differs by type; for debit and
     * prepaid cards favourite comes before delete, so positional arguments must follow each
     * CardView constructor. Gift cards take no favourite-UI flag or preferred flag.
     */
    fun buildCardView(
        card: Card,
        selectedOption: SimplePaymentOption,
        cmrPromotions: List<CartLinesCreditCardQuotaPromotion>,
        extCcPromotions: List<CartLinesCreditCardQuotaPromotion>,
        selectedCardId: String = ""
    ): CardView {
        return when (card) {
            is Card.ExternalCreditCard -> CardView.ExternalCreditCard(
                card,
                selectedOption,
                card.id == selectedCardId,
                isFavCardUiEnabled && coreUserProfileHelper.isLoggedInUser(),
                isPreferredCard(card),
                coreUserProfileHelper.countryCode().toString(),
                PaymentUtil.buildInstallmentsNumberWithoutInterestText(
                    extCcPromotions
                ),
                1,
                { selectCard(card, selectedOption) },
                { mutableDeleteCardSignal.tryEmit(card) },
                { callPreferenceApi(card, selectedOption) },
                { },
            )

            is Card.BancoWelderelDebit -> CardView.BancoWelderelDebit(
                card,
                selectedOption,
                card.id == selectedCardId,
                isFavCardUiEnabled && coreUserProfileHelper.isLoggedInUser(),
                isPreferredCard(card),
                coreUserProfileHelper.countryCode().toString(),
                { selectCard(card, selectedOption) },
                { mutableDeleteCardSignal.tryEmit(card) },
                { },
                { callPreferenceApi(card, selectedOption) },
                { _ -> },
            )

            is Card.ExternalDebitCard -> CardView.ExternalDebitCard(
                card,
                selectedOption,
                card.id == selectedCardId,
                isFavCardUiEnabled && coreUserProfileHelper.isLoggedInUser(),
                isPreferredCard(card),
                coreUserProfileHelper.countryCode().toString(),
                { selectCard(card, selectedOption) },
                { callPreferenceApi(card, selectedOption) },
                { mutableDeleteCardSignal.tryEmit(card) }
            )

            is Card.ExternalPrepaidCard -> CardView.ExternalPrepaidCard(
                card,
                selectedOption,
                card.id == selectedCardId,
                isFavCardUiEnabled && coreUserProfileHelper.isLoggedInUser(),
                isPreferredCard(card),
                { selectCard(card, selectedOption) },
                { callPreferenceApi(card, selectedOption) },
                { mutableDeleteCardSignal.tryEmit(card) },
                card.provider
            )

            is Card.CmrCreditCard -> CardView.CmrCreditCard(
                card,
                selectedOption,
                card.id == selectedCardId,
                isFavCardUiEnabled && coreUserProfileHelper.isLoggedInUser(),
                isPreferredCard(card),
                coreUserProfileHelper.countryCode().toString(),
                0,
                1,
                "",
                "",
                PaymentUtil.buildInstallmentsNumberWithoutInterestText(cmrPromotions),
                { selectCard(card, selectedOption) },
                { mutableDeleteCardSignal.tryEmit(card) },
                { callPreferenceApi(card, selectedOption) },
                { },
                { },
                { _ -> },
            )

            is Card.GiftCard -> CardView.GiftCard(
                card,
                selectedOption,
                card.id == selectedCardId,
                coreUserProfileHelper.countryCode().toString(),
                true,
                { selectCard(card, selectedOption) },
                { mutableDeleteCardSignal.tryEmit(card) },
                { callPreferenceApi(card, selectedOption) }
            )
        }
    }

    //endregion

    private fun buildCreateOrderBodyMetadata(
        paymentOption: PaymentOptionType,
        consentTemplateId: String,
        relatedConsentStatus: List<ConsentStatus>,
        consentStatusId: String
    ): CreateOrderBodyMetadata {
        // Every order carries a consent block built from the template id, the related statuses and
        // the status id, stamped with the ISO date and the ISO 8601 date from dateFormatter.
        val consent = PaymentUtil.buildUserConsentRequest(
            consentTemplateId,
            relatedConsentStatus,
            consentStatusId,
            dateFormatter.fetchIsoDate(),
            dateFormatter.fetchIso8601Date()
        )

        // Only PSE and EXTERNAL_YAPE add fields. PSE passes document id, document type and bank
        // code positionally in that order, and a missing document id becomes empty.
        return when (paymentOption) {
            PaymentOptionType.PSE -> {
                CreateOrderBodyMetadata(
                    pseDocumentId.value.orEmpty(),
                    pseDocumentType,
                    financialInstitutionCode,
                    consent
                )
            }

            PaymentOptionType.EXTERNAL_YAPE -> {
                // For Yape, the code from yapeCode travels in the cardNumber field next to
                // the phone number.
                CreateOrderBodyMetadata(
                    consent = consent,
                    yapePhoneNumber = yapePhoneNumber,
                    yapeCode = yapeCode
                )
            }

            else -> {
                CreateOrderBodyMetadata(
                    consent = consent
                )
            }
        }
    }

    /**
     * Maps one option to its row view model by type. Each row that takes isSelected starts
     * unselected, and its click calls selectPaymentOption, whose own type switch decides what
     * follows. Card-less rows also get a favourite callback that calls callPreferenceApi with no
     * card.
     */
    private fun buildPaymentOption(
        paymentOption: SimplePaymentOption,
        cmrPromotions: List<CartLinesCreditCardQuotaPromotion>,
        extCcPromotions: List<CartLinesCreditCardQuotaPromotion>
    ): PaymentOptionView {
        return when (paymentOption.type) {
            // An agency row can be a favourite only when the general flag, the login and
            // isPagoFavCardUiEnabled all hold. It lists the cart products that cannot be paid at
            // an agency.
            PaymentOptionType.PAY_AT_AGENCY -> {
                PaymentOptionView.PayAtAgency(
                    paymentOption = paymentOption,
                    isSelected = false,
                    isFavCardUiEnabled = isFavCardUiEnabled &&
                            coreUserProfileHelper.isLoggedInUser() && isPagoFavCardUiEnabled,
                    isPreferred = checkIfOtherCardIsPreferred(paymentOption),
                    info = "",
                    country = coreUserProfileHelper.countryCode().toString(),
                    onSelectPreferredCard = {
                        callPreferenceApi(card = null, paymentOption = paymentOption)
                    },
                    onSelectPaymentOption = {
                        selectPaymentOption(paymentOption = paymentOption)
                    },
                    incompatibleSkuList = getIncompatibleProductsForPayAtAgency()
                )
            }
            // The bank and document names are looked up in the lists loaded at that moment, so
            // they are empty until loadPseFormData has filled them. Editing the row reloads the
            // form and opens the sheet.
            PaymentOptionType.PSE -> {
                PaymentOptionView.Pse(
                    paymentOption = paymentOption,
                    isSelected = false,
                    isFavCardUiEnabled = isFavCardUiEnabled && coreUserProfileHelper.isLoggedInUser(),
                    isPreferred = checkIfOtherCardIsPreferred(paymentOption),
                    bankName = pseBanksList.value.find {
                        it.financialInstitutionCode == financialInstitutionCode
                    }?.financialInstitutionName.orEmpty(),
                    documentTypeName = pseDocuments.value.find {
                        it.id == pseDocumentId.value.orEmpty()
                    }?.name.orEmpty(),
                    documentId = pseDocumentId.value.orEmpty(),
                    onSelectPreferredCard = {
                        callPreferenceApi(card = null, paymentOption = paymentOption)
                    },
                    onSelectPaymentOption = {
                        selectPaymentOption(paymentOption = paymentOption)
                    },
                    onEditData = {
                        loadPseFormData(openBottomSheet = true)
                    }
                )
            }
            // Typing in the row writes yapePhoneNumber and yapeCode directly. These are the values
            // the order metadata sends.
            PaymentOptionType.EXTERNAL_YAPE -> {
                PaymentOptionView.ExternalYape(
                    paymentOption = paymentOption,
                    isSelected = false,
                    isFavCardUiEnabled = (isFavCardUiEnabled &&
                            coreUserProfileHelper.isLoggedInUser() && isYapeFavCardUiEnabled),
                    isPreferred = checkIfOtherCardIsPreferred(paymentOption),
                    onPhoneNumberChange = { value ->
                        onYapePhoneNumberChanged(value)
                    },
                    onOtpValueChange = { value ->
                        onYapeOtpValueChanged(value)
                    },
                    onSelectPreferredCard = {
                        callPreferenceApi(card = null, paymentOption = paymentOption)
                    },
                    onSelectPaymentOption = {
                        selectPaymentOption(paymentOption = paymentOption)
                    }
                )
            }
            PaymentOptionType.CMR_CREDIT_CARD -> {
                PaymentOptionView.CmrCreditCard(
                    paymentOption = paymentOption,
                    cmrPromotions = PaymentUtil.buildInstallmentsNumberWithoutInterestText(
                        cmrPromotions
                    ),
                    onSelectPaymentOption = {
                        selectPaymentOption(paymentOption = paymentOption)
                    }
                )
            }

            PaymentOptionType.EXTERNAL_CREDIT_CARD -> {
                PaymentOptionView.ExternalCreditCard(
                    paymentOption = paymentOption,
                    extCcPromotions = PaymentUtil.buildInstallmentsNumberWithoutInterestText(
                        extCcPromotions
                    ),
                    onSelectPaymentOption = {
                        selectPaymentOption(paymentOption = paymentOption)
                    }
                )
            }
            PaymentOptionType.EXTERNAL_DEBIT_CARD -> {
                PaymentOptionView.ExternalDebitCard(
                    paymentOption = paymentOption,
                    isSelected = false,
                    onSelectPaymentOption = {
                        selectPaymentOption(paymentOption = paymentOption)
                    }
                )
            }
            PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD -> {
                PaymentOptionView.WelderelDebitCard(
                    paymentOption = paymentOption,
                    isSelected = false,
                    onSelectPaymentOption = {
                        selectPaymentOption(paymentOption = paymentOption)
                    }
                )
            }
            PaymentOptionType.EXTERNAL_PREPAID_CARD -> {
                PaymentOptionView.ExternalPrepaidCard(
                    paymentOption = paymentOption,
                    isSelected = false,
                    onSelectPaymentOption = {
                        selectPaymentOption(paymentOption = paymentOption)
                    }
                )
            }
            PaymentOptionType.GIFT_CARD -> {
                PaymentOptionView.GiftCard(
                    paymentOption = paymentOption,
                    onSelectPaymentOption = {
                        selectPaymentOption(paymentOption = paymentOption)
                    }
                )
            }
            else -> {
                // A type without its own row becomes None and carries only the option.
                PaymentOptionView.None(paymentOption = paymentOption)
            }
        }
    }

    /**
     * Builds the selection body for a card added by a guest. CMR sends one installment without
     * interest and zero deferred months. External credit cards send one installment with no
     * deferred block. Other types send only the ids and the unsaved list.
     */
    internal fun buildSetPIMBodyForGuestCard(
        card: Card,
        paymentOptionId: String,
        captureIntentId: String? = null
    ): SetPaymentIntentMethod {
        // Guest-card bodies carry no cardId. Instead, every entry of unsavedCards goes
        // into unsavedPaymentMethods, and an empty unsavedCards gives an empty list, not null.
        return when (card) {
            is Card.CmrCreditCard -> {
                SetPaymentIntentMethod(
                    data = SetPaymentIntentMethod.PaymentIntentData(
                        captureIntentId = captureIntentId,
                        paymentOptionId = paymentOptionId,
                        installments = SetPaymentIntentMethod.Installments(
                            numOfInstallment = 1,
                            installmentsWithoutInterest = false,
                            deferred = SetPaymentIntentMethod.Deferred(
                                deferredMonths = 0
                            )
                        ),
                        unsavedPaymentMethods = unsavedCards.map { it.unsavedPaymentMethod }
                    )
                )
            }
            is Card.ExternalCreditCard -> {
                SetPaymentIntentMethod(
                    data = SetPaymentIntentMethod.PaymentIntentData(
                        captureIntentId = captureIntentId,
                        paymentOptionId = paymentOptionId,
                        installments = SetPaymentIntentMethod.Installments(
                            numOfInstallment = 1,
                            installmentsWithoutInterest = false
                        ),
                        unsavedPaymentMethods = unsavedCards.map { it.unsavedPaymentMethod }
                    )
                )
            }
            else -> {
                SetPaymentIntentMethod(
                    data = SetPaymentIntentMethod.PaymentIntentData(
                        captureIntentId = captureIntentId,
                        paymentOptionId = paymentOptionId,
                        unsavedPaymentMethods = unsavedCards.map { it.unsavedPaymentMethod }
                    )
                )
            }
        }
    }

    /**
     * Builds the selection body for a saved card. For a card whose source is FPAY, the card's own
     * paymentOptionIdForPaymentIntentMethodCreation replaces the option id passed in. The when has
     * no else, so a new Card subtype will not compile until it gets a branch here.
     */
    internal fun buildSetPaymentIntentionMethodBodyForCard(
        card: Card,
        paymentOptionId: String,
        captureIntentId: String? = null
    ): SetPaymentIntentMethod {
        return when (card) {
            is Card.CmrCreditCard -> {
                // Saved-card bodies send the card id as cardId and an explicitly null
                // unsaved list, the opposite of the guest-card body.
                SetPaymentIntentMethod(
                    data = SetPaymentIntentMethod.PaymentIntentData(
                        captureIntentId = captureIntentId,
                        cardId = card.id,
                        paymentOptionId = if (card.source == "FPAY") {
                            card.paymentOptionIdForPaymentIntentMethodCreation
                        } else {
                            paymentOptionId
                        },
                        installments = SetPaymentIntentMethod.Installments(
                            numOfInstallment = 1,
                            installmentsWithoutInterest = false,
                            deferred = SetPaymentIntentMethod.Deferred(
                                deferredMonths = 0
                            )
                        ),
                        unsavedPaymentMethods = null
                    )
                )
            }
            is Card.ExternalCreditCard -> {
                SetPaymentIntentMethod(
                    data = SetPaymentIntentMethod.PaymentIntentData(
                        captureIntentId = captureIntentId,
                        cardId = card.id,
                        paymentOptionId = if (card.source == "FPAY") {
                            card.paymentOptionIdForPaymentIntentMethodCreation
                        } else {
                            paymentOptionId
                        },
                        installments = SetPaymentIntentMethod.Installments(
                            numOfInstallment = 1,
                            installmentsWithoutInterest = false
                        ),
                        unsavedPaymentMethods = null
                    )
                )
            }
            is Card.GiftCard -> {
                SetPaymentIntentMethod(
                    data = SetPaymentIntentMethod.PaymentIntentData(
                        captureIntentId = captureIntentId,
                        cardId = card.id,
                        paymentOptionId = if (card.source == "FPAY") {
                            card.paymentOptionIdForPaymentIntentMethodCreation
                        } else {
                            paymentOptionId
                        },
                        unsavedPaymentMethods = null
                    )
                )
            }
            is Card.ExternalDebitCard -> {
                SetPaymentIntentMethod(
                    data = SetPaymentIntentMethod.PaymentIntentData(
                        captureIntentId = captureIntentId,
                        cardId = card.id,
                        paymentOptionId = if (card.source == "FPAY") {
                            card.paymentOptionIdForPaymentIntentMethodCreation
                        } else {
                            paymentOptionId
                        },
                        unsavedPaymentMethods = null
                    )
                )
            }
            is Card.ExternalPrepaidCard -> {
                SetPaymentIntentMethod(
                    data = SetPaymentIntentMethod.PaymentIntentData(
                        captureIntentId = captureIntentId,
                        cardId = card.id,
                        paymentOptionId = if (card.source == "FPAY") {
                            card.paymentOptionIdForPaymentIntentMethodCreation
                        } else {
                            paymentOptionId
                        },
                        unsavedPaymentMethods = null
                    )
                )
            }
            is Card.BancoWelderelDebit -> {
                // Only Banco Welderel debit sends redirect URLs. successUrl and failureUrl are
                // lateinit, so they must be assigned before this branch runs, or the read throws
                // UninitializedPropertyAccessException.
                SetPaymentIntentMethod(
                    data = SetPaymentIntentMethod.PaymentIntentData(
                        captureIntentId = captureIntentId,
                        cardId = card.id,
                        paymentOptionId = if (card.source == "FPAY") {
                            card.paymentOptionIdForPaymentIntentMethodCreation
                        } else {
                            paymentOptionId
                        },
                        redirectUrls = SetPaymentIntentMethod.RedirectUrls(
                            successUrl,
                            failureUrl
                        ),
                        unsavedPaymentMethods = null
                    )
                )
            }
        }
    }


    companion object {
        /**
         * Used as a literal placeholder in String.replace, not as a regular expression.
         */
        private const val REGEX_PATTERN = "{paymentIntentId}"

        // Response handlers of PaymentViewModelObserver's kinds: each hands the response to the caller's
        // LiveData, as the inline subscribers of deletePaymentInfo, deletePaymentIntentMethods and
        // getServipagDetails do; guest user data is cached first, as guestUserDataState does.
        @JvmStatic
        fun onFacturaDetailsResponse(liveData: MutableLiveData<Any?>, viewModel: PaymentViewModel, state: ResponseState<*>): Any {
            // Assigns with setValue, so it must run on the main thread. It returns Unit typed as
            // Any so that the other handlers can share its signature.
            liveData.value = state
            return Unit
        }

        @JvmStatic
        fun onDeletePaymentIntentMethods(liveData: MutableLiveData<Any?>, viewModel: PaymentViewModel, state: ResponseState<*>) =
            onFacturaDetailsResponse(liveData, viewModel, state)

        @JvmStatic
        fun onServipagDetailsResponse(liveData: MutableLiveData<Any?>, viewModel: PaymentViewModel, state: ResponseState<*>) =
            onFacturaDetailsResponse(liveData, viewModel, state)

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun onGuestUserDataResponse(liveData: MutableLiveData<Any?>, viewModel: PaymentViewModel, state: ResponseState<*>): Any {
            viewModel.paymentsRepository.cacheApiResponse(state as ResponseState<GuestUserDataViewState>)
            return onFacturaDetailsResponse(liveData, viewModel, state)
        }

        @JvmStatic
        fun onDeletePaymentInfoResponse(liveData: MutableLiveData<Any?>, viewModel: PaymentViewModel, state: ResponseState<*>) =
            onFacturaDetailsResponse(liveData, viewModel, state)

        @JvmStatic
        fun onSaveGuestUserInfoResponse(liveData: MutableLiveData<Any?>, viewModel: PaymentViewModel, state: ResponseState<*>) =
            onFacturaDetailsResponse(liveData, viewModel, state)
    }

    /**
     * Applies points to the payment intent, then selects a CMR card so the rest of the total is
     * charged to it. isPuntosPointsChanged decides between the user's range and the default point.
     * It suspends until both calls finish, and the results go to mutableSelectPaymentOptionState.
     */
    internal suspend fun callPuntosPimFromPaymentOptionList() {
        val setPaymentIntentionMethodBody: SetPaymentIntentMethod
        val headers = headersHelper.getHeaders(Experience.PAYMENT)
        // The headers are read once and reused for the follow-up card selection.
        if (isPuntosPointsChanged.value) {

            val puntosData = SetPaymentIntentMethod.CmrPointsData(
                mutableCmrPuntosViewState.value.point.paymentOptionId,
                selectedRangePointsData.value.pointId,
                selectedRangePointsData.value.points,
                SetPaymentIntentMethod.Amount(
                    selectedRangePointsData.value.amount.currency,
                    selectedRangePointsData.value.amount.centAmount,
                    selectedRangePointsData.value.amount.fraction
                ), ""
            )

            // With a user-picked range, the payment-intent-method card and option ids come from
            // that range, not from the points state.
            val storedPaymentOptionId = selectedRangePointsData.value.paymentOptionId
            val cardId = selectedRangePointsData.value.cardId

            setPaymentIntentionMethodBody = SetPaymentIntentMethod(
                SetPaymentIntentMethod.PaymentIntentData(
                    cmrPointsData = puntosData,
                    cardId = cardId,
                    paymentOptionId = storedPaymentOptionId
                )
            )

        } else {

            val pointsGroup: String =
                if (mutableCmrPuntosViewState.value.canjeaPoints.pointGroup.isNotEmpty()) mutableCmrPuntosViewState.value.canjeaPoints.pointGroup else ""
            val puntosData = SetPaymentIntentMethod.CmrPointsData(
                mutableCmrPuntosViewState.value.point.paymentOptionId,
                mutableCmrPuntosViewState.value.point.pointId,
                mutableCmrPuntosViewState.value.point.points,
                SetPaymentIntentMethod.Amount(
                    mutableCmrPuntosViewState.value.point.amount.currency,
                    mutableCmrPuntosViewState.value.point.amount.centAmount,
                    mutableCmrPuntosViewState.value.point.amount.fraction
                ),
                pointsGroup
            )

            // With the default point, the card and option ids come from the points state of the
            // options response.
            val storedPaymentOptionId = mutableCmrPuntosViewState.value.paymentOptionId
            val cardId = mutableCmrPuntosViewState.value.cardId
            setPaymentIntentionMethodBody = SetPaymentIntentMethod(
                SetPaymentIntentMethod.PaymentIntentData(
                    cardId = cardId,
                    paymentOptionId = storedPaymentOptionId,
                    cmrPointsData = puntosData
                )
            )
        }

        // The points body goes to the grouped payment-intent-methods URL, the same one used for
        // card selection.
        paymentsRepository.setPaymentIntentionMethod(
            getSetPaymentIntentMethodGroupedUrl(
                catalystBaseUrl.toString(),
                paymentIntentId
            ),
            headers,
            setPaymentIntentionMethodBody
        )
            .collect { response ->
                when (response) {
                    is PaymentsResponseState.Idle -> {}
                    is PaymentsResponseState.Loading -> {
                        mutableSelectPaymentOptionState.emit(PaymentsResponseState.Loading)
                    }

                    is PaymentsResponseState.Success -> {
                        // Points count as applied only for a split payment with an invoice whose
                        // RUT is empty. Example: isSplitPayment true with an invoice RUT of ""
                        // turns the switch on and selects a CMR card. A filled RUT, a null invoice
                        // or a non-split answer turns it off.
                        val puntosDataApplied = response.response
                        if (puntosDataApplied.isSplitPayment == true &&
                            (invoiceBindableData.value as Invoice?)?.rutNumber?.isEmpty() == true
                        ) {
                            isCMRPuntosSwitchEnabled.value = true
                            mutableStateOfOrderSummaryPrice.value =
                                puntosDataApplied.orderSummaryPrice
                            mutableStateOfOrderSummary.value =
                                puntosDataApplied.checkoutSummary
                            mutableListOfCartProducts.value =
                                puntosDataApplied.cartViewState.cartProducts
                            // The lists are rebuilt from the points response before the card is
                            // chosen, so the rows match the new totals.
                            setCardsAndPaymentOptions(puntosDataApplied)

                            //keep the selected card if it is an FPAY CMR card
                            val isCardSelected = selectedCard.value

                            //otherwise use the first CMR card of the response
                            var addedCardDetails: Card? = null
                            val isCardDetailsAvailable = puntosDataApplied.paymentOptions.cards
                            addedCardDetails =
                                if (isCardSelected?.source == "FPAY" && isCardSelected?.paymentOptionType == PaymentOptionType.CMR_CREDIT_CARD)
                                    isCardSelected
                                else
                                    isCardDetailsAvailable.firstOrNull {
                                        it.paymentOptionType == PaymentOptionType.CMR_CREDIT_CARD
                                    }

                            // The follow-up needs a CMR option with cards in the points response
                            // to select the card through.
                            val pom =
                                puntosDataApplied.paymentOptions.paymentOptionWithCards.firstOrNull {
                                    it.type == PaymentOptionType.CMR_CREDIT_CARD
                                }

                            // Without a CMR card or a CMR option in the response, the selection is
                            // cleared and Success is still emitted. The screen then sees points
                            // applied with nothing selected.
                            if (addedCardDetails != null && pom != null) {
                                val setPaymentIntentionMethodBody2 =
                                    buildSetPaymentIntentionMethodBodyForCard(
                                        addedCardDetails,
                                        pom.id
                                    )
                                paymentsRepository.setPaymentIntentionMethod(
                                    getSetPaymentIntentMethodGroupedUrl(
                                        catalystBaseUrl.toString(),
                                        paymentIntentId
                                    ),
                                    headers,
                                    setPaymentIntentionMethodBody2
                                ).collect(PaymentViewModelCallPuntosPimCollector(this@PaymentViewModel, addedCardDetails, pom))
                            } else {
                                // Clearing the selection disables the pay button until the user
                                // picks another option.
                                selectedCard.value = null
                                selectedPaymentOption.value = SimplePaymentOption.EMPTY
                                mutableSelectPaymentOptionState.emit(
                                    PaymentsResponseState.Success(Unit)
                                )
                            }
                        } else {
                            // The server did not split the payment, so both the applied flag and
                            // the switch are reset, and Success is still emitted.
                            isCMRPuntosSwitchEnabled.value = false
                            puntosSwitchState.value = false
                            mutableSelectPaymentOptionState.emit(PaymentsResponseState.Success(Unit))
                        }
                    }

                    is PaymentsResponseState.Error -> {
                        // Errors are passed on unchanged, and no state is changed.
                        mutableSelectPaymentOptionState.emit(
                            response
                        )
                    }
                }
            }
    }

    /**
     * The step for CANCEL_PI. It cancels the BANCO_WELDEREL_DEBIT_CARD payment of the current
     * intent through the configured path, with {paymentIntentId} replaced.
     * PaymentViewModelCancelPiStepCollector handles the result.
     */
    private fun cancelPiStep() {
        viewModelScope.launch {
            val endPoint: String =
                catalystConfigData.cancelBancoWelderelPayment
                    .replace(REGEX_PATTERN, paymentIntentId)
            val url: String = "$catalystBaseUrl$endPoint"
            val responseFlow = repository.cancelBancoWelderelPayment(
                    url,
                    headersHelper.getHeaders(Experience.PAYMENT)
                ).asFlow()
            responseFlow
                .collect(
                    PaymentViewModelCancelPiStepCollector(
                        this@PaymentViewModel
                    )
                )
        }
    }

    /**
     * The step for CANCEL_RESERVATION. It releases the reservation of promiseId for the current
     * cart, with the metadata built at construction.
     */
    private fun cancelReservationStep() {
        viewModelScope.launch {
            val requestBody = CancelReservationRequestBody(
                data = CancelReservationRequestBody.Data(fetchCartId()),
                metadata = optionsMetaData
            )

            val url =
                "$catalystBaseUrl${catalystConfigData.cancelReservation.replace("{promiseId}", promiseId)}"
            val responseFlow =
                repository.cancelShippingReservation(
                        url, requestBody,
                        headersHelper.getHeaders(Experience.PAYMENT)
                    ).asFlow()
            responseFlow.collect(
                PaymentViewModelCancelReservationStepCollector(this@PaymentViewModel)
            )
        }
    }

    /**
     * Splits the cart lines into points-incompatible and compatible lines, and opens the redeem
     * sheet when some lines stay compatible. When the delivery-group list is non-empty it wins
     * over puntosIncompatibleCartLineIds, but only the first group's line ids are used for the
     * split.
     */
    private fun checkIfCartIsIncompatibleForPuntos() {
        incompatibleCartList.clear()
        compatibleCartItems.clear()

        // isNullOrEmpty makes a null group list and an empty one take the same path.
        if (!mutableStateOfOrderSummaryPrice.value.incompatibleCartLinesWithDeliveryGroup.cmrPointIncompatibleItems.isNullOrEmpty()) {
            val cartLinesArray =
                mutableStateOfOrderSummaryPrice.value.incompatibleCartLinesWithDeliveryGroup.cmrPointIncompatibleItems?.map { it.cartLineIds.toString() }
            val cartLineIdList =
                mutableStateOfOrderSummaryPrice.value.incompatibleCartLinesWithDeliveryGroup.cmrPointIncompatibleItems?.firstOrNull()?.cartLineIds.orEmpty()
            cartLineIdList.forEach { item ->
                incompatibleCartList.addAll(mutableListOfCartProducts.value.filter { it.cartItemId.cartLineId == item })
            }
            compatibleCartItems.addAll(mutableListOfCartProducts.value.filter { it.cartItemId.cartLineId !in cartLineIdList })
            if ((cartLinesArray?.size ?: 0) < mutableListOfCartProducts.value.size) {
                showRedeemBottomSheet.value = true
            }
        } else {
            val incompatibleCartLine =
                mutableStateOfOrderSummaryPrice.value.puntosIncompatibleCartLineIds
            incompatibleCartLine.forEach { item ->
                incompatibleCartList.addAll(mutableListOfCartProducts.value.filter { it.cartItemId.cartLineId == item })
            }
            compatibleCartItems.addAll(mutableListOfCartProducts.value.filter { it.cartItemId.cartLineId !in incompatibleCartLine })
            // Example for this branch: one incompatible id in a cart of three products gives one
            // incompatible line, two compatible lines, and an open sheet. If all three ids are
            // incompatible, the sheet stays closed.
            if (mutableStateOfOrderSummaryPrice.value.puntosIncompatibleCartLineIds.size < mutableListOfCartProducts.value.size) {
                showRedeemBottomSheet.value = true
            }
        }
    }

    /**
     * Only card-less options are matched by option id. Card options get false here and use
     * isPreferredCard instead.
     */
    private fun checkIfOtherCardIsPreferred(paymentOption: SimplePaymentOption): Boolean =
        when (paymentOption.type) {
            PaymentOptionType.PAY_AT_AGENCY -> preferredOptionId == paymentOption.id
            PaymentOptionType.PSE -> preferredOptionId == paymentOption.id
            PaymentOptionType.EXTERNAL_YAPE -> {
                preferredOptionId == paymentOption.id
            }
            else -> false
        }

    /**
     * Called from onCleared; it resets the legal-text LiveData to Idle.
     */
    private fun clearFields() {
        consentLegalTextLiveData.value = ResponseState.Idle
    }

    /**
     * The step for COMMIT. It commits the payment intent method of the current intent, and
     * PaymentViewModelCommitStepCollector reports the result to the transaction.
     */
    private fun commitStep() {
        viewModelScope.launch {
            repository.commitPaymentIntentMethod(
                    catalystBaseUrl + catalystConfigData.commitPaymentIntentMethod.replace("{paymentIntentId}", paymentIntentId),
                    headersHelper.getHeaders(Experience.PAYMENT)
                ).asFlow().collect(PaymentViewModelCommitStepCollector(this@PaymentViewModel))
        }
    }

    /**
     * The step for CREATE_ORDER. It sends analytics for the four card types, with whether the paid
     * type is the preferred one, and tracks points use. It then posts the order. The headers add
     * user-identifier from the stored cookie, and the body carries the consents and
     * consumerSessionId.
     */
    private fun createOrderStep() {
        viewModelScope.launch {
            when ((selectedPaymentOption.value as SimplePaymentOption).type) {
                PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD ->
                    checkoutAnalyticsHelper.onPayByBFDebitCard(
                        (mutableStateOfOrderSummaryPrice.value as CartDetail).cartAlerts
                            ?: emptyList(),
                        mutableListOfCartProducts.value,
                        mutableStateOfOrderSummaryPrice.value as CartDetail,
                        (preferredPaymentType) == PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD,
                        cartId
                    )
                PaymentOptionType.EXTERNAL_DEBIT_CARD ->
                    checkoutAnalyticsHelper.onPayByDebitCard(
                        (mutableStateOfOrderSummaryPrice.value as CartDetail).cartAlerts
                            ?: emptyList(),
                        mutableListOfCartProducts.value,
                        mutableStateOfOrderSummaryPrice.value as CartDetail,
                        preferredPaymentType == PaymentOptionType.EXTERNAL_DEBIT_CARD,
                        cartId
                    )
                PaymentOptionType.CMR_CREDIT_CARD ->
                    checkoutAnalyticsHelper.onPayByCMR(
                        (mutableStateOfOrderSummaryPrice.value as CartDetail).cartAlerts
                            ?: emptyList(),
                        mutableListOfCartProducts.value,
                        mutableStateOfOrderSummaryPrice.value as CartDetail,
                        preferredPaymentType == PaymentOptionType.CMR_CREDIT_CARD,
                        cartId
                    )
                PaymentOptionType.EXTERNAL_CREDIT_CARD ->
                    checkoutAnalyticsHelper.onPayByCreditCard(
                        (mutableStateOfOrderSummaryPrice.value as CartDetail).cartAlerts
                            ?: emptyList(),
                        mutableListOfCartProducts.value,
                        mutableStateOfOrderSummaryPrice.value as CartDetail,
                        preferredPaymentType == PaymentOptionType.EXTERNAL_CREDIT_CARD,
                        cartId
                    )
                else -> {}
            }
            // Points use is tracked from the switch position, not from whether the server applied
            // the points.
            if (puntosSwitchState.value as Boolean) {
                checkoutAnalyticsHelper.trackPayWithPuntos()
            }
            // Map plus adds user-identifier, replacing any header of that name that the payment
            // headers already hold.
            repository.createOrder(
                    catalystBaseUrl + catalystConfigData.createOrder.replace(
                        "{paymentIntentId}",
                        paymentIntentId
                    ),
                    headersHelper.getHeaders(Experience.PAYMENT) +
                        ("user-identifier" to checkoutSharedPrefsHelper.getUserCookie()),
                    CreateOrderBody(
                        buildCreateOrderBodyMetadata(
                            (selectedPaymentOption.value as SimplePaymentOption).type,
                            PaymentUtil.getConsentTemplateId(mutableConsentsTemplateList.value),
                            PaymentUtil.getRelatedConsentsStatus(
                                mutableConsentsTemplateList.value
                            ) ?: emptyList(),
                            PaymentUtil.getConsentStatusId(
                                mutableConsentsTemplateList.value
                            )
                        ), CreateOrderBodyData(consumerSessionId)
                    )
                ).asFlow().collect(CreateOrderStepCollector(this@PaymentViewModel))
        }
    }

    /**
     * In Chile, a debit or prepaid option first opens the add-debit-card sheet. In any other
     * country, the capture intent starts at once.
     */
    private fun debitCardPaymentOptionClick(paymentOption: SimplePaymentOption) {
        if (coreUserProfileHelper.countryCode() == "CL") {
            showAddDebitCardBottomSheet.value = true
            paymentOptionForDebitCardBottomSheet.value = paymentOption
        } else {
            createCaptureIntent(paymentOption)
        }
    }

    /**
     * Guest cards are not stored on the server, so deleting one re-sends the remaining unsaved
     * cards through the save-card call, with the deleted card's source. unsavedCards is not
     * changed here; the collector receives remainingCards and the deleted card.
     */
    private fun deleteCardForGuestUsers(card: Card) {
        viewModelScope.launch {
            val remainingCards =
                (unsavedCards.filterNot { pair -> pair.cardId == card.id })
            val request = SaveCardRequest(
                SaveCardRequest.RequestData(
                    fetchCartId(),
                    unsavedPaymentMethods = remainingCards.map { it.unsavedPaymentMethod },
                    source = card.source
                ),
                metadata = optionsMetaData
            )
            paymentsRepository.saveCard(
                url = catalystBaseUrl + catalystConfigData.deleteGuestUserCard + "&groupedPaymentOptions=true",
                headersHelper.getHeaders(Experience.PAYMENT),
                body = request
            ).collect(DeleteCardForGuestUsersCollector(this@PaymentViewModel, remainingCards, card))
        }
    }

    /**
     * Picks the delete path by card type, then appends the card id and
     * ?groupedPaymentOptions=true. Example: an external credit card with id c1 gives the
     * configured deleteExternalCreditCard path followed by c1?groupedPaymentOptions=true.
     */
    private fun deleteCardForLoggedInUsers(card: Card) {
        viewModelScope.launch {
            val headers = headersHelper.getHeaders(Experience.PAYMENT)
            val request = DeleteExternalCreditCardRequest(
                DeleteExternalCreditCardRequest.Data(
                    fetchCartId(),
                    card.source
                ),
                metadata = optionsMetaData
            )

            // The prepaid path is fixed in code, while the other types come from the cart config.
            val endpoint = when (card) {
                is Card.ExternalCreditCard -> {
                    catalystBaseUrl + catalystConfigData.deleteExternalCreditCard + card.id
                }
                is Card.CmrCreditCard -> {
                    catalystBaseUrl + catalystConfigData.deleteCmrCreditCard + card.id
                }
                is Card.GiftCard -> {
                    catalystBaseUrl + catalystConfigData.deleteGiftCard + card.id
                }
                is Card.ExternalDebitCard -> {
                    catalystBaseUrl + catalystConfigData.deleteExternalDebitCard + card.id
                }
                is Card.BancoWelderelDebit -> {
                    catalystBaseUrl + catalystConfigData.deleteBancoWelderelCard + card.id
                }
                is Card.ExternalPrepaidCard -> {
                    catalystBaseUrl + "s/checkout/v1/payments/external-prepaid-cards/" + card.id
                }
            }.run {
                // The query is appended after the id, so the configured paths must end where the
                // id begins.
                this + "?groupedPaymentOptions=true"
            }

            paymentsRepository.deleteCard(
                url = endpoint,
                headers,
                request
            ).collect(DeleteCardForLoggedInUsersCollector(this@PaymentViewModel, card))
        }
    }

    /**
     * This always looks up CHECKOUT_PAYMENT_ERROR, whatever code the caller received. A missing
     * entry gives an empty title and message.
     */
    private fun getCouponRedemptionValuesFromConfig(couponErrorConfig: ApplyCouponErrorConfig): Pair<String, String> {
        val orderErrorObject = couponErrorConfig.orderApiErrors?.find { it?.backendErrorCode.equals(
            "CHECKOUT_PAYMENT_ERROR"
        ) }
        val couponRedemptionDialogTitle: String = orderErrorObject?.alertTitle ?: ""
        val couponRedemptionDialogMessage: String = orderErrorObject?.alertMessage ?: ""
        return Pair(couponRedemptionDialogTitle, couponRedemptionDialogMessage)
    }

    /**
     * Asks for the amount of one CMR installment choice. Guests send the card id as
     * captureIntentId and logged-in users send it as cardId. deferredMonths is the month count at
     * index deferredOption, or 0 when that index is out of range.
     */
    private fun getCmrInstallmentAmount(
        installment: Installment,
        deferredOption: Int,
        source: String,
        cardId: String
    ) {
        viewModelScope.launch {
            val paymentHeaders: Map<String, String> = headersHelper.getHeaders(Experience.PAYMENT)

            // Example: with deferred months [0, 3] and deferredOption 1, the request sends 3. With
            // deferredOption 5, it sends 0.
            val urlCatalyst: String =
                "s/checkout/v1/payments/payment-intents/{paymentIntentId}/cmr-credit-cards/installment-amount"
                    .replace("{paymentIntentId}", paymentIntentId)

            val url = catalystBaseUrl + urlCatalyst

            // Guest users send the card as account number, logged-in users as sotId
            val cmrInstallmentAmountRequest = GetCmrInstallmentAmountRequest(
                GetCmrInstallmentAmountRequest.GetCmrInstallmentAmountRequestData(
                    captureIntentId =
                    if (coreUserProfileHelper.isLoggedInUser()) null else cardId,
                    cardId =
                    if (coreUserProfileHelper.isLoggedInUser()) cardId else null,
                    installments = installment.installment,
                    deferredMonths = deferredOption.run {
                        installment.deferred.getOrNull(deferredOption)?.month ?: 0
                    },
                    source = source
                )

            )

            paymentsRepository.getCMRInstallmentAmountForSelectedOptions(
                url,
                paymentHeaders,
                cmrInstallmentAmountRequest
            ).collect(CmrInstallmentAmountCollector(this@PaymentViewModel, installment, deferredOption))
        }
    }

    /**
     * Builds the Spanish delivery line for each shipping type, using today or tomorrow wording
     * where it applies. An unknown type gives an empty string. Pick-up uses "Retira", and the
     * delivery types use "Llega".
     */
    private fun getDeliveryDate(
        deliveryDetail: String,
        shippingType: String,
        selectedDate: String,
        selectedEndDate: String
    ): String {
        // This is the date as day and short Spanish month, or empty when it cannot be parsed. The
        // today and tomorrow branches append it.
        val stringDatesFormatMonthSpanish = getDeliveryDateInFormat(selectedDate)
        when (shippingType) {
            "storePickUp" -> {
                return if (DateUtilFormatter(coreUserProfileHelper).isToday(selectedDate)) {
                    "Retira " + "Hoy".lowercase(Locale.getDefault()) + ", $stringDatesFormatMonthSpanish"
                } else if (DateUtilFormatter(coreUserProfileHelper).isTomorrow(selectedDate)) {
                    "Retira " + "Mañana".lowercase(Locale.getDefault()) + ", $stringDatesFormatMonthSpanish"
                } else {
                    "Retira el " + getDeliveryDateInFormat(
                        selectedDate,
                        "EEEE dd 'de' MMM"
                    )
                }
            }
            "homeDeliverySpecificDateTime" -> {
                return if (DateUtilFormatter(coreUserProfileHelper).isToday(selectedDate)) {
                    "Llega " + "Hoy".lowercase(Locale.getDefault()) + ", $stringDatesFormatMonthSpanish"
                } else if (DateUtilFormatter(coreUserProfileHelper).isTomorrow(selectedDate)) {
                    "Llega " + "Mañana".lowercase(Locale.getDefault()) + ", $stringDatesFormatMonthSpanish"
                } else {
                    "Llega el, " + deliveryDetail
                }
            }
            "expressSameDayDelivery" -> {
                return if (DateUtilFormatter(coreUserProfileHelper).isToday(selectedDate)) {
                    "Llega " + "Hoy".lowercase(Locale.getDefault()) + ", $deliveryDetail"
                } else if (DateUtilFormatter(coreUserProfileHelper).isTomorrow(selectedDate)) {
                    "Llega " + "Mañana".lowercase(Locale.getDefault()) + ", $deliveryDetail"
                } else {
                    "Llega el, " + deliveryDetail
                }
            }
            "homeDeliveryDateRange" -> {
                // For a date range, the start omits the month when both dates fall in the same
                // month (see getFromDateFormatter), and the end always shows it. The dates are
                // wrapped in <b> tags for HTML display.
                return "Llega entre <b> " + "${
                    getFromDateFormatter(
                        selectedDate,
                        selectedEndDate
                    ).getDateWithMonth(selectedDate)
                } y ${"EEEE dd 'de' MMM".getDateWithMonth(selectedEndDate)}</b>"
            }
            else -> return ""
        }
    }

    /**
     * Parses yyyy-MM-dd with a Spanish locale and formats with the given pattern. A parse failure
     * or a null result gives an empty string.
     */
    private fun getDeliveryDateInFormat(
        selectedDate: String,
        format: String = "dd 'de' MMM"
    ): String {
        return try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("es"))
            val date = dateFormat.parse(selectedDate)
            date?.let { SimpleDateFormat(format, Locale("es")).format(it) } ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Chile gets an empty array here, unlike getGuestDocumentArrayCountrySpecific, which offers
     * RUT.
     */
    private fun getDocumentArrayCountrySpecific(): Array<String> {
        val countryCode = coreUserProfileHelper.countryCode()
        return when (countryCode) {
            "PE" -> {
                arrayOf("DNI", "Carnet de Extranjería")
            }
            "CO" -> {
                arrayOf("Cédula de Ciudadanía", "Cédula de Extranjería")
            }
            else -> arrayOf()
        }
    }

    /**
     * This when covers every DocumentType with no else, so a new type must get its own message
     * here.
     */
    private fun getDocumentEmptyErrorMsg(): String {
        return when (documentType) {
            DocumentType.DNI -> {
                checkoutUtility.getString(R.string.registration_empty_error_dni)
            }
            DocumentType.CARNET_DE_EXTRANJERIA -> {
                checkoutUtility.getString(R.string.registration_empty_error_ce)
            }
            DocumentType.CE -> {
                checkoutUtility.getString(R.string.registration_enter_ce_details_error)
            }
            DocumentType.CC -> {
                checkoutUtility.getString(R.string.registration_enter_cc_details_error)
            }
            DocumentType.RUT -> {
                checkoutUtility.getString(R.string.enter_a_rut_document)
            }
            DocumentType.ARGENTINA_DNI -> {
                checkoutUtility.getString(R.string.registration_empty_error_dni)
            }
        }
    }

    /**
     * The invalid-value message for each document type. CC asks for at least five characters.
     */
    private fun getDocumentInvalidErrorMsg(): String {
        return when (documentType) {
            DocumentType.DNI -> {
                checkoutUtility.getString(R.string.registration_invalid_error_dni)
            }
            DocumentType.CARNET_DE_EXTRANJERIA -> {
                checkoutUtility.getString(R.string.registration_invalid_error_ce)
            }
            DocumentType.CE -> {
                checkoutUtility.getString(R.string.enter_a_valid_document_number)
            }
            DocumentType.CC -> {
                checkoutUtility.getString(R.string.enter_atleast_five_characters)
            }
            DocumentType.RUT -> {
                checkoutUtility.getString(R.string.enter_valid_rut_document)
            }
            DocumentType.ARGENTINA_DNI -> {
                checkoutUtility.getString(R.string.registration_invalid_error_dni)
            }
        }
    }

    /**
     * An Argentine DNI is kept as typed. Anything else on a Chilean account gets the Chilean RUT
     * format.
     */
    private fun formatArgentineOrChileanDocument(personID: String): String {
        return if (documentType == DocumentType.ARGENTINA_DNI)
            personID
        else
            checkoutUtility.formatRUTChile(personID)
    }

    /**
     * RUT and ARGENTINA_DNI fall to the else branch and are returned unchanged here.
     */
    private fun formatOtherDocument(personID: String): String {
        return when (documentType) {
            DocumentType.DNI -> {
                checkoutUtility.formatDNINumber(personID)
            }
            DocumentType.CARNET_DE_EXTRANJERIA -> {
                checkoutUtility.formatCENumber(personID)
            }
            DocumentType.CE -> {
                checkoutUtility.formatCENumberColombia(personID)
            }
            DocumentType.CC -> {
                checkoutUtility.formatCCNumber(personID)
            }
            else -> {
                personID
            }
        }
    }

    // The pattern is the receiver: "EEEE dd 'de' MMM".getDateWithMonth(date) formats the date with it.
    private fun String.getDateWithMonth(stringDate: String): String =
        ShippingUtils.getDateWithMonth(this, stringDate)

    /**
     * Compares full month names. The same month gives "EEEE dd", so the month is printed only
     * once, on the end date.
     */
    private fun getFromDateFormatter(selectedDate: String, selectedEndDate: String): String {
        return if (getMonthFromDate(selectedDate) == getMonthFromDate(selectedEndDate)) {
            "EEEE dd"
        } else {
            "EEEE dd 'de' MMM"
        }
    }

    /**
     * On success, stores the migration flag, the hashes, the client id and the session id. For a
     * guest, it also stores the guest session id and an expiry time taken from the session id.
     * Non-success results change nothing.
     */
    private fun saveAnalyticsInfo(
        checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
        response: ResponseState<CatalystAnalyticsInfoViewState>,
        coreUserProfileHelper: CoreUserProfileHelper
    ) {
        if (response is ResponseState.Success<CatalystAnalyticsInfoViewState>) {
            checkoutSharedPrefsHelper.saveBooleanInPreferencesCC(
                "IS_MIGRATION_DONE_FOR_ANALYTICS_INFO", true
            )
            checkoutSharedPrefsHelper.saveStringInPreferencesCC(
                "CATALYST_EMAIL_HASH", response.response.emailHash
            )
            checkoutSharedPrefsHelper.saveStringInPreferencesCC(
                "CATALYST_RUT_HASH", response.response.rutHash
            )
            checkoutSharedPrefsHelper.saveStringInPreferencesCC(
                "CATALYST_CLIENT_ID", response.response.clienteID
            )
            checkoutSharedPrefsHelper.saveStringInPreferencesCC(
                "CATALYST_ANALYTICS_SESSIONID", response.response.sessionId ?: ""
            )
            // Logged-in users do not get the guest session keys.
            if (!coreUserProfileHelper.isLoggedInUser()) {
                val sessionIdParts = response.response.sessionId?.split("-")
                if (sessionIdParts != null && sessionIdParts.isNotEmpty()) {
                    // The last part of a guest session id holds its time in milliseconds
                    val timeContainingPart: String = sessionIdParts.last()
                    val calendar = Calendar.getInstance()
                    // toLong throws NumberFormatException when the last dash part is not numeric.
                    // In getAnalyticsInfoData, the Rx lambda subscriber routes that exception to
                    // its error callback, which does nothing.
                    calendar.timeInMillis = timeContainingPart.toLong()
                    val dateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.getDefault())
                    val formattedDateTime = dateFormat.format(calendar.time)
                    checkoutSharedPrefsHelper.saveStringInPreferencesCC(
                        "CATALYST_GUSET_SESSIONID", response.response.sessionId
                    )
                    checkoutSharedPrefsHelper.saveStringInPreferencesCC(
                        "CATALYST_SESSION_EXPIRED_TIME", formattedDateTime
                    )
                }
            }
        }
    }

    /**
     * postValue lets this run off the main thread. Errors are also reported to analytics under the
     * given case name, with the HTTP code and the error body.
     */
    private fun handleCardCaptureIntentResult(
        currentSelectedPaymentOptionCase: String,
        cardCaptureIntentResultLiveData: MutableLiveData<ResponseState<*>>,
        paymentViewModel: PaymentViewModel,
        responseStateCardCapture: ResponseState<*>
    ) {
        cardCaptureIntentResultLiveData.postValue(responseStateCardCapture)
        if (responseStateCardCapture is ResponseState.Error) {
            paymentViewModel.checkoutAnalyticsHelper.errorAnalytics(
                currentSelectedPaymentOptionCase,
                responseStateCardCapture.httpErrorCode,
                responseStateCardCapture.errorBody
            )
        }
    }

    private fun handleConsentLegalTextResult(
        paymentViewModel: PaymentViewModel,
        responseState: ResponseState<CatalystConsentLegalTextViewState>
    ) {
        paymentViewModel.consentLegalTextLiveData.value = responseState
    }

    // region storeAndCityDropDownData
    private fun handleDropDownDataResult(
        geoDataMutableLiveData: MutableLiveData<ResponseState<List<GeoData>>>,
        responseState: ResponseState<*>?
    ) {
        // Unchecked cast: the caller must pass a state whose payload is a List<GeoData>.
        geoDataMutableLiveData.value = responseState as ResponseState<List<GeoData>>
    }

    /**
     * A stream error becomes an UNKNOWN error state, so observers always receive an outcome.
     */
    private fun handleDropDownDataErrorConsumer(
        geoDataMutableLiveData: MutableLiveData<ResponseState<List<GeoData>>>,
        throwableTObj: Throwable
    ) {
        geoDataMutableLiveData.value = ResponseState.Error(ErrorType.UNKNOWN)
        throwableTObj.printStackTraceInDebug()
    }
    // endregion

    private fun handleDeletePaymentIntentResult(
        deletePaymentIntentResultLiveData: MutableLiveData<ResponseState<*>>,
        paymentViewModel: PaymentViewModel,
        responseState: ResponseState<*>
    ) {
        // Like the capture-intent handler, but errors are tagged PAYMENT_DELETE_PIM.
        deletePaymentIntentResultLiveData.postValue(responseState)
        if (responseState is ResponseState.Error) {
            paymentViewModel.checkoutAnalyticsHelper.errorAnalytics(
                "PAYMENT_DELETE_PIM",
                responseState.httpErrorCode,
                responseState.errorBody
            )
        }
    }

    /**
     * A stream error is only printed, in debug builds.
     */
    private fun saveAnalyticsInfoErrorConsumer(throwableTObj: Throwable) {
        throwableTObj.printStackTraceInDebug()
    }

    /**
     * A stream error becomes an UNKNOWN error state on the legal-text LiveData.
     */
    private fun handleConsentLegalTextErrorConsumer(paymentViewModel: PaymentViewModel, throwableTObj: Throwable) {
        paymentViewModel.consentLegalTextLiveData.value = ResponseState.Error(ErrorType.UNKNOWN)
    }

    /**
     * Used by the lazy documentTypeArray.
     */
    private fun documentTypeArrayFor(paymentViewModel: PaymentViewModel): Array<String> {
        return paymentViewModel.getDocumentArrayCountrySpecific()
    }

    private fun getGuestDocumentType(documentTypeName: String): SessionRegistrationConstants.Companion.DocumentType = when (documentTypeName) {
        "DNI" -> SessionRegistrationConstants.Companion.DocumentType.DNI
        "RUT" -> SessionRegistrationConstants.Companion.DocumentType.RUT
        "Carnet de Extranjer\u00eda" -> SessionRegistrationConstants.Companion.DocumentType.CARNET_DE_EXTRANJERIA
        "C\u00e9dula de Ciudadan\u00eda" -> SessionRegistrationConstants.Companion.DocumentType.CC
        "C\u00e9dula de Extranjer\u00eda" -> SessionRegistrationConstants.Companion.DocumentType.CE
        "DNI de Argentina" -> SessionRegistrationConstants.Companion.DocumentType.ARGENTINA_DNI
        else -> SessionRegistrationConstants.Companion.DocumentType.RUT
    }

    /**
     * The full month name of a date, used only to compare two dates.
     */
    private fun getMonthFromDate(selectedDate: String): String =
        ShippingUtils.getDateWithMonth("MMMM", selectedDate)

    /** The first zone id of the selected zone, or an empty string when it has none. */
    private fun getZoneId(): String = selectedZoneDataSource.getZone().zones.firstOrNull().orEmpty()

    /**
     * Unlike the priceGroup property, this reads the zone on each call and returns the mapped
     * value, or empty.
     */
    private fun getPriceGroup(): String {
        val selectedZone = selectedZoneDataSource.getZone()
        return zoneManagerHelper.getPriceGroupForMarketPlaceFlow(selectedZone.priceGroup).orEmpty()
    }

    /**
     * Every payment-intent-method call uses this URL. Example: with id pi1, the path ends in
     * payment-intents/pi1/payment-intent-methods?groupedPaymentOptions=true.
     */
    internal fun getSetPaymentIntentMethodGroupedUrl(
        catalystBaseUrl: String,
        paymentIntentId: String
    ): String =
        catalystBaseUrl + "s/checkout/v1/payments/payment-intents/" + paymentIntentId + "/payment-intent-methods?groupedPaymentOptions=true"

    /**
     * Builds the soft-login registration from the guest's form data and consents. As a side
     * effect, it saves the first part of the document details under DOCUMENT_ID. The evidence gets
     * a new random UUID on each call, so two builds differ.
     */
    private fun getSoftLoginRegisterModel(
        guestUser: GuestUser,
        email: String,
        consentTemplateId: String,
        relatedConsentStatus: List<ConsentStatus>
    ): RegisterUserSoftLoginRequest {
        // Dots are removed before the lookup, as in the attach calls.
        val formattedRUTWithoutTLO = guestUser.rutNumber.replace(".", "")

        val documentDetails = checkoutUtility.getDocumentDetails(
            formattedRUTWithoutTLO,
            guestUser.documentType
        )
        val isGuestArgentinaDNISelected=isArgentinaDNISelected()
        // The DOCUMENT_ID value is written to preferences each time this model is built, before
        // the request is sent.
        checkoutSharedPrefsHelper.saveStringInPreferencesCC(
            "DOCUMENT_ID",
            documentDetails.first
        )

        return RegisterUserSoftLoginRequest(
            SoftLoginUser(
                email = email,
                password = guestUser.password,
                userName = core.mobile.session.model.UserName(guestUser.firstName, guestUser.lastName),
                primaryPhone = core.mobile.session.model.PrimaryPhone(
                    number = guestUser.phoneNumber,
                    countryCode = checkoutUtility.getGuestPhoneNumberCode(isGuestArgentinaDNISelected)
                ),
                document = core.mobile.session.model.Document(
                    id = documentDetails.second,
                    country = checkoutUtility.getGuestDocumentCountryCode(isGuestArgentinaDNISelected),
                    type = checkoutUtility.getGuestDocumentType(
                        guestUser.documentType,
                        isGuestArgentinaDNISelected
                    ),
                    category = "Individual",
                    dniDv = documentDetails.first?.nullIfEmpty()
                ),
                consent = Consent(
                    context = core.mobile.session.model.Context(
                        advisorIdentifier= null,
                        advisorName = null,
                        dateTimeChannel = dateFormatter.fetchIsoDate(),
                        geoLocation = null,
                        sessionChannel = null,
                        experience = "CHK"
                    ),
                    evidence = Evidence(
                        "androidApp",
                        null,
                        UUID.randomUUID().toString(),
                        null,
                        null,
                        null,
                        null,
                        "androidApp",
                        null,
                        checkoutFirebaseHelper.profileConfigData().welderelEvidenceVersion
                    ),
                    consentTemplateId = consentTemplateId,
                    relatedConsentStatus = relatedConsentStatus,
                    consentStatusId = PaymentUtil.getConsentStatusId(mutableConsentsTemplateList.value),
                    consentDate = dateFormatter.fetchIso8601Date(),
                )
            ),
            paymentIntentId = paymentIntentId
        )
    }

    /**
     * All three must hold: the remote-config flag with the tenant check, ARGENTINA_DNI as the
     * chosen type, and a Chilean account.
     */
    private fun isArgentinaDNISelected() =  isArgentinaDNIEnabled() && documentType==SessionRegistrationConstants.Companion.DocumentType.ARGENTINA_DNI
            && coreUserProfileHelper.countryCode()== "CL"


    private fun isChileCountryCode()=coreUserProfileHelper.countryCode()== "CL"


    /**
     * The PSE continue check needs a bank with code and name, a document with an id, the checkbox
     * ticked, and a non-empty document number. bankError and documentError are true when the value
     * is complete. A missing checkbox value counts as unticked.
     */
    private fun isContinueButtonActive(): Boolean {
        val bank = this.mutableSelectedBank.value
        val document = this.mutableSelectedDocument.value
        val pseCheckbox = mutableIsCheckboxChecked.value.orFalse()
        val pseDocumentId = pseDocumentId.value ?: ""

        val bankError = bank?.financialInstitutionCode?.isNotEmpty() == true && bank.financialInstitutionName.isNotEmpty()
        val documentError = document?.id?.isNotEmpty() == true

        return bankError && documentError &&
                pseCheckbox && pseDocumentId.isNotEmpty()
    }
    /**
     * Both the favourite card id and the favourite type must match, so a card of another type with
     * the same id is not marked. Gift cards and other types are never preferred here.
     */
    private fun isPreferredCard(it: Card): Boolean = when (it.paymentOptionType) {
        PaymentOptionType.CMR_CREDIT_CARD ->
            (preferredMethodId == it.id) && (it.paymentOptionType == preferredPaymentType)
        PaymentOptionType.EXTERNAL_CREDIT_CARD ->
            (preferredMethodId == it.id) && (it.paymentOptionType == preferredPaymentType)
        PaymentOptionType.EXTERNAL_DEBIT_CARD ->
            (preferredMethodId == it.id) && (it.paymentOptionType == preferredPaymentType)
        PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD ->
            (preferredMethodId == it.id) && (it.paymentOptionType == preferredPaymentType)
        PaymentOptionType.EXTERNAL_PREPAID_CARD ->
            (preferredMethodId == it.id) && (it.paymentOptionType == preferredPaymentType)
        else -> false
    }

    /**
     * Passes only when every character rule from validatePassword holds: digit, upper case, lower
     * case, minimum length, no blank and no disallowed symbol.
     */
    private fun isValidPassword(password: String): Boolean {
        val validationState = coreCiamRepo.validatePassword("", password)
        return validationState.containsNumber && validationState.containsUppercase
                && validationState.containsLowercase && validationState.containsMinimumDigits
                && !validationState.containsBlankSpace && !validationState.containsIncorrectSymbols
    }

    /**
     * Marks as selected the rows whose card id equals cardId and unselects all others. The
     * preferred flag is recomputed from preferredMethodId only, without the type comparison of
     * isPreferredCard.
     */
    internal fun mutateCardListToSelectCard(
        cardId: String,
        cardViews: List<CardView>,
        isGiftCardBalanceEnough: Boolean = true
    ): List<CardView> {
        val mutatedCardViews: MutableList<CardView> = mutableListOf()
        // Gift cards keep their preferred flag as it was and take isBalanceEnough from the balance
        // check. Any CardView subtype not listed here is left out of the returned list.
        cardViews.forEach { cardView ->
            when (cardView) {
                is CmrCreditCard -> mutatedCardViews.add(
                    cardView.copy(
                        isSelected = cardView.card.id == cardId,
                        isPreferred = preferredMethodId == cardView.card.id
                    )
                )
                is ExternalCreditCard -> mutatedCardViews.add(
                    cardView.copy(
                        isSelected = cardView.card.id == cardId,
                        isPreferred = preferredMethodId == cardView.card.id
                    )
                )
                is ExternalDebitCard -> mutatedCardViews.add(
                    cardView.copy(
                        isSelected = cardView.card.id == cardId,
                        isPreferred = preferredMethodId == cardView.card.id
                    )
                )
                is BancoWelderelDebit -> mutatedCardViews.add(
                    cardView.copy(
                        isSelected = cardView.card.id == cardId,
                        isPreferred = preferredMethodId == cardView.card.id
                    )
                )
                is GiftCard -> mutatedCardViews.add(
                    cardView.copy(
                        isSelected = cardView.card.id == cardId,
                        isBalanceEnough = isGiftCardBalanceEnough
                    )
                )
                is ExternalPrepaidCard -> mutatedCardViews.add(
                    cardView.copy(
                        isSelected = cardView.card.id == cardId,
                        isPreferred = preferredMethodId == cardView.card.id
                    )
                )
            }
        }
        return mutatedCardViews
    }

    // Flags the preferred card as favourite; a gift card is selected when its id matches cardId.
    internal fun mutateCardListToSelectFavCard(
        cardId: String,
        cards: List<CardView>,
        isGiftCardBalanceEnough: Boolean = true
    ) : List<CardView> {
        return cards.map { cardView ->
            if (cardView is CardView.CmrCreditCard) {
                    cardView.copy(
                        isSelected = cardView.isSelected,
                        isPreferred = (preferredMethodId == cardView.card.id))
            } else if (cardView is CardView.ExternalCreditCard) {
                    cardView.copy(isSelected = cardView.isSelected,
                        isPreferred = (preferredMethodId == cardView.card.id))
            } else if (cardView is CardView.ExternalDebitCard) {
                    cardView.copy(isSelected = cardView.isSelected,
                        isPreferred = (preferredMethodId == cardView.card.id))
            } else if (cardView is CardView.BancoWelderelDebit) {
                    cardView.copy(isSelected = cardView.isSelected,
                        isPreferred = (preferredMethodId == cardView.card.id))
            } else if(cardView is CardView.GiftCard){
                cardView.copy(isSelected = (cardView.card.id == cardId),
                    isBalanceEnough = isGiftCardBalanceEnough)
            } else if (cardView is CardView.ExternalPrepaidCard) {
                cardView.copy(isSelected = cardView.isSelected,
                    isPreferred = (preferredMethodId == cardView.card.id))
            } else {
                // Reached only for a CardView subtype not listed above, in which case the whole
                // mapping throws.
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * When marketplace checkout is on and the Andes gift-card flow is off, the user is sent to the
     * cart. Otherwise the gift card is set for a split payment.
     */
    private fun onContinuePaymentGiftCard(card: Card.GiftCard, paymentOption: SimplePaymentOption) {

        if (checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled &&
            !checkoutFirebaseHelper.getcatalystCheckoutFeatureFlags().isGiftCardAndesFlowEnabled) {
           openCartFragmentEventHandler.sendEvent(Unit)
        } else{
            proceedToGiftCardSplitPayment(card, paymentOption)
        }

    }

    /**
     * The success callback of the 3-D Secure SDK setup. SetupCompletedAction continues with the
     * session id in a new coroutine.
     */
    internal fun onSetupCompleted(consumerSessionId: String) {
        viewModelScope.launch {
            SetupCompletedAction(this@PaymentViewModel, consumerSessionId).run()
        }
    }

    // A failed validation without a server JWT is reported as a server error and ends the step.
    internal fun onValidated(validateResponse: ValidateResponse, serverJwt: String?) {
        // A validated response, or one that comes with a server JWT, does nothing here.
        if(!validateResponse.isValidated && serverJwt.isNullOrBlank()){
            viewModelScope.launch {
                mutableJwtResponseState.emit(PaymentsResponseState.Error(ErrorType.SERVER))
                currentTransactionManager?.onEventCompleted()
            }
        }
    }

    /**
     * On failure, the GuestUser's rutNumber is cleared, so the stored guest holds no number until
     * a valid one is typed. The message depends on whether the input is blank or malformed. On
     * success, the number and the document type name are stored. Both LiveData re-emit the shared
     * object.
     */
    private fun performDocumentNumberValidation(documentNumber: String) {
        if(!checkoutUtility.isValidDocumentId(documentNumber, documentType.toString())) {
            guestUser.get()?.rutNumber = ""
            guestUserData.value = guestUser.get()
            guestUserSoftLogin.value = guestUser.get()
            setDocumentViewState(AddressFieldSpec.ERROR)
            documentErrorMsg = if (documentNumber.isBlank()) getDocumentEmptyErrorMsg() else getDocumentInvalidErrorMsg()
        } else {
            setDocumentViewState(AddressFieldSpec.DEFAULT)
            guestUser.get()?.rutNumber = documentNumber
            guestUser.get()?.documentType = documentType.name
            guestUserData.value = guestUser.get()
            guestUserSoftLogin.value = guestUser.get()
        }
    }

    // Splits the cart products by whether the chosen deferred option's promotion covers them.
    private fun populateIncompatibleInstallmentPromoData(
        installment: Installment,
        deferredOption: Int
    ) {
        // deferredOption must be a valid index of installment.deferred. It is read without
        // getOrNull, so an index out of range throws.
        val cartPromoIncompatible = mutableListOf<CartProduct>()
        val cartPromoCompatible = mutableListOf<CartProduct>()
        mutableListOfCartProducts.value.forEach {
            // A product counts as covered when its cart line id is among the promotion's
            // compatible line ids. Example: lines A and B with compatible ids [A] give A
            // compatible and B incompatible.
            if ((installment.deferred[deferredOption] as DeferredMonthsViewState).quotaPromotions.compatibleCartLineIds.contains(it.cartItemId.cartLineId)) {
                cartPromoCompatible.add(it)
            } else {
                cartPromoIncompatible.add(it)
            }
        }
        compatibleProductsInstallmentsPromo.value = cartPromoCompatible
        incompatibleProductsInstallmentsPromo.value = cartPromoIncompatible
    }

    /**
     * Sets the gift card as the payment intent method and marks it selected only on success.
     * Loading and error states leave the selection as it was.
     */
    private fun proceedToGiftCardSplitPayment(card: Card.GiftCard, paymentOption: SimplePaymentOption) {
        viewModelScope.launch {
            val headers = headersHelper.getHeaders(Experience.PAYMENT)
            paymentsRepository.setPaymentIntentionMethod(
                getSetPaymentIntentMethodGroupedUrl(catalystBaseUrl.toString(), paymentIntentId),
                headers,
                SetPaymentIntentMethod(
                    SetPaymentIntentMethod.PaymentIntentData(
                        paymentOptionId = paymentOption.id,
                        cardId = card.id
                    )
                )
            ).collect {
                // The list rows are not rebuilt here; only selectedCard changes.
                if(it is PaymentsResponseState.Success<*>) {
                    selectedCard.value = card
                }
            }
        }
    }

    /**
     * The step for REFRESH. It clears the selection and reloads the options with the default
     * arguments.
     */
    private fun refreshStep() {
        selectedPaymentOption.value = SimplePaymentOption.EMPTY
        selectedCard.value = null
        getPaymentOptionsV2()
    }

    /**
     * The step for REGISTER_USER. It registers without any redirect, and completes or fails the
     * transaction event from the callbacks.
     */
    private fun registerUserStep() {
        registerUser(
            redirectToWebPay = false,
            redirectToAddCardFragment = false,
            onSuccessCallback = { currentTransactionManager?.onEventCompleted() },
            onErrorCallback = { currentTransactionManager?.onEventFailed(TransactionEvent.REGISTER_USER) })
    }

    // Removes an applied coupon before the points call; without a coupon the points call runs directly.
    internal fun removeCouponAndCallPuntosPim() {
        viewModelScope.launch {
            // A non-empty couponDescription is taken to mean a coupon is applied.
            if(couponData.value.couponDescription.isNotEmpty()) {
                val removeCouponPaymentOptionUrl = catalystConfigData.removeCouponWithPaymentOptionNew
                    .replace("{paymentIntentId}", paymentIntentId)

                with(paymentsRepository) {
                    removeCoupon(
                        "$catalystBaseUrl$removeCouponPaymentOptionUrl?groupedPaymentOptions=true",
                        headersHelper.getHeaders(Experience.PAYMENT),
                        ApiDeleteCouponRequest(
                            DeleteCouponData(
                                cart = CouponCart(fetchCartId()),
                                unsavedPaymentMethods= if( !coreUserProfileHelper.isLoggedInUser() ) unsavedPaymentMethodList else null
                            ),
                            metadata = MetaData(
                                zoneManagerHelper.getZoneIdForMarketPlaceFlow(zoneId),
                                zoneManagerHelper.getPriceGroupForMarketPlaceFlow(priceGroup),
                                zoneManagerHelper.getPoliticalAreaIdForMarketPlaceFlow(politicalAreaId)
                            )
                        )
                    ).collect {
                        // The points call runs once the removal finishes, on success or error.
                        if (it is PaymentsResponseState.Success<*> || it is PaymentsResponseState.Error) {
                            callPuntosPimFromPaymentOptionList()
                        }
                    }
                }
            } else {
                callPuntosPimFromPaymentOptionList()
            }
        }
    }

    /**
     * The step for RESERVATION. It reserves the delivery groups of the current cart under
     * promiseId, with zone metadata built from the cached zone values.
     */
    private fun reservationStep() {
        viewModelScope.launch {
            val reserveDeliveryRequest = ApiReserveDeliveryRequest(
                data = ApiReserveDeliveryRequest.Data(fetchCartId()),
                metadata = MetaData(
                    zoneId = zoneManagerHelper.getZoneIdForMarketPlaceFlow(zoneId),
                    priceGroup = zoneManagerHelper.getPriceGroupForMarketPlaceFlow(priceGroup),
                    politicalAreaId = zoneManagerHelper.getPoliticalAreaIdForMarketPlaceFlow(politicalAreaId)
                )
            )

            // {promiseId} in the configured path becomes the current promiseId.
            val reservation = catalystConfigData.reservation.replace(
                "{promiseId}", promiseId
            )

            val reservationStepUrl = "$catalystBaseUrl$reservation"

            val reserveDeliveryGroupResponse = shippingRepository.reserveDeliveryGroup(
                    reserveDeliveryRequest, reservationStepUrl, headerMap = headersHelper.getHeaders(Experience.PAYMENT)
                ).asFlow()

            // Errors reach the user as a toast; the other states go to the step's collector.
            reserveDeliveryGroupResponse.collect { reservationResponse ->
                when (reservationResponse) {
                    is ResponseState.Error -> {
                        toastState.show(
                            "reservationStep ${reservationResponse.errorType.error.message}",
                            AlertVariant.ERROR,
                            AlertDuration.Short,
                            viewModelScope
                        )
                    }

                    else -> ReservationStepCollector<Unit>(this@PaymentViewModel).emit(reservationResponse)
                }
            }
        }
    }

    /**
     * Clears the typed Yape data; dismissYapeErrorDialog also calls it.
     */
    internal fun resetYapePhoneNoAndCode() {
        yapePhoneNumber = ""
        yapeCode = ""
    }

    // Only reads the e-mail id of the logged-in user; nothing else is done with it.
    internal fun saveAirshipNamedUser(response: CatalystLoginVS) {
        response.emailId
    }

    /**
     * Guest cards go to the options fetch URL as a one-element unsaved list.
     * SaveCardForGuestUsersCollector receives that entry together with the ids and type.
     */
    private fun saveCardForGuestUsers(
        captureIntentId: String,
        paymentOptionId: String,
        paymentOptionType: PaymentOptionType
    ) {
        viewModelScope.launch {
            val headers = headersHelper.getHeaders(Experience.PAYMENT)
            val url =
                "${catalystBaseUrl}s/checkout/v1/payments/options/fetch?lastItemAsSaved=true&groupedPaymentOptions=true"

            // The guest flow sends the card as a one-element unsavedPaymentMethods list to the options
            // fetch URL, with lastItemAsSaved=true.
            val unsavedPaymentMethod = UnsavedPaymentMethod(
                paymentOptionId,
                captureIntentId
            )
            val saveCard = paymentsRepository.saveCard(
                url,
                headers,
                SaveCardRequest(
                    SaveCardRequest.RequestData(fetchCartId(),
                        unsavedPaymentMethods = listOf(unsavedPaymentMethod)
                    ),
                    optionsMetaData
                )
            )
            saveCard.collect(SaveCardForGuestUsersCollector(this@PaymentViewModel, unsavedPaymentMethod, paymentOptionId, captureIntentId, headers, paymentOptionType))
        }
    }

    /**
     * Saves a captured card to a logged-in account. The path depends on the option type, and an
     * unknown type gives an empty path. The collector receives whether to continue to the points
     * split after a CMR card.
     */
    private fun saveCardForLoggedInUsers(
        captureIntentId: String,
        paymentOptionType: PaymentOptionType,
        paymentOptionId: String,
        redirectToPuntosSplitAfterSavingCmrCard: Boolean
    ) {
        viewModelScope.launch {
            val headers = headersHelper.getHeaders(Experience.PAYMENT)

            // Unknown option types fall back to an empty path.
            val path = when (paymentOptionType) {
                PaymentOptionType.CMR_CREDIT_CARD -> "s/checkout/v1/payments/cmr-credit-cards"

                PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD -> "s/checkout/v1/payments/banco-welderel-debit-cards"

                PaymentOptionType.GIFT_CARD -> "s/checkout/v1/payments/gift-cards"

                PaymentOptionType.EXTERNAL_CREDIT_CARD -> "s/checkout/v1/payments/external-credit-cards"

                PaymentOptionType.EXTERNAL_DEBIT_CARD -> "s/checkout/v1/payments/external-debit-cards"

                PaymentOptionType.EXTERNAL_PREPAID_CARD -> "s/checkout/v1/payments/external-prepaid-cards"

                else -> ""
            }
            // Example: CMR_CREDIT_CARD gives the base followed by
            // s/checkout/v1/payments/cmr-credit-cards?groupedPaymentOptions=true. An unknown type
            // gives the base followed by ?groupedPaymentOptions=true.
            val url = "$catalystBaseUrl$path?groupedPaymentOptions=true"

            val saveCard = paymentsRepository.saveCard(
                url,
                headers,
                SaveCardRequest(
                    SaveCardRequest.RequestData(fetchCartId(), captureIntentId),
                    optionsMetaData
                )
            )
            saveCard.collect(SaveCardResponseCollector(this@PaymentViewModel, paymentOptionId, captureIntentId, headers, paymentOptionType, redirectToPuntosSplitAfterSavingCmrCard))
        }
    }

    /**
     * Selects a saved card. The installment choice is first reset to its one-installment default,
     * then the card is set as the payment intent method. On success, the lists are rebuilt from
     * the response and the card is marked. On error only a toast is shown, and the previous
     * selection stays.
     */
    private fun selectCard(card: Card, paymentOption: SimplePaymentOption) {
        viewModelScope.launch {
            val headers = headersHelper.getHeaders(Experience.PAYMENT)
            val selectPaymentInput =
                buildSetPaymentIntentionMethodBodyForCard(card, paymentOption.id)
            // Resetting before the call means that, even on error, the installment list is empty
            // and the choice is back to one installment.
            installments.value = emptyList()
            selectedInstallment.value = Installment(
                1,
                null,
                null,
                emptyList<DeferredMonthsViewState>()
            )
            selectedDeferredMonth.value = 0
            val paymentIntent = paymentsRepository.setPaymentIntentionMethod(
                getSetPaymentIntentMethodGroupedUrl(catalystBaseUrl.toString(), paymentIntentId),
                headers,
                selectPaymentInput
            )
            paymentIntent.collect { state ->
                when (state) {
                    is PaymentsResponseState.Success -> {
                        // The response's options and summary are shown, and the card is marked
                        // selected after them, as in selectCardInPaymentOptionsCall.
                        setCardsAndPaymentOptions(paymentOptionViewStateV2V2 = state.response)
                        cardsView.value = mutateCardListToSelectCard(
                            cardId = card.id,
                            cardViews = this@PaymentViewModel.cardsView.value,
                        )
                        selectedCard.value = card
                        selectedPaymentOption.value = paymentOption
                    }

                    is PaymentsResponseState.Error -> {
                        // The toast shows the first error body message, or the message of the
                        // error type when there is none.
                        toastState.show(
                            state.errorBody.firstOrNull()?.message ?: state.errorType.error.message,
                            AlertVariant.ERROR,
                            AlertDuration.Short,
                            viewModelScope
                        )
                    }
                    else -> {}
                }
            }
        }
    }
    /**
     * Records where an ABU card is drawn, for the onboarding overlay. Only cards with abu set that
     * appear in onBoardingsList are recorded. A new card is appended. An existing entry gets the
     * new bounds, and also the new card object unless the stored card already has abu cleared.
     */
    private fun setCmrCoordinates(card: Card, coordinates: Rect) {
        if (card.abu && onBoardingsList.find { it.id == card.id } != null) {
            if (cardOnboardings.value.find { it.first.id == card.id } == null) {
                cardOnboardings.value = cardOnboardings.value + Pair(card, coordinates)
                return
            }
            cardOnboardings.value =
                cardOnboardings.value.map {
                    if (it.first.id == card.id) {
                        if (!it.first.abu) {
                            Pair(it.first, coordinates)
                        } else {
                            Pair(card, coordinates)
                        }
                    } else {
                        it
                    }
                }
        }
    }

    /**
     * The selection event is emitted first, then the type decides the next step. Debit and prepaid
     * go through debitCardPaymentOptionClick, credit cards start a capture intent, gift cards do
     * so only in Peru, and PSE either loads and selects or opens the form. Any other type only
     * emits the event.
     */
    private fun selectPaymentOption(paymentOption: SimplePaymentOption) {
        viewModelScope.launch {
            mutableSelectPaymentOptionEvent.emit(paymentOption)
            when (paymentOption.type) {
                PaymentOptionType.EXTERNAL_DEBIT_CARD,
                PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD,
                PaymentOptionType.EXTERNAL_PREPAID_CARD -> debitCardPaymentOptionClick(
                    paymentOption,
                )

                // The trailing comma lets the two credit card types share one branch.
                PaymentOptionType.CMR_CREDIT_CARD,
                PaymentOptionType.EXTERNAL_CREDIT_CARD,
                -> createCaptureIntent(paymentOption)

                // Outside Peru, selecting the gift card option does nothing beyond the event.
                PaymentOptionType.GIFT_CARD -> {
                    if (coreUserProfileHelper.countryCode() == "PE") {
                        createCaptureIntent(paymentOption)
                    }
                }

                // PSE is selected directly only when the document, bank and number are set but the
                // bank list has not been loaded. In every other case the form opens, even when
                // data is already filled.
                PaymentOptionType.PSE -> {
                    val pseDocNumber = pseDocumentId.value ?: ""
                    if (financialInstitutionCode.isNotEmpty() && pseDocumentType.isNotEmpty() && pseDocNumber.isNotEmpty() && mutablePseBanksList.value.isEmpty()
                    ) {
                        loadPseFormDataAndSelectIt(psePaymentOption = paymentOption)
                    } else {
                        loadPseFormData(true)
                    }
                }

                else -> {
                }
            }
        }
    }

    /**
     * Selects a card after the options have loaded. On success, it reports the click to analytics
     * and shows the response. On error, it restores the lists and summary from previousState,
     * marks the card row, and emits the error. Either way it emits on
     * mutablePaymentOptionsV2Response.
     */
    internal suspend fun selectCardInPaymentOptionsCall(
        card: Card,
        paymentOption: SimplePaymentOption,
        headerMap: Map<String, String>,
        previousState: PaymentsResponseState.Success<PaymentOptionViewStateV2>,
    ) {
        val setPaymentIntentMethodKey = buildSetPaymentIntentionMethodBodyForCard(
            card = card,
            paymentOptionId = paymentOption.id,
        )
        paymentsRepository.setPaymentIntentionMethod(
            getSetPaymentIntentMethodGroupedUrl(
                catalystBaseUrl = catalystBaseUrl.toString(),
                paymentIntentId = paymentIntentId,
            ),
            headers = headerMap,
            body = setPaymentIntentMethodKey,
        ).collect {
            when (it) {
                is PaymentsResponseState.Idle -> Unit

                is PaymentsResponseState.Loading -> Unit

                is PaymentsResponseState.Success -> {
                    checkoutAnalyticsHelper.onCardClicked(
                        cartAlerts = it.response.cartViewState.cartDetail.cartAlerts
                            ?: emptyList(),
                        cartProducts = it.response.cartViewState.cartProducts,
                        orderSummaryPrice = it.response.cartViewState.cartDetail,
                        paymentIntent = paymentOption.type,
                        isSaved = true,
                        source = card.source,
                        isPreferred = false,
                        bin = card.bin,
                        cartId = cartId,
                    )
                    setCardsAndPaymentOptions(paymentOptionViewStateV2V2 = it.response)

                    cardsView.value = mutateCardListToSelectCard(
                        cardId = card.id,
                        cardViews = this.cardsView.value,
                    )
                    this.otherPaymentOptions.value =
                        unselectPaymentOptions(otherPaymentOptions.value)

                    selectedCard.value = card
                    selectedPaymentOption.value = paymentOption
                    mutableStateOfOrderSummaryPrice.value = it.response.orderSummaryPrice
                    mutableStateOfOrderSummary.value = it.response.checkoutSummary

                    mutablePaymentOptionsV2Response.emit(
                        PaymentsResponseState.Success(GetPaymentOptionsSuccessData()),
                    )
                }

                is PaymentsResponseState.Error -> {
                    // The previous response is shown again, so the screen matches what the server
                    // last accepted.
                    setCardsAndPaymentOptions(paymentOptionViewStateV2V2 = previousState.response)
                    cardsView.value = mutateCardListToSelectCard(
                        cardId = card.id,
                        cardViews = this.cardsView.value,
                    )
                    this.otherPaymentOptions.value =
                        unselectPaymentOptions(otherPaymentOptions.value)
                    mutableStateOfOrderSummaryPrice.value = previousState.response.orderSummaryPrice
                    mutableStateOfOrderSummary.value = previousState.response.checkoutSummary

                    mutablePaymentOptionsV2Response.emit(
                        PaymentsResponseState.Error(
                            errorType = it.errorType,
                            errorBody = it.errorBody,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Copies the agency, PSE and Yape options with their favourite flags refreshed from the preferred option id.
     */

    internal fun selectOtherPaymentOptionsAsFav(
        otherPaymentOptionsList: List<PaymentOptionView>,
    ) = otherPaymentOptionsList.map { paymentOptionView ->
        when (paymentOptionView) {
            is PaymentOptionView.PayAtAgency -> paymentOptionView.copy(
                isSelected = paymentOptionView.isSelected,
                isPreferred = preferredOptionId == paymentOptionView.paymentOption.id,
            )

            is PaymentOptionView.Pse -> paymentOptionView.copy(
                isSelected = paymentOptionView.isSelected,
                isPreferred = preferredOptionId == paymentOptionView.paymentOption.id,
            )

            is PaymentOptionView.ExternalYape -> {
                paymentOptionView.copy(
                    isSelected = paymentOptionView.isSelected,
                    isPreferred = preferredOptionId == paymentOptionView.paymentOption.id,
                )
            }

            else -> paymentOptionView
        }
    }

    /**
     * Rebuilds both option lists and the card rows from one response, none of them selected, and
     * takes its checkoutSummary. Each card takes the first option of its type in list order,
     * whether enabled or not. A card is dropped only when no option of its type exists.
     */
    internal fun setCardsAndPaymentOptions(paymentOptionViewStateV2V2: PaymentOptionViewStateV2) {
        paymentOptionsWithCards.value =
            paymentOptionViewStateV2V2.paymentOptions.paymentOptionWithCards.map {
                buildPaymentOption(it, cmrCreditCardPromotions, externalCreditCardPromotions)
            }
        otherPaymentOptions.value =
            paymentOptionViewStateV2V2.paymentOptions.otherPaymentOptions.map {
                buildPaymentOption(it, cmrCreditCardPromotions, externalCreditCardPromotions)
            }
        // Each card is paired with the first payment option of its type; cards without one are left out
        cardsView.value =
            paymentOptionViewStateV2V2.paymentOptions.cards.mapNotNull { card ->
                paymentOptionViewStateV2V2.paymentOptions.paymentOptionWithCards.firstOrNull { paymentOption ->
                    (paymentOption.isEnabled && paymentOption.type == card.paymentOptionType) ||
                        (
                            !paymentOption.isEnabled &&
                                paymentOption.type == PaymentOptionType.GIFT_CARD &&
                                card.paymentOptionType == PaymentOptionType.GIFT_CARD &&
                                paymentOption.disableReasons.contains("UNSUPPORTED_GIFT_CARD_PRODUCT")
                            ) ||
                        (!paymentOption.isEnabled && paymentOption.type == card.paymentOptionType)
                }?.let { paymentOption ->
                    buildCardView(card, paymentOption, cmrCreditCardPromotions, externalCreditCardPromotions)
                }
            }
        // Only the checkout summary is replaced here. mutableStateOfOrderSummaryPrice is left to
        // the caller.
        mutableStateOfOrderSummary.value = paymentOptionViewStateV2V2.checkoutSummary
    }

    /**
     * Sets the value with setValue, so it must be called on the main thread.
     */
    internal fun setIsHeavyUser(isHeavyUser: Boolean) {
        _isHeavyUser.value = isHeavyUser
    }
    /**
     * isInValidRUT gets the formatted RUT when it is valid and null otherwise. Example: a valid
     * RUT typed without dots is stored in the format formatRUTChile gives. A missing formatted
     * value is checked as empty.
     */
    private fun validateRUT(value: String) {
        tempformattedRUT.set(checkoutUtility.formatRUTChile(value))
        if (!checkoutUtility.validateRut(tempformattedRUT.get() ?: "")) {
            isInValidRUT.set(null)
        } else {
            isInValidRUT.set(tempformattedRUT.get())
        }
        invoiceDataChanged.value = true
    }

    /**
     * An empty name stores null, and any other value is stored as typed.
     */
    private fun validateIndustry(value: String) {
        if (value.isEmpty()) {
            isInValidIndustryName.set(null)
        } else {
            isInValidIndustryName.set(value)
        }

        invoiceDataChanged.value = true
    }

    /**
     * Stores the e-mail when valid and null otherwise, then asks the navigator, when there is one,
     * to refresh the field error.
     */
    private fun validateEmail(value: String) {
        if (!checkoutUtility.isValidEmail(value)) {
            isInValidEmail.set(null)
        } else {
            isInValidEmail.set(value)
        }
        invoiceDataChanged.value = true
        navigator?.updatedEmailFieldError()
    }

    /**
     * A value shorter than the country's minimum phone length stores null. Example: with a minimum
     * of 9, eight digits fail and nine pass.
     */
    private fun validatePhone(value: String) {
        if (value.length < ShippingHelper.getMinPhoneDigitsByCountry(coreUserProfileHelper.countryCode())){
            isInValidPhone.set(null)
        } else {
            isInValidPhone.set(value)
        }
        invoiceDataChanged.value = true
        navigator?.updatePhoneFieldError()
    }

    /**
     * The step for SET_PAYMENT_INTENT_METHOD, used for PSE. When the option list holds a PSE row,
     * it sets that option with the success and failure redirect URLs. Without a PSE row, nothing
     * is sent and the transaction gets no answer from this step.
     */
    private fun setPaymentIntentMethodStep() {
        viewModelScope.launch {
            val pyaPalTypeSelected =
                otherPaymentOptions.value.firstOrNull { it is PaymentOptionView.Pse } as? PaymentOptionView.Pse

            // The names pse and paymentMethodSelectedId refer to the PSE row found above.
            pyaPalTypeSelected?.let { pse ->
                val headers = headersHelper.getHeaders(Experience.PAYMENT)

                val paymentMethodSelectedId = pse.paymentOption.id

                val redirectUrl = SetPaymentIntentMethod.RedirectUrls(
                    successUrl,
                    failureUrl
                )

                val paymentIntentData = SetPaymentIntentMethod.PaymentIntentData(
                    null,
                    null,
                    paymentMethodSelectedId,
                    redirectUrl
                )

                val payload = SetPaymentIntentMethod(paymentIntentData)

                paymentsRepository.setPaymentIntentionMethod(
                    getSetPaymentIntentMethodGroupedUrl(
                        catalystBaseUrl.toString(),
                        paymentIntentId
                    ),
                    headers,
                    payload
                ).collect(PaymentIntentMethodStepCollector(this@PaymentViewModel))
            }
        }
    }

    /**
     * This flag switch is triggered by the disallowed-for-marketplace error.
     */
    private fun setSellerExperienceToRetailFlow(){
        checkoutFeatureFlagHelper.setSellerExperienceToRetailFlow()
    }

    /**
     * Entry point to send the desired transaction event that we wish to run.
     */
    fun setTransactionEventHandler(transactionEvent: TransactionEvent) {
        // The when is exhaustive over TransactionEvent. Each step starts its own coroutine and
        // reports through its collector or callbacks, so this returns before the step finishes.
        when (transactionEvent) {
            TransactionEvent.RESERVATION -> reservationStep()
            TransactionEvent.CREATE_ORDER -> createOrderStep()
            TransactionEvent.COMMIT -> commitStep()
            TransactionEvent.CANCEL_PI -> cancelPiStep()
            TransactionEvent.REFRESH -> refreshStep()
            TransactionEvent.CANCEL_RESERVATION -> cancelReservationStep()
            TransactionEvent.START_3DS_SDK -> start3dsSdkStep()
            TransactionEvent.SET_PAYMENT_INTENT_METHOD -> setPaymentIntentMethodStep()
            TransactionEvent.REGISTER_USER -> registerUserStep()
            TransactionEvent.ATTACH_USER_TO_PI -> attachUserToPiStep()
        }
    }

    /**
     * Clears the password on the shared GuestUser and flags the field. The caller sets the
     * message, if there is one.
     */
    private fun setParamsForInvalidPassword(){
        (guestUser.get() as GuestUser?)?.password = ""
        guestUserData.value = guestUser.get()
        guestUserSoftLogin.value = guestUser.get()
        isInValidGuestPassword.set(true)
    }

    /**
     * Stores the password on the shared GuestUser and clears both the flag and the message.
     */
    private fun setParamsForValidPassword(password: String) {
        (guestUser.get() as GuestUser?)?.password = password
        guestUserData.value = guestUser.get()
        guestUserSoftLogin.value = guestUser.get()
        isInValidGuestPassword.set(false)
        passwordError.set("")
    }

    /**
     * A name needs at least two characters and must be alphabetic by PaymentUtil.isAlphabetic.
     * Example: "" fails with enter_name, "A" fails with invalid_name, and "Ana" passes.
     */
    private fun validateFirstName(value: String) {
        if (value.length < 2 || !PaymentUtil.isAlphabetic(value)) {
            (guestUser.get() as GuestUser?)?.firstName = ""
            guestUserData.value = guestUser.get()
            guestUserSoftLogin.value = guestUser.get()
            isInValidFirstName.set(true)
            firstNameError.set(if (value.isBlank()) checkoutUtility.getString(R.string.enter_name) else checkoutUtility.getString(
                R.string.invalid_name))
        } else {
            (guestUser.get() as GuestUser?)?.firstName = value
            guestUserData.value = guestUser.get()
            guestUserSoftLogin.value = guestUser.get()
            isInValidFirstName.set(false)
        }
    }

    /**
     * The same rules as the first name, with the last-name messages.
     */
    private fun validateLastName(value: String) {
        if (value.length < 2 || !PaymentUtil.isAlphabetic(value)) {
            (guestUser.get() as GuestUser?)?.lastName = ""
            guestUserData.value = guestUser.get()
            guestUserSoftLogin.value = guestUser.get()
            isInValidLastName.set(true)
            lastNameError.set(if (value.isBlank()) checkoutUtility.getString(R.string.enterlastname) else checkoutUtility.getString(
                R.string.invalid_parent_name))
        } else {
            (guestUser.get() as GuestUser?)?.lastName = value
            guestUserData.value = guestUser.get()
            guestUserSoftLogin.value = guestUser.get()
            isInValidLastName.set(false)
        }
    }

    /**
     * An invalid e-mail is cleared on the shared GuestUser. A blank value gets
     * enter_email_session, and any other invalid value gets enter_valid_email.
     */
    private fun validateGuestEmail(value: String) {
        if (!checkoutUtility.isValidEmail(value)) {
            (guestUser.get() as GuestUser?)?.email = ""
            guestUserData.value = guestUser.get()
            guestUserSoftLogin.value = guestUser.get()
            isInValidGuestEmail.set(true)
            emailError.set(if (value.isBlank()) checkoutUtility.getString(R.string.enter_email_session) else checkoutUtility.getString(
                R.string.enter_valid_email))
        } else {
            (guestUser.get() as GuestUser?)?.email = value
            guestUserData.value = guestUser.get()
            guestUserSoftLogin.value = guestUser.get()
            isInValidGuestEmail.set(false)
        }
    }

    /**
     * This acts only when every rule passes. On failure it leaves the stored password alone,
     * because validatePassword runs right after it and sets the error.
     */
    private fun validatePasswordLabel(
        validationStatePassword: CiamPasswordValidationState,
        password: String,
    ) {
        val noSpecialSymbolsFound: Boolean =
            (!validationStatePassword.containsBlankSpace && !validationStatePassword.containsIncorrectSymbols)

        when {
            validationStatePassword.containsNumber && validationStatePassword.containsUppercase &&
                    validationStatePassword.containsLowercase && validationStatePassword.containsMinimumDigits &&
                    noSpecialSymbolsFound -> {
                setParamsForValidPassword(password)
            }
        }
    }


    /**
     * Returns a copy of the cards with none of them selected.
     */
    internal fun unselectCardsList(cards: List<CardView>): List<CardView> {
        return cards.map { item ->
            when (item) {
                is CardView.CmrCreditCard -> item.copy(
                    isSelected = false
                )
                is CardView.ExternalCreditCard -> item.copy(
                    isSelected = false
                )
                is CardView.ExternalDebitCard -> item.copy(
                    isSelected = false
                )
                is CardView.BancoWelderelDebit -> item.copy(
                    isSelected = false
                )
                is CardView.GiftCard ->  item.copy(
                    isSelected = false
                )
                is CardView.ExternalPrepaidCard -> item.copy(
                    isSelected = false
                )
            }
        }
    }


    /**
     * Returns a copy of the payment options with none of them selected, marking the one that
     * matches the preferred option id.
     */
    internal fun unselectPaymentOptions(otherPaymentOptionsList: List<PaymentOptionView>): List<PaymentOptionView> {
        return otherPaymentOptionsList.map { item ->
            when (item) {
                is PaymentOptionView.PayAtAgency -> item.copy(
                    isSelected = false,
                    isPreferred = preferredOptionId == item.paymentOption.id
                )
                is PaymentOptionView.Pse -> item.copy(
                    isSelected = false,
                    isPreferred = preferredOptionId == item.paymentOption.id
                )
                is PaymentOptionView.ExternalYape -> item.copy(
                    isSelected = false,
                    isPreferred = preferredOptionId == item.paymentOption.id
                )
                else -> item
            }
        }
    }

    /**
     * The step for START_3DS_SDK. It fetches the server JWT, and Start3dsSdkStepCollector sets up
     * the SDK with it.
     */
    private fun start3dsSdkStep() {
        val url =
            StringBuilder().apply {
                append(catalystBaseUrl)
                append("s/checkout/v1/payments/fraud-validation/3ds-server-jwt")
            }.toString()

        viewModelScope.launch {
            paymentsRepository.getJWTokenForCardinal(url, headersHelper.getHeaders(Experience.PAYMENT))
                .collect(Start3dsSdkStepCollector(this@PaymentViewModel))
        }
    }
    /**
     * A coupon is being added to the payment
     *
     * @param couponId coupon id
     */
    fun addCoupon(couponId: String) {
        viewModelScope.launch {
            // The apply path from config, with {paymentIntentId} replaced, always asks for grouped
            // payment options.
            val applyCouponWithPaymentOptionURL =
                catalystBaseUrl + catalystConfigData.applyCouponWithPaymentOptionNew
                    .replace(
                        "{paymentIntentId}",
                        paymentIntentId
                    ) + "?groupedPaymentOptions=true"
            val headers = headersHelper.getHeaders(Experience.PAYMENT)

            // AddCouponCollector receives the coupon id along with each state.
            val body = buildAddCouponBody(couponId)
            paymentsRepository.addCoupon(applyCouponWithPaymentOptionURL, headers, body)
                .collect(AddCouponCollector(this@PaymentViewModel, couponId))
        }
    }

    /**
     * Method which updates the guest user details
     */
    fun attachUserAndRestartPaymentOptions() {
        // Sends the same user request as attachUserToPiStep, built the same way. Its result goes
        // to AttachUserAndRestartPaymentOptionsCollector instead of the transaction collector.
        viewModelScope.launch {
            val guestUser = guestUserData.value as GuestUser?
            if (guestUser != null) {
                // The stored e-mail replaces the form e-mail on the shared GuestUser object, and
                // so stays in place after this call.
                if (checkoutFeatureFlagHelper.isSoftLoginFlowEnabled(mutableListOfCartProducts.value) && guestEmailId
                        ?.isNotEmpty() == true
                )
                    guestUser.email = guestEmailId.toString()
                val isUserLoggedIn =
                    if (coreUserProfileHelper.isLoggedInUser()) "identified" else "guest"
                //api call update guest user
                val saveGuestUserInfoURL =
                    catalystBaseUrl + catalystConfigData.saveGuestUserInfo.replace(
                        "{paymentIntentId}",
                        paymentIntentId,
                    )

                val rutNumber = guestUser.rutNumber.replace(".", "")
                val documentDetail =
                    checkoutUtility.getDocumentDetails(rutNumber, guestUser.documentType)
                val isDniSelected = isArgentinaDNISelected()
                val documentCount =
                    checkoutUtility.getGuestDocumentCountryCode(isDniSelected)
                val aboutYouGuestUserRequest = AboutYouGuestUserRequest(
                    GuestUserData(
                        User(
                            document = core.mobile.cart.model.apirequest.payment.Document(
                                category = "individual",
                                country = documentCount,
                                id = documentDetail.second,
                                type = checkoutUtility.getGuestDocumentType(
                                    guestUser.documentType,
                                    isDniSelected
                                ),
                                dniDv = documentDetail.first?.nullIfEmpty()
                            ),
                            email = Email(emailId = guestUser.email),

                            primaryPhone = PrimaryPhone(
                                countryCode = checkoutUtility.getGuestPhoneNumberCode(isDniSelected)
                                    .toString(),
                                number = guestUser.phoneNumber,
                            ),
                            userName = UserName(
                                firstName = guestUser.firstName,
                                lastName1 = guestUser.lastName
                            ),
                            userType = isUserLoggedIn
                        )
                    )
                )
                repository.aboutYouGuestUserDetails(
                    url = saveGuestUserInfoURL,
                    payload = aboutYouGuestUserRequest,
                    headerMap = headersHelper.getHeaders(Experience.PAYMENT)
                ).asFlow().collect(AttachUserAndRestartPaymentOptionsCollector(this@PaymentViewModel))
            }
        }
    }

    /**
     * API call to set card as favourite
     *
     * @param card
     */
    fun callPreferenceApi(card: Card?, paymentOption: SimplePaymentOption) {
        // The URL holds the catalyst user id of the profile.
        val url = "s/checkout/v1/users/" + coreUserProfileHelper.catalystUserId() + "/payment-preferences"

        val paymentOptionUrl: String = catalystBaseUrl + url

        // PAY_AT_AGENCY, PSE and EXTERNAL_YAPE send only the option id. Any other type also sends
        // the card's id and source, which are empty when card is null.
        val payment = if (paymentOption.type != PaymentOptionType.PAY_AT_AGENCY &&
            paymentOption.type != PaymentOptionType.PSE &&
            paymentOption.type != PaymentOptionType.EXTERNAL_YAPE
        ) PaymentPreferenceRequest.PaymentData(
            paymentOption.id,
            card?.id.orEmpty(),
            card?.source.orEmpty()
        ) else PaymentPreferenceRequest.PaymentData(paymentOption.id)
        val request = PaymentPreferenceRequest(payment)
        viewModelScope.launch {
            paymentsRepository.setCardAsFavourite(
                paymentOptionUrl,
                headersHelper.getHeaders(Experience.PAYMENT),
                request
            ).collect(CallPreferenceApiCollector(this@PaymentViewModel, card, paymentOption))
        }
    }

    /**
     * Sending the selected Cmr points points details to the PIM API
     *
     */
    fun callPuntosPIM() {
        // Sends the same points body as callPuntosPimFromPaymentOptionList, but without suspending
        // and without the follow-up card selection. CallPuntosPIMCollector handles the result.
        viewModelScope.launch {
            val headers = headersHelper.getHeaders(Experience.PAYMENT)
            val paymentIntentData: SetPaymentIntentMethod.PaymentIntentData =
                if (isPuntosPointsChanged.value) {
                    val cmrPointsData = SetPaymentIntentMethod.CmrPointsData(
                        paymentOptionId = (mutableCmrPuntosViewState.value as CMRPuntosViewState).point.paymentOptionId,
                        pointId = (selectedRangePointsData.value as CmrRangePoint).pointId,
                        points = (selectedRangePointsData.value as CmrRangePoint).points,
                        amount = SetPaymentIntentMethod.Amount(
                            currency = (selectedRangePointsData.value as CmrRangePoint).amount.currency,
                            centAmount = (selectedRangePointsData.value as CmrRangePoint).amount.centAmount,
                            fraction = (selectedRangePointsData.value as CmrRangePoint).amount.fraction
                        ),
                        pointGroup = ""
                    )
                    SetPaymentIntentMethod.PaymentIntentData(
                        cmrPointsData = cmrPointsData,
                        paymentOptionId = (selectedRangePointsData.value as CmrRangePoint).paymentOptionId,
                        cardId = (selectedRangePointsData.value as CmrRangePoint).cardId,
                    )
                } else {
                    val pntGroup =
                        if ((mutableCmrPuntosViewState.value as CMRPuntosViewState).canjeaPoints.pointGroup.isNotEmpty()) (mutableCmrPuntosViewState.value as CMRPuntosViewState).canjeaPoints.pointGroup else ""
                    val cmrPointsData = SetPaymentIntentMethod.CmrPointsData(
                        paymentOptionId = (mutableCmrPuntosViewState.value as CMRPuntosViewState).point.paymentOptionId,
                        pointId = (mutableCmrPuntosViewState.value as CMRPuntosViewState).point.pointId,
                        points = (mutableCmrPuntosViewState.value as CMRPuntosViewState).point.points,
                        amount = SetPaymentIntentMethod.Amount(
                            currency = (mutableCmrPuntosViewState.value as CMRPuntosViewState).point.amount.currency,
                            centAmount = (mutableCmrPuntosViewState.value as CMRPuntosViewState).point.amount.centAmount,
                            fraction = (mutableCmrPuntosViewState.value as CMRPuntosViewState).point.amount.fraction
                        ),
                        pointGroup = pntGroup

                    )
                    SetPaymentIntentMethod.PaymentIntentData(
                        cmrPointsData = cmrPointsData,
                        paymentOptionId = (mutableCmrPuntosViewState.value as CMRPuntosViewState).paymentOptionId,
                        cardId = (mutableCmrPuntosViewState.value as CMRPuntosViewState).cardId,
                    )
                }

            val setPaymentIntentMethod = SetPaymentIntentMethod(paymentIntentData)
            paymentsRepository.setPaymentIntentionMethod(
                getSetPaymentIntentMethodGroupedUrl(
                    catalystBaseUrl.toString(),
                    paymentIntentId
                ),
                headers,
                setPaymentIntentMethod
            ).collect(CallPuntosPIMCollector(this@PaymentViewModel))
        }
    }

    /**
     * Reports the given event as failed to the current transaction manager, if any
     *
     */
    fun cancelPaymentTransaction(event: TransactionEvent) {
        currentTransactionManager?.onEventFailed(event)
    }
    /**
     * Starts capturing a new card. It sends the redirect URLs, the intent id and an e-mail (the
     * stored guest e-mail when non-empty, else the profile's) to the capture-intent path for the
     * type. An unknown type leaves the URL empty.
     */
    fun createCaptureIntent(paymentOption: SimplePaymentOption) {
        viewModelScope.launch {
            val paymentIntent = paymentIntentId
            val urls = CaptureIntentRequest.RedirectUrls(
                successUrl = successUrl,
                errorUrl = failureUrl
            )
            val requestData = CaptureIntentRequest.RequestData(
                redirectUrls = urls,
                paymentIntentId = paymentIntent,
                emailId = guestEmailId?.takeIf { it.isNotEmpty() } ?: coreUserProfileHelper.email()
            )
            val request = CaptureIntentRequest(
                data = requestData
            )
            // The event name is only used for error analytics. It stays X for a type that is not
            // listed.
            var url = ""
            var event = "X"
            when (paymentOption.type) {
                PaymentOptionType.EXTERNAL_CREDIT_CARD -> {
                    url = catalystBaseUrl + catalystConfigData.getCaptureIntentExternalCreditCard
                    event = "PAYMENT_POST_CREDIT_CARD_GET_CAPTURE_INTENT"
                }

                PaymentOptionType.CMR_CREDIT_CARD -> {
                    url = catalystBaseUrl + catalystConfigData.getCaptureIntentExternalCmrCreditCard
                    event = "PAYMENT_POST_CMR_CARD_GET_CAPTURE_INTENT"
                }

                PaymentOptionType.EXTERNAL_DEBIT_CARD -> {
                    url = catalystBaseUrl + catalystConfigData.getCaptureIntentExternalDebitCard
                    event = "PAYMENT_POST_DEBIT_CARD_GET_CAPTURE_INTENT"
                }

                PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD -> {
                    url = catalystBaseUrl + catalystConfigData.getCaptureIntentBancoWelderel
                    // Banco Welderel and gift card share the debit-card event name.
                    event = "PAYMENT_POST_DEBIT_CARD_GET_CAPTURE_INTENT"
                }

                PaymentOptionType.GIFT_CARD -> {
                    url =
                        catalystBaseUrl + "s/checkout/v1/payments/gift-cards/capture-intents"
                    event = "PAYMENT_POST_DEBIT_CARD_GET_CAPTURE_INTENT"
                }

                PaymentOptionType.EXTERNAL_PREPAID_CARD -> {
                    url =
                        catalystBaseUrl + "s/checkout/v1/payments/external-prepaid-cards/capture-intents"
                    event = "PAYMENT_POST_EXTERNAL_PREPAID_CARD_GET_CAPTURE_INTENT"
                }

                else -> url = ""
            }
            // The option is stored before the request, so the add-card sheet knows its option
            // while the capture intent loads.
            paymentOptionForCardBottomSheet.value = paymentOption
            repository.getCardCaptureIntent(
                    url,
                    request,
                    headersHelper.getHeaders(Experience.CAPTURE_INTENT_PAYMENT)
                ).asFlow()
                .collect { handleCardCaptureIntentData(it, event) }
        }
    }

    /**
     * Hands one capture-intent state to the screen: a success keeps the iframe URL and the intent
     * id, an error is reported to analytics under the option's event name.
     */
    private fun handleCardCaptureIntentData(
        state: ResponseState<CaptureIntentViewState>,
        event: String
    ) {
        when (state) {
            is ResponseState.Success -> {
                captureIntentUrl.value = state.response.iframeUrl
                captureIntentId.value = state.response.captureIntentId
                mutableCreateCaptureIntentResponseState.value = PaymentsResponseState.Success(Unit)
            }
            is ResponseState.Error -> {
                checkoutAnalyticsHelper.errorAnalytics(event, state.httpErrorCode, state.errorBody)
                mutableCreateCaptureIntentResponseState.value = PaymentsResponseState.Error(
                    errorType = state.errorType,
                    errorBody = state.errorBody,
                    httpCode = state.httpErrorCode
                )
            }
            ResponseState.Loading -> mutableCreateCaptureIntentResponseState.value = PaymentsResponseState.Loading
            ResponseState.Idle -> mutableCreateCaptureIntentResponseState.value = PaymentsResponseState.Idle
        }
    }

    /**
     * Clears the card's abu flag in cardOnboardings at once, then tells the server. The response
     * is collected and ignored. This URL uses baseUrl rather than catalystBaseUrl.
     */
    fun cardOnboard(cardId: String) {
        val url =
            baseUrl + "s/payment/v1/users/{userId}/payment-onboard".replace(
                userIdentifier,
                coreUserProfileHelper.catalystUserId()
            )
        val headers = headersHelper.getHeaders(Experience.PAYMENT)
        val paymentOnboardRequest = PaymentOnboardRequest(
            data = PaymentOnboardRequestData(
                action = OnboardAction.ABU.toString(),
                cardId = cardId
            )
        )

        // Cards other than CMR and BANCO_WELDEREL_DEBIT_CARD keep their entry as it was.
        val cardOnboardingToUpdate = cardOnboardings.value.find { it.first.id == cardId }
        if (cardOnboardingToUpdate != null) {
            val updatedList = cardOnboardings.value.map {
                if (it.first.id == cardId) {
                    when (it.first) {
                        is Card.CmrCreditCard -> cardOnboardingToUpdate.copy((it.first as Card.CmrCreditCard).copy(abu = false))
                        is Card.BancoWelderelDebit -> cardOnboardingToUpdate.copy((it.first as Card.BancoWelderelDebit).copy(abu = false))
                        else -> cardOnboardingToUpdate.copy(cardOnboardingToUpdate.first, cardOnboardingToUpdate.second)
                    }
                } else {
                    it
                }
            }
            cardOnboardings.value = updatedList
        }

        // collect() with no action only drives the request.
        viewModelScope.launch {
            paymentsRepository
                .paymentOnboard(
                    url = url,
                    headers = headers,
                    body = paymentOnboardRequest
                )
                .collect()
        }
    }

    /**
     * Cleans up the 3-D Secure SDK through cardinalRepository.
     */
    fun cleanCardinalSdk() {
        cardinalRepository.cleanUp()
    }

    /**
     * Resets the invoice in all three places: the flag, the bound Invoice, and the UI state copy.
     * It then clears the per-field values through resetInvoiceFields.
     */
    fun clearAllInvoiceDetails() {
        Log.e("clearAllInvoice()", "called")
        isAllFieldValid.set(false)
        invoiceBindableData.value = Invoice()
        tempformattedRUT.set("")
        invoiceUiState.value = invoiceUiState.value.copy(paymentInvoice = Invoice())
        resetInvoiceFields()
    }

    fun clearConsentLegalTextLiveData() {
        consentLegalTextLiveData.value = ResponseState.Idle
    }

    /**
     * Changes the GuestUser in place without assigning the LiveData, so their observers are not
     * notified.
     */
    fun clearNames() {
        guestUser.get()?.firstName = ""
        guestUser.get()?.lastName = ""
    }

    /**
     * Leaves the lists as they are. Only the selection and the intent id are cleared, so calls
     * made before a new intent id is set use an empty id.
     */
    fun clearPaymentIntentIdAndOptionsList() {
        selectedPaymentOption.value = SimplePaymentOption.EMPTY
        selectedCard.value = null
        paymentIntentId = ""
    }

    /**
     * Chooses the server delete for logged-in users and the unsaved-list rewrite for guests.
     */
    fun deleteCard(card: Card) {
        if (coreUserProfileHelper.isLoggedInUser()) {
            deleteCardForLoggedInUsers(card)
        } else {
            deleteCardForGuestUsers(card)
        }
    }

    /**
     * Returns a new LiveData on each call, filled when the Rx call emits. The subscription is kept
     * in disposable.
     */
    fun deletePaymentInfo(): LiveData<ResponseState<Any>> {
        val cartId = fetchCartId()
        val replacedUrl =
            catalystConfigData.deletePaymentInfo.replace(cartIdIdentifier, cartId)
        val requestUrl = catalystBaseUrl + replacedUrl
        val mutableData = MutableLiveData<ResponseState<Any>>()
        val deletePaymentInfo = DeletePaymentInfo(
            optionsMetaData
        )
        disposable.add(
            repository.deletePaymentInfo(
                requestUrl, deletePaymentInfo,
                headersHelper.getHeaders(Experience.PAYMENT)
            )
                .subscribe { response ->
                    mutableData.value = response
                }
        )
        return mutableData
    }

    /**
     * Guests send their unsaved methods, and logged-in users send an empty list.
     */
    fun deletePaymentIntentMethods(): LiveData<ResponseState<Unit>> {
        val mutableData = MutableLiveData<ResponseState<Unit>>()
        val url: String = catalystConfigData.deletePaymentIntentMethods
                .replace("{paymentIntentId}", paymentIntentId)
        val requestUrl = catalystBaseUrl + url
        val requestData =
            UnsavedPaymentMethodData(
                unsavedPaymentMethods = if (!(coreUserProfileHelper.isLoggedInUser())) {
                    unsavedPaymentMethodList
                } else {
                    emptyList()
                }
            )
        disposable.add(
            repository.deletePaymentIntentMethods(
                requestUrl, DeletePaymentIntentRequest(
                    data = requestData
                ),
                headersHelper.getHeaders(Experience.PAYMENT)
            )
                .subscribe { response ->
                    mutableData.value = response
                }
        )
        return mutableData
    }

    /**
     * Hides the consent tooltip by clearing its state flow.
     */
    fun dismissConsentTooltip() {
        _showTooltip.value = false
    }

    /**
     * tryEmit on a StateFlow always succeeds, so the dialog state is cleared at once. The typed
     * Yape data is cleared too.
     */
    fun dismissYapeErrorDialog() {
        mutableYapeErrorState.tryEmit(null)
        resetYapePhoneNoAndCode()
    }

    /**
     * Any country not listed gets the Chile code, as in the other fetchDefault functions.
     */
    fun fetchDefaultCellCode(): String {
       return when (coreUserProfileHelper.countryCode()) {
            "CL" -> "+56"
            "CO" -> "+57"
            "PE" -> "+51"
            else -> "+56"
        }
    }
    /**
     * Any country not listed defaults to RUT, the same name getGuestDocumentType maps back to RUT.
     */
    fun fetchDefaultDocumentTypeState(): String {
        return when (coreUserProfileHelper.countryCode()) {
            "CL" -> "RUT"
            "PE" -> "DNI"
            "CO" -> "Cédula de Ciudadanía"
            else -> "RUT"
        }
    }
    /**
     * Chile and unknown countries get an ASCII keyboard, since a RUT can end in K.
     */
    fun fetchDefaultKeyboardType(): KeyboardType {
        return when (coreUserProfileHelper.countryCode()) {
            "CL" -> KeyboardType.Ascii
            "CO" -> KeyboardType.Number
            "PE" -> KeyboardType.Number
            else -> KeyboardType.Ascii
        }
    }

    // Returns the first card other than cardId, checking the payment types in this order.
    internal fun findFirstCard(cards: List<Card>, cardId: String): Card? {
        // Prepaid and gift cards are never returned, because their types are not in the list.
        val priority = listOf(
            PaymentOptionType.CMR_CREDIT_CARD,
            PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD,
            PaymentOptionType.EXTERNAL_CREDIT_CARD,
            PaymentOptionType.EXTERNAL_DEBIT_CARD
        )
        for (type in priority) {
            val matches = cards.filter { it.id != cardId && it.paymentOptionType == type }
            matches.firstOrNull()?.let {
                return it
            }
        }
        return null
    }

    /**
     * Turns a delivery title into coloured HTML. A title that mentions Hoy or Mañana, or matches
     * "Llega en … min/horas", gets the part before its first comma in bold green and the rest in
     * dark text. Otherwise a comma, or the word el, splits the plain part from the bold part.
     */
    fun formatDeliveryOptionTitle(rawTitle: String): String {
        val pattern =
            Pattern.compile("Llega en .* (min|horas)", Pattern.CASE_INSENSITIVE)
        try {
            if (rawTitle.isNotEmpty()) {
                if (rawTitle.contains("Hoy") || rawTitle.contains("Mañana") || (pattern.matcher(
                        rawTitle
                    ).find())
                ) {
                    // Replacing each comma with ";," keeps the comma in the second part. Only the
                    // first two parts are used. Example: "Llega Mañana, en la tarde" gives green
                    // "Llega Mañana" and dark ", en la tarde". A title such as "Llega Hoy" with no
                    // comma throws on index 1 and returns "".
                    val res = rawTitle.replace(",", ";,")
                    return "<b>" + ShippingUtils.getColoredString(
                        res.split(";")[0],
                        "#30871F"
                    ) + "</b>" + ShippingUtils.getColoredString(
                        res.split(";")[1],
                        "#333333"
                    )
                } else if (rawTitle.contains(",")) {
                    // The check is case-sensitive, so "llega hoy, …" comes here: plain text before
                    // the comma, bold text after it.
                    return ShippingUtils.getColoredString(
                        rawTitle.split(",")[0],
                        "#333333"
                    ) + " <b> " + ShippingUtils.getColoredString(
                        rawTitle.split(",")[1],
                        "#333333"
                    ) + "</b>"
                } else if (rawTitle.contains("el")) {
                    // Every "el" is followed by ";", but only the text before the first and the
                    // text between the first and second are kept. Example: "Retira el lunes" gives
                    // "Retira el" and " lunes".
                    val res = rawTitle.replace("el", "el;")
                    return ShippingUtils.getColoredString(
                        res.split(";")[0],
                        "#333333"
                    ) + " <b> " + ShippingUtils.getColoredString(
                        res.split(";")[1],
                        "#333333"
                    ) + "</b>"
                } else {
                    return ShippingUtils.getColoredString(
                        rawTitle,
                        "#333333"
                    )
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return ""
    }
    /**
     * An FPay account wins over the profile's silent onboarding. With neither, the result is
     * empty.
     */
    fun getAccountType(): String {
        if (fpayAccount) {
            return "ACCOUNT_FOUND"
        }
        if (coreUserProfileHelper.getVinculationType() == "silent_onboarding") {
            return "PRE_CUENTA"
        }
        return ""
    }

    /**
     * Stores the analytics identifiers through saveAnalyticsInfo. Stream errors are ignored.
     */
    fun getAnalyticsInfoData(context: Context) {
        disposable.add(
            catalystAuthRepository.catalystAnalyticsInfo(
                catalystBaseUrl + checkoutFirebaseHelper.catalystCartConfig
                    .analyticsUserInfo, headersHelper.getHeaders(Experience.PAYMENT)
            )
                .subscribe(
                    { result ->
                        saveAnalyticsInfo(checkoutSharedPrefsHelper, result, coreUserProfileHelper)
                    },
                    {
                        //not required
                    })
        )
    }

    /**
     * Loads CMR installment options with their amounts for the selected card. The deferred months
     * and the installment count come from the arguments when both are given, and from the current
     * selection otherwise. Both URLs and the multiple-installment flag go to the repository.
     */
    fun getCMRCardInstallmentList(
        installment: Installment?,
        deferredOption: Int?,
        wasInstallmentsExperienceForced: Boolean
    ) {
        viewModelScope.launch {
            areInstallmentsCalledFromForcedExperience.value =
                wasInstallmentsExperienceForced
            val url = catalystBaseUrl + "s/checkout/v1/payments/payment-intents/{paymentIntentId}/cmr-credit-cards/installments".replace(
                "{paymentIntentId}",
                paymentIntentId
            )
            val amountUrl = catalystBaseUrl + "s/payment/v1/payments/payment-intents/{paymentIntentId}/cmr-credit-cards/multiple-installment-amounts".replace(
                "{paymentIntentId}",
                paymentIntentId
            )
            // A logged-in user's card id is sent as productBannerId and a guest's as accountId,
            // and the other field is null. No selected card sends an empty id.
            val productBannerId = if (coreUserProfileHelper.isLoggedInUser()) {
                val cardData = selectedCard.value as Card?
                cardData?.id ?: ""
            } else {
                null
            }
            val accountId = if (!coreUserProfileHelper.isLoggedInUser()) {
                val cardData = selectedCard.value as Card?
                cardData?.id ?: ""
            } else {
                null
            }
            val source = (selectedCard.value as Card?)?.source ?: ""
            paymentsRepository.getCMRCardsInstallmentOptions(
                url,
                amountUrl,
                headersHelper.getHeaders(Experience.PAYMENT),
                CmrInstallmentsWithAmountRequest(
                    data = CmrInstallmentsWithAmountRequestData(
                        productBannerId,
                        accountId,
                        source,
                        // Without both an installment and a deferred option, the current selection is used
                        if (installment != null && deferredOption != null) {
                            // Example: installment 6 with deferred months [0, 3] and
                            // deferredOption 1 sends 3 deferred months and 6 installments.
                            installment.deferred.getOrNull(
                                deferredOption
                            )?.month ?: 0
                        } else {
                            (selectedInstallment.value as Installment).deferred.getOrNull(
                                selectedDeferredMonth.value as Int
                            )?.month ?: 0
                        },
                        (installment ?: selectedInstallment.value as Installment).installment
                    )
                ),
                checkoutFirebaseHelper.getcatalystCheckoutFeatureFlags().isMultipleInstallmentApiEnabled
            ).collect(CmrCardInstallmentListCollector(this@PaymentViewModel, installment, deferredOption))
        }
    }

    /**
     * Argentina is offered only for a Chilean account with the Argentina DNI selected.
     */
    fun getCallingCodesCountrySpecific(): List<String> {
        return when (coreUserProfileHelper.countryCode()) {
            "PE" -> listOf("Peru (+51)")
            "CO" -> listOf("Colombia (+57)")
            "CL" -> if (isArgentinaDNISelected()) listOf(
                "Chile (+56)",
                "Argentina (+54)"
            ) else listOf("Chile (+56)")

            else -> emptyList()
        }
    }

    /**
     * Returns a new LiveData on each call. The request matches createCaptureIntent's, but errors
     * are reported to analytics only when the first error body has a non-empty message, and the
     * intent id is sent with it.
     */
    fun getCardCaptureIntent(paymentOptionType: PaymentOptionType): LiveData<ResponseState<CaptureIntentViewState>> {
        val liveData = MutableLiveData<ResponseState<CaptureIntentViewState>>()
        val requestData = CaptureIntentRequest.RequestData(
            CaptureIntentRequest.RedirectUrls(successUrl, failureUrl),
            paymentIntentId,
            guestEmailId.takeIf { !it.isNullOrEmpty() } ?: coreUserProfileHelper.email()
        )
        val request = CaptureIntentRequest(data = requestData)


        var url = ""
        var tag = "X"
        // A type that is not listed leaves the URL empty and the tag X.
        when (paymentOptionType) {
            PaymentOptionType.CMR_CREDIT_CARD -> {
                val uri = catalystConfigData.getCaptureIntentExternalCmrCreditCard
                url = catalystBaseUrl + uri
                tag = "PAYMENT_POST_CMR_CARD_GET_CAPTURE_INTENT"
            }

            PaymentOptionType.EXTERNAL_CREDIT_CARD -> {
                val uri = catalystConfigData.getCaptureIntentExternalCreditCard
                url = catalystBaseUrl + uri
                tag = "PAYMENT_POST_CREDIT_CARD_GET_CAPTURE_INTENT"
            }

            PaymentOptionType.EXTERNAL_DEBIT_CARD -> {
                val uri = catalystConfigData.getCaptureIntentExternalDebitCard
                url = catalystBaseUrl + uri
                tag = "PAYMENT_POST_DEBIT_CARD_GET_CAPTURE_INTENT"
            }

            PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD -> {
                val uri = catalystConfigData.getCaptureIntentBancoWelderel
                url = catalystBaseUrl + uri
                // Banco Welderel and gift cards report errors under the debit-card tag.
                tag = "PAYMENT_POST_DEBIT_CARD_GET_CAPTURE_INTENT"
            }

            PaymentOptionType.EXTERNAL_PREPAID_CARD -> {
                url =
                    catalystBaseUrl + "s/checkout/v1/payments/external-prepaid-cards/capture-intents"
                tag = "PAYMENT_POST_EXTERNAL_PREPAID_CARD_GET_CAPTURE_INTENT"
            }
            PaymentOptionType.GIFT_CARD -> {
                url =
                    catalystBaseUrl + "s/checkout/v1/payments/gift-cards/capture-intents"
                tag = "PAYMENT_POST_DEBIT_CARD_GET_CAPTURE_INTENT"
            }
            else -> ""
        }
        val captureIntentObservable =
            repository.getCardCaptureIntent(
                url,
                request,
                headersHelper.getHeaders(Experience.CAPTURE_INTENT_PAYMENT)
            )
        // Success and Error are forwarded unchanged, and any other state is exposed as
        // Loading.
        disposable.add(captureIntentObservable.subscribe { result ->
            if (result is Success) {
                liveData.value = result
            } else if (result is ResponseState.Error) {
                liveData.value = result
                result.errorBody.firstOrNull()?.message?.takeIf { it.isNotEmpty() }?.let {
                    checkoutAnalyticsHelper.errorAnalytics(
                        tag,
                        "paymentintentId" + paymentIntentId,
                        it,
                        result.errorBody.firstOrNull()?.code
                    )
                }
            } else {
                liveData.value = ResponseState.Loading
            }

        })

        return liveData
    }

    /**
     * toString on a missing title or message gives the text "null", so a missing entry shows
     * "null" rather than an empty text.
     */
    fun getCartValueMaxAmountExceededFromRc(paymentApiErrorConfig: ApplyCouponErrorConfig): Pair<String, String> {
        val errorItem =
            paymentApiErrorConfig.default?.firstOrNull { it?.backendErrorCode == "CART_VALUE_MAX_AMOUNT_EXCEEDED" }
        val title = errorItem?.alertTitle.toString()
        val message = errorItem?.alertMessage.toString()
        return Pair(title, message)
    }

    /**
     * The template id is appended to the given URL. The result is always posted as a Success, with
     * empty text after an Error or a stream error.
     */
    fun getConsentLegalText(
        templateId: String,
        consentLegalTextUrl: String
    ) {
        val url = consentLegalTextUrl + templateId
        val layoutResponse = catalystAuthRepository.catalystConsentLegalText(
            url,
            headersHelper.getHeaders(Experience.PAYMENT)
        )
        // An Error result and a stream error both post an empty legal text, so observers
        // receive a value on every outcome. postValue allows the callback to run off the main
        // thread.
        disposable.add(layoutResponse.subscribe({ result ->
            if (result is Success) {
                consentLegalTextLiveData.postValue(result)
            } else if (result is ResponseState.Error) {
                consentLegalTextLiveData.postValue(
                    Success(
                        CatalystConsentLegalTextViewState(
                            legalText = ""
                        )
                    )
                )
            }
        }, {
            consentLegalTextLiveData.postValue(
                Success(
                    CatalystConsentLegalTextViewState(
                        legalText = ""
                    )
                )
            )
        }))
    }
    /**
     * For Chile, a space is inserted after the third character. Example: a code "+569" becomes
     * "+56 9". The code must have at least three characters, or substring throws.
     */
    fun getFormattedPhoneNumberCode(): String {
        var phoneNumberCode = ShippingHelper.getCellCodeByCountry(coreUserProfileHelper.countryCode())
        if(coreUserProfileHelper.countryCode() == "CL"){
            phoneNumberCode = StringBuilder(
                phoneNumberCode.substring(0, 3)
            ).append(" ").append(phoneNumberCode.substring(3)).toString()
        }
        return phoneNumberCode
    }

    /**
     * PE and CO use the config's CHECKOUT_PAYMENT_ERROR entry whenever the config has order
     * errors. Without them, they use the default config's entry for errorCode, and then generic
     * strings. Other countries use generic strings unless errorCode is in the config, and in that
     * case still show the CHECKOUT_PAYMENT_ERROR entry.
     */
    fun getCouponRedemptionAlertValues(
        countryCode: String,
        couponErrorConfig: ApplyCouponErrorConfig,
        errorCode: String?,
        context: Context
    ): Pair<String, String> {
        val backendErrorCodeItem = couponErrorConfig.orderApiErrors?.find{it?.backendErrorCode == errorCode}
        var alertTitle: String
        var coupon_redeemed_msg: String
        when (countryCode) {
            "PE", "CO" -> {
                // For PE and CO, errorCode matters only when the config has no order errors.
                if (!couponErrorConfig.orderApiErrors.isNullOrEmpty()) {
                    val alertConfigDataForCoupons =
                        getCouponRedemptionValuesFromConfig(couponErrorConfig)
                    alertTitle = alertConfigDataForCoupons.first
                    coupon_redeemed_msg = alertConfigDataForCoupons.second
                } else {
                    val defaultErrorCoupons = checkoutFeatureFlagHelper.defaultCouponErrorCode
                    val backendErrorCodeItemDefaultErrorCoupons = defaultErrorCoupons.orderApiErrors?.find{it?.backendErrorCode == errorCode}
                    if (!backendErrorCodeItemDefaultErrorCoupons.isNull()) {
                        alertTitle = backendErrorCodeItemDefaultErrorCoupons?.alertTitle.toString()
                        coupon_redeemed_msg = backendErrorCodeItemDefaultErrorCoupons?.alertMessage.toString()
                    } else {
                        alertTitle = context.getString(R.string.error_we_are_sorry)
                        coupon_redeemed_msg = context.getString(R.string.coupon_limit_exceeded)
                    }
                }
            }
            else -> {
                // For other countries, errorCode only decides between the generic strings and the
                // config entry.
                if (backendErrorCodeItem.isNull()) {
                    alertTitle = context.getString(R.string.error_we_are_sorry)
                    coupon_redeemed_msg = context.getString(R.string.coupon_limit_exceeded)
                } else {
                    val alertConfigDataForCoupons =
                        getCouponRedemptionValuesFromConfig(couponErrorConfig)
                    alertTitle = alertConfigDataForCoupons.first
                    coupon_redeemed_msg = alertConfigDataForCoupons.second
                }
            }
        }
        return Pair(alertTitle, coupon_redeemed_msg)
    }


    /**
     * To fetch default error message in case of error in tokenization
     * **/
    fun getDefaultTokenizationMessageFromRc(tokenizationErrorConfig: ApplyCouponErrorConfig, errorCode: String): Pair<String?, String?> {
        val backendErrorCodeItem = tokenizationErrorConfig.default?.find{it?.backendErrorCode == errorCode}
        val alertTitle = backendErrorCodeItem?.alertTitle
        val alertMsg = backendErrorCodeItem?.alertMessage
        return Pair(alertTitle, alertMsg)
    }

    /**
     * A stream error posts null, so observers must handle null as a failure.
     */
    fun getDropDownData(endPoint: String): LiveData<ResponseState<List<GeoData>>?> {
        val data: MutableLiveData<ResponseState<List<GeoData>>?> = MutableLiveData<ResponseState<List<GeoData>>?>()

        val endPointUrl = catalystBaseUrl + endPoint

        disposable.add(
            shippingAddressRepository.getGeoData(endPointUrl).subscribe(
                {
                    data.postValue(it)
                }, {
                    data.postValue(null)
                }
            )
        )
        return data
    }

    /**
     * endPoint is used as the full URL, without catalystBaseUrl. A stream error posts null.
     */
    fun getIndustryListData(endPoint: String): LiveData<ResponseState<List<Industry>>?> {
        val data: MutableLiveData<ResponseState<List<Industry>>?> =
            MutableLiveData<ResponseState<List<Industry>>?>()
        disposable.add(
            repository.getIndustryList(endPoint, headersHelper.getHeaders(Experience.PAYMENT)).subscribe(
                {
                    data.postValue(it)
                }, {
                    data.postValue(null)
                }
            )
        )
        return data
    }

    /**
     * A product is incompatible when any pay-at-agency group lists its cart line id. A missing
     * group list makes every product compatible.
     */
    fun getIncompatibleProductsForPayAtAgency(): List<CartProduct> = mutableListOfCartProducts.value.filter { product ->
        val payAtAgencyIncompatibleItems = mutableStateOfOrderSummaryPrice.value.incompatibleCartLinesWithDeliveryGroup.payAtAgencyIncompatibleItems?.filter {
            it.cartLineIds?.contains(product.cartItemId.cartLineId) == true
        }
        !payAtAgencyIncompatibleItems.isNullOrEmpty()
    }

    /**
     * This method fetches external card information calling the API.
     */
    fun getExternalCreditCardInstallmentList() {
        // ExternalCreditCardInstallmentsCollector handles the result. The request carries no body.
        viewModelScope.launch {
            val endPointUrl = "s/checkout/v1/payments/payment-intents/{paymentIntentId}/external-credit-cards/installments"
                .replace(
                    "{paymentIntentId}",
                    paymentIntentId
                )
            paymentsRepository.getExternalCCInstallmentOptions(catalystBaseUrl + endPointUrl,
                headersHelper.getHeaders(Experience.PAYMENT))
                .collect(ExternalCreditCardInstallmentsCollector(this@PaymentViewModel))
        }
    }



    /**
     * Builds the list once. On that first call only, it sets documentType to the first entry.
     * Later calls return the cache, even if the country or the flag has changed.
     */
    fun getGuestDocumentTypeList(): List<String> {
        if (documentTypeList == null) {
            documentTypeList = getGuestDocumentArrayCountrySpecific()
            documentTypeList?.firstOrNull()?.let { firstDoc ->
                setDocumentType(getGuestDocumentType(firstDoc))
            }
        }
        return documentTypeList ?: emptyList()
    }

    /**
     * Chile, and any unknown country, gets RUT, plus the Argentine DNI when that feature is on.
     */
    fun getGuestDocumentArrayCountrySpecific(): List<String> {
        return when (coreUserProfileHelper.countryCode()) {
            "PE" -> listOf("DNI", "Carnet de Extranjería")
            "CO" -> listOf("Cédula de Ciudadanía", "Cédula de Extranjería")
            else -> if(isArgentinaDNIEnabled())
                        listOf("RUT", "DNI de Argentina")
                     else
                        listOf("RUT")
        }
    }

    fun getMutableCmrPuntosViewState() = mutableCmrPuntosViewState

    fun getMutableConsentsTemplateList() = mutableConsentsTemplateList

    fun getMutableListOfCartProducts(): MutableState<List<CartProduct>> {
        return mutableListOfCartProducts
    }

    fun getMutablePromotionBadges() = mutablePromotionBadges

    fun getNavigateToCartReservationAlertFlagFromRC() = checkoutFirebaseHelper.getShippingRcConfig().reservationAlert.isNavigateToCartPage

    fun getOnBackPressed() = onBackPressed

    fun getPasswordTextWatcher(): TextWatcher = checkoutUtility.TextWatcher {
        passwordTextWatcher(it)
        false
    }

    /**
     * evar164 carries the name of the selected option type, which is TYPE_NOT_KNOWN or whatever
     * EMPTY holds when nothing is selected.
     */
    fun getPaymentAnalyticsDataV2(): Map<String, String> =
        mapOf("usertype" to typeOfUser, "evar164" to selectedPaymentOption.value.type.name)

    /**
     * This always asks with reuse=false. reloadDataAfterPuntosBankValidation asks with
     * reuse=true&refreshFPM=true instead. The headers are read when the function is called.
     */
    fun getPaymentOptionsV2(
        wasDateChangeRequiredFromPayments: Boolean = false,
        shouldOpenAddCmrBottomSheetAfterLoading: Boolean = false,
        shouldSelectADifferentCard: Boolean = false,
        onePageSelectedCardId: String = ""
    ) {
        val updatedHeaderMap = headersHelper.getHeaders(Experience.PAYMENT)
        val url = "${catalystBaseUrl}s/checkout/v2/payments/options?reuse=false"
        viewModelScope.launch {
            // The body carries only the cart id and optionsMetaData; the boolean and card-id
            // arguments go to the collector that handles the response.
            paymentsRepository.getPaymentOptionsV2(
                url,
                updatedHeaderMap,
                GetPaymentOptionsBody(
                    GetPaymentOptionsBody.Data(fetchCartId()),
                    optionsMetaData
                )
            ).collect(
                PaymentOptionsV2Collector(
                    this@PaymentViewModel,
                    shouldSelectADifferentCard,
                    onePageSelectedCardId,
                    wasDateChangeRequiredFromPayments,
                    updatedHeaderMap,
                    shouldOpenAddCmrBottomSheetAfterLoading
                )
            )
        }
    }

    /**
     * The minimum number of phone digits for the country, without the calling code.
     */
    fun getPhoneNumberLengthWithoutCode(): Int =
        ShippingHelper.getMinPhoneDigitsByCountry(coreUserProfileHelper.countryCode())

    /**
     * Reads the zone on each call, unlike the cached politicalAreaId property.
     */
    fun getPoliticalAreaId(): String? {
        val zone = selectedZoneDataSource.getZone()
        return zoneManagerHelper.getPoliticalAreaIdForMarketPlaceFlow(zone.comunaId)
    }

    fun getPreferredPaymentType(): PaymentOptionType? {
        return preferredPaymentType
    }

    // Cart products whose cart line id matches one of the given alerts.
    fun getProductsFromAlert(alerts: List<Alert>): List<CartProduct> {
        // Alerts without a matching line are skipped, and two alerts on the same line add that
        // product twice.
        val listCardProducts = ArrayList<CartProduct>()
        alerts.forEach { alert ->
            mutableListOfCartProducts.value.firstOrNull { it.cartItemId.cartLineId == alert.cartLineId }
                ?.let { listCardProducts.add(it) }
        }
        return listCardProducts
    }

    fun getProvinceSpinnerData() = provinceSpinnerData

    fun getPseDocumentId() = pseDocumentId

    /**
     * Adds trackError=true as the query to the two-argument overload.
     */
    fun getPspCaptureIntent(
        captureIntentId: String
    ) {
        val trackErrorQuery = "?trackError=true"
        getPspCaptureIntent(captureIntentId, trackErrorQuery)
    }

    fun getPspErrorDialogMessage() = pspErrorDialogMessage

    fun getPspErrorDialogTitle() = pspErrorDialogTitle

    fun getRegionData() = regionData

    // Keeps only the groups with capacity shortage alerts, each reduced to those alerts.
    fun getReservedDeliveryGroupListCapacityError(reservedDeliveryGroupList: List<ReservedDeliveryGroup>): List<ReservedDeliveryGroup> {
        // The groups are copied, not changed. The alert code comparison is exact and
        // case-sensitive.
        val list = ArrayList<ReservedDeliveryGroup>()
        reservedDeliveryGroupList.forEach { rdg ->
            val alertList = mutableListOf<Alert>()
            rdg.alerts.run {
                for (alert: Alert in this) {
                    if (alert.alertCode == "Capacity Shortage") {
                        alertList.add(alert)
                    }
                }
            }
            if (alertList.isNotEmpty()) list.add(
                rdg.copy(
                    alerts = alertList
                )
            )
        }
        return list
    }

    fun getSavedInvoiceHandler(): SignalEventHandler {
        return savedInvoiceHandler
    }

    fun getSelectedCardForDeletion(): Card? {
        return selectedCardForDeletion
    }

    fun getSelectedDocumentType() = selectedDocumentType

    fun getSelectedGiftCardForSplitPayment() = selectedGiftCardForSplitPayment

    fun getSelectedInstallment() = selectedInstallment

    fun getSelectedRangePointsData() = selectedRangePointsData

    /**
     * Sends the configured timezone offset as the timezoneOffset parameter. Each call returns a
     * new LiveData.
     */
    fun getServipagDetails(): LiveData<ResponseState<ServipagDetailsViewState>?> {
        val endpoint: String = catalystConfigData.getServipagDetails
        val url: String = catalystBaseUrl + endpoint
        val timeZoneOffset =
            checkoutFirebaseHelper.paymentTimeZoneConfig().timeZoneOffset
        val params = hashMapOf(
            "timezoneOffset" to timeZoneOffset
        )
        val liveData = MutableLiveData<ResponseState<ServipagDetailsViewState>?>()
        disposable.add(repository.getServipagDetails(url, params,
            headersHelper.getHeaders(Experience.PAYMENT))
            .subscribe {
                liveData.value = it
            }
        )
        return liveData
    }

    /**
     * A null endPoint is appended as the text "null". Errors become an UNKNOWN error state.
     */
    fun getShippingDropDownData(endPoint: String?): MutableLiveData<ResponseState<List<GeoData>>> {
        val mutableLiveData = MutableLiveData<ResponseState<List<GeoData>>>()
        val url: String = catalystBaseUrl + endPoint
        disposable.add(
            shippingAddressRepository.getGeoData(url)
                .subscribe({
                    mutableLiveData.value = it
                }, {
                    handleDropDownDataErrorConsumer(mutableLiveData, it)
                })
        )
        return mutableLiveData
    }

    /**
     * The switch shows only when both the method id and the option id equal the stored favourites.
     */
    fun getShouldShowPreferredPaymentSwitch(selectedPaymentOptionId: String, selectedPaymentMethodId: String): Boolean {
        val shouldShowSwitch =
            (preferredMethodId == selectedPaymentMethodId) &&
                    (preferredOptionId == selectedPaymentOptionId)
        return shouldShowSwitch
    }

    /**
     * Each delivery method builds its own text before formatting. Express lowercases the
     * description and then capitalises the first letter. An unknown method gives an empty string.
     */
    fun getTitleDeliveryOptions(
        deliveryMethod: String?,
        deliveryDescription: String?, fromDate: String, toDate: String
    ): String {
        return when (deliveryMethod) {
            "storePickUp" -> formatDeliveryOptionTitle(getDeliveryDate(deliveryDescription?.lowercase(Locale.getDefault()).orEmpty(), "storePickUp", fromDate, ""))
            "expressSameDayDelivery" -> deliveryDescription?.lowercase()?.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }.let {
                formatDeliveryOptionTitle(it.orEmpty()) }
            "homeDeliveryDateRange" -> formatDeliveryOptionTitle(getDeliveryDate(deliveryDescription?.lowercase(Locale.getDefault()).orEmpty(), "homeDeliveryDateRange", fromDate, toDate))
            "homeDeliverySpecificDateTime" -> formatDeliveryOptionTitle(getDeliveryDate(ShippingUtils.getDateWithMonth("EEEE dd 'de' MMM", fromDate),
                "homeDeliverySpecificDateTime", fromDate, ""))
            else -> ""
        }
    }

    /**
     * The CMR price wins only when it has text and the option is CMR, BANCO_WELDEREL_DEBIT_CARD or
     * WALLET. Example: an EXTERNAL_CREDIT_CARD option always shows the normal price.
     */
    fun getTotalSummaryPrice(totalCmrPrice: CartPrice?, totalPrice: CartPrice?, selectedPaymentOption: PaymentOptionType): String {
        return if (!totalCmrPrice?.formattedPrice.isNullOrEmpty() &&
            selectedPaymentOption in listOf(
                PaymentOptionType.CMR_CREDIT_CARD,
                PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD,
                PaymentOptionType.WALLET
            )
        ) totalCmrPrice?.formattedPrice.orEmpty()
        else totalPrice?.formattedPrice.orEmpty()
    }

    /**
     * Maps the first error code to a dialog state. Internal and unknown validation errors share
     * the system-error dialog.
     */
    fun handleExternalYapeErrors(
        errorBody: List<ErrorBody>,
        context: Context
    ){
        val errorCode =
            when (YapeErrorCodes.getYapeErrorCode(errorBody.firstOrNull()?.code.orEmpty())) {
                YapeErrorCodes.PAYMENTS_PSP_INVALID_INPUT -> {
                    YapeErrorState(
                        title = context.getString(R.string.incorrect_data),
                        message = context.getString(R.string.incorrect_data_try_again),
                        acceptButtonTitle = context.getString(R.string.retry)
                    )
                }
                YapeErrorCodes.PAYMENTS_PSP_INVALID_CODE -> YapeErrorState(
                    title = context.getString(R.string.incorrect_code),
                    message = context.getString(R.string.incorrect_approval_code_msg),
                    acceptButtonTitle = context.getString(R.string.accept)
                )
                YapeErrorCodes.PAYMENTS_PSP_INVALID_CODE_LIMIT_EXEEDED -> YapeErrorState(
                    title = context.getString(R.string.attempts_exceeded),
                    message = context.getString(R.string.exceeded_atempts_acc_lock_msg),
                    acceptButtonTitle = context.getString(R.string.accept)
                )
                YapeErrorCodes.PAYMENTS_PSP_BLOCKED_CODE -> YapeErrorState(
                    title = context.getString(R.string.code_locked),
                    message = context.getString(R.string.exceeded_atempts_acc_lock_msg),
                    acceptButtonTitle = context.getString(R.string.accept)
                )
                YapeErrorCodes.PAYMENTS_PSP_INACTIVE_ACCOUNT -> YapeErrorState(
                    title = context.getString(R.string.inactive_yape_acc),
                    message = context.getString(R.string.inactive_acc_msg),
                    acceptButtonTitle = context.getString(R.string.accept)
                )
                YapeErrorCodes.PAYMENTS_PSP_REJECTED_ACCOUNT -> YapeErrorState(
                    title = context.getString(R.string.problem_with_yape_acc),
                    message = context.getString(R.string.problem_with_yape_acc_msg),
                    acceptButtonTitle = context.getString(R.string.accept)
                )
                YapeErrorCodes.PAYMENTS_PSP_ACCOUNT_NOT_FOUND -> YapeErrorState(
                    title = context.getString(R.string.acc_not_found),
                    message = context.getString(R.string.yape_acc_not_found_msg),
                    acceptButtonTitle = context.getString(R.string.accept)
                )
                YapeErrorCodes.PAYMENTS_PSP_DAILY_LIMIT_EXCEEDED -> YapeErrorState(
                    title = context.getString(R.string.limit_exceeded),
                    message = context.getString(R.string.purchase_limit_exceeded_msg),
                    acceptButtonTitle = context.getString(R.string.accept)
                )
                YapeErrorCodes.PAYMENTS_PSP_INTERNAL_SERVER_ERROR, YapeErrorCodes.VALIDATE_USER_UNKNOWN_ERROR -> YapeErrorState(
                    title = context.getString(R.string.system_error),
                    message = context.getString(R.string.system_error_try_again),
                    acceptButtonTitle = context.getString(R.string.retry)
                )
                else -> null
            }
        // A code that is not listed sets null, which also closes any open Yape dialog.
        mutableYapeErrorState.value = errorCode
    }

    /**
     * Closes both add-card sheets together.
     */
    fun hideAddCardBottomSheets(){
        showAddCardBottomSheet.value = false
        showAddDebitCardBottomSheet.value = false
    }


    /**
     * fileLanguage value
     */
    fun fileLanguage(): String? {
        return "es"
    }

    /**
     * fileuid value
     */
    fun fileUid(): String? {
        return "12345"
    }

    /**
     * Parses yyyy-MM-dd with the default locale and formats with the pattern. A null pattern gives
     * null.
     */
    private fun getDate(orderDateReceived: String?, pattern: String?): String? {

        val spFrom = SimpleDateFormat("yyyy-MM-dd")
        val orderDate = spFrom.parse(orderDateReceived)

        val sp = pattern?.let {
            SimpleDateFormat(it, Locale.getDefault())
        }
        return orderDate?.let { sp?.format(it) }
    }

    /**
     * True when markChallengeAsExecuted has already recorded this id.
     */
    fun hasExecutedChallenge(transactionId: String) = executedChallenges.contains(transactionId)

    /**
     * Requires both the config flag and the WELDEREL tenant, and a null flag counts as false.
     */
    fun isArgentinaDNIEnabled(): Boolean{
        val config = checkoutFirebaseHelper.paymentTimeZoneConfig()
        return config.isArgentinaDNIEnabled.orFalse() && Tenants.WELDEREL == ConfigManager.tenantId
    }


    private lateinit var isFavCardUiEnabledDelegate: Lazy<Boolean>
    private lateinit var isYapeFavCardUiEnabledDelegate: Lazy<Boolean>
    private lateinit var isPagoFavCardUiEnabledDelegate: Lazy<Boolean>

    /**
     * Sets isSwitchEnabled on each template matched by templateId and leaves the others as they
     * were. The new list triggers the snapshot flow and so the mandatory-consent check.
     */
    fun onConsentSwitchChanged(
        templates: List<CatalystConsentTemplateViewState>,
        checked: Boolean
    ) {
        mutableConsentsTemplateList.value =
            mutableConsentsTemplateList.value.map { consent ->
                if (!templates.find { state -> consent.templateId == state.templateId }
                        .isNull()) {
                    consent.copy(isSwitchEnabled = checked)
                } else {
                    consent
                }
            }
    }


    /**
     * Stores the chosen comuna and marks the invoice as changed.
     */
    fun onComunaSelectItem(spinnerData: SpinnerData) {
        isInValidComuna.value = spinnerData
        invoiceDataChanged.value = true
    }
    //Guest user section variables
    fun isCheckoutDisAllowedPaymentErrorExist(errorBody: List<ErrorBody>): Boolean {
        if (errorBody.isNotEmpty()) {
            errorBody.firstOrNull { it.code == "CHECKOUT_PAYMENT_OPTION_DISALLOWED_FOR_MARKETPLACE" }
                ?.let {
                    setSellerExperienceToRetailFlow()
                    return true
                }
        }
        return false
    }

    //Payment Page Methods
    fun loadPseFormData(openBottomSheet: Boolean) {
        viewModelScope.launch {
            val url = catalystBaseUrl + GET_BANKS_LIST_URL
            pseRepository.getBanksList(url, headersHelper.getHeaders(Experience.PAYMENT))
                .collect(PseFormDataCollector(this@PaymentViewModel, openBottomSheet))
        }
    }

    /**
     * PseFormDataSelectCollector receives the PSE option to select once the banks have loaded.
     */
    fun loadPseFormDataAndSelectIt(psePaymentOption: SimplePaymentOption) {
        viewModelScope.launch {
            val url = catalystBaseUrl + GET_BANKS_LIST_URL
            pseRepository.getBanksList(url, headersHelper.getHeaders(Experience.PAYMENT))
                .collect(PseFormDataSelectCollector(this@PaymentViewModel, psePaymentOption))
        }
    }

    //Shared Methods
    fun markChallengeAsExecuted(transactionId: String) {
        executedChallenges.add(transactionId)
    }
    /**
     * Disposes the Rx calls and resets the legal text, then lets BaseViewModel clean up.
     * Coroutines in viewModelScope are cancelled by the framework.
     */
    public override fun onCleared() {
        disposable.clear()
        clearFields()
        super.onCleared()
    }

    /**
     * Three outcomes. A promotion conflict opens the dialog. A missing amount fetches it.
     * Otherwise the full list is reloaded for this choice, keeping the current forced-experience
     * flag.
     */
    fun onDeferredMonthSelected(
        installment: Installment,
        deferredOption: Int,
        source: String,
        cardId: String
    ) {
        if (PaymentUtil.shouldShowPromotionNotValidDialog(installment, deferredOption)) {
            populateIncompatibleInstallmentPromoData(installment, deferredOption)
            incompatibleInstallment.value = installment
            showIncompatibleInstallmentsPromoDialog.value = true
        } else if (installment.amount == null) {
            getCmrInstallmentAmount(installment, deferredOption, source, cardId)
        } else {
            getCMRCardInstallmentList(
                installment,
                deferredOption,
                areInstallmentsCalledFromForcedExperience.value
            )
        }
    }

    /**
     * A name that is not listed only gets the resets above. The type, keyboard and calling code
     * stay as they were.
     */
    fun onDocumentTypeSelected(selectedDocumentType: String) {
        onDocumentNumberChanged("")
        onGuestPhoneNumberChanged("")
        val initialAddressFieldSpec = AddressFieldSpec.DEFAULT
        setDocumentViewState(initialAddressFieldSpec)
        setGuestPhoneNumberState(initialAddressFieldSpec)
        guestPhoneNumberErrorMsg = ""
        documentErrorMsg = ""
        when (selectedDocumentType) {
            "RUT" -> {
                setDocumentType(SessionRegistrationConstants.Companion.DocumentType.RUT)
                documentNumberKeyboardType = KeyboardType.Ascii
                selectedCallingCodeState = "+56"
            }
            "DNI" -> {
                setDocumentType(SessionRegistrationConstants.Companion.DocumentType.DNI)
                documentNumberKeyboardType = KeyboardType.Number
                selectedCallingCodeState = "+51"
            }
            "DNI de Argentina" -> {
                setDocumentType(SessionRegistrationConstants.Companion.DocumentType.ARGENTINA_DNI)
                documentNumberKeyboardType = KeyboardType.Number
                selectedCallingCodeState = "+54"
            }
            "C\u00e9dula de Extranjer\u00eda" -> {
                setDocumentType(SessionRegistrationConstants.Companion.DocumentType.CE)
                documentNumberKeyboardType = KeyboardType.Ascii
                selectedCallingCodeState = "+57"
            }
            "Carnet de Extranjer\u00eda" -> {
                setDocumentType(SessionRegistrationConstants.Companion.DocumentType.CARNET_DE_EXTRANJERIA)
                documentNumberKeyboardType = KeyboardType.Ascii
                selectedCallingCodeState = "+51"
            }
            "C\u00e9dula de Ciudadan\u00eda" -> {
                setDocumentType(SessionRegistrationConstants.Companion.DocumentType.CC)
                documentNumberKeyboardType = KeyboardType.Number
                selectedCallingCodeState = "+57"
            }
        }
    }

    /**
     * Only updates the shown value. Validation runs in onGuestDocumentValueChanged.
     */
    fun onDocumentNumberChanged(newValue: String) {
        documentNumber = newValue
    }

    //Text Change Events
    fun onFirstNameTextChanged(value: CharSequence) {
        // Each keystroke validates, and the focus handler validates again when the field is left.
        validateFirstName(value.toString())
    }

    //Focus Change Events
    fun onFirstNameFocusChanged(view: View, hasFocus: Boolean) {
        // The view must be an EditText, or the cast throws.
        if (!hasFocus) {
            validateFirstName((view as EditText).text.toString())
        }
    }

    fun onEmailTextChanged(value: CharSequence) {
        validateEmail(value.toString())
    }

    fun onEmailFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            validateEmail((view as EditText).text.toString())
        }
    }
    /**
     * Example in Chile with RUT: "12.345.678-k" loses its dots, and the k becomes K, before
     * formatRUTChile. The upper-cased result is shown, validated and returned for the field.
     */
    fun onGuestDocumentValueChanged(documentNumber: String): String {
        val valueWithoutPeriods = documentNumber.replace(".", "")
        val valueWithUpperCaseK = valueWithoutPeriods.replace("k", "K")
        val formattedValue = if (isChileCountryCode())
            formatArgentineOrChileanDocument(valueWithUpperCaseK)
        else formatOtherDocument(valueWithUpperCaseK)

        val finalFormattedValue = formattedValue.uppercase()

        onDocumentNumberChanged(finalFormattedValue)
        performDocumentNumberValidation(finalFormattedValue)
        return finalFormattedValue
    }

    fun onGuestEmailFocusChanged(view: View, hasFocus: Boolean) {
        // The guest e-mail is validated when the field loses focus, so the stored value follows
        // what is left in it.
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

    /**
     * Only updates the shown value. onGuestPhoneNumberValueChange validates.
     */
    fun onGuestPhoneNumberChanged(newValue: String) {
        guestUserPhoneNumber = newValue
    }

    /**
     * A valid number is stored and the field state reset. An invalid one clears the stored phone
     * and shows an error that depends on the input.
     */
    fun onGuestPhoneNumberValueChange(phoneNumber: String) {
        val isArgentinaDNI = isArgentinaDNISelected()
        onGuestPhoneNumberChanged(phoneNumber)
        if (checkoutUtility.isValidPhoneNumber(isArgentinaDNI, phoneNumber)) {
            guestUser.get()?.phoneNumber = phoneNumber
            guestUserData.value = guestUser.get()
            guestUserSoftLogin.value = guestUser.get()
            setGuestPhoneNumberState(AddressFieldSpec.DEFAULT)
        } else {
            guestUser.get()?.phoneNumber = ""
            guestUserData.value = guestUser.get()
            guestUserSoftLogin.value = guestUser.get()
            setGuestPhoneNumberState(AddressFieldSpec.ERROR)

            // For a Chilean account without the Argentine DNI, a number whose last digit is not 9
            // gets the cell-phone message. A blank value gets the empty message.
            val errorMessage = if (phoneNumber.isBlank()) {
                checkoutUtility.getString(CheckoutResourceIds.string.enter_a_phone_number)
            } else if (coreUserProfileHelper.countryCode() == "CL" && !isArgentinaDNI && phoneNumber.last() != '9') {
                checkoutUtility.getString(CheckoutResourceIds.string.enter_valid_cell_phone_number)
            } else {
                checkoutUtility.getString(CheckoutResourceIds.string.please_enter_a_valid_phone_number)
            }

            guestPhoneNumberErrorMsg = errorMessage
        }
    }

    /**
     * The view must be an EditText, as for the other focus handlers.
     */
    fun onIndustryFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus)
            validateIndustry((view as EditText).text.toString())
    }

    /**
     * Stores the chosen industry and marks the invoice as changed.
     */
    fun onIndustrySelectItem(spinnerData: SpinnerData) {
        isInValidIndustry.value = spinnerData
        invoiceDataChanged.value = true
    }

    fun onIndustryTextChanged(value: CharSequence) {
        validateIndustry(value.toString())
    }

    /**
     * Unlike onDeferredMonthSelected, a choice that already has an amount is only held locally
     * until it is confirmed. The amount is fetched only when the selected card is a CMR card.
     */
    fun onInstallmentSelected(
        installment: Installment,
        deferredOption: Int,
        source: String,
        cardId: String
    ) {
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

    /**
     * These pre-checks run in order, and each returns early. A guest without a saved form gets the
     * guest sheet. A Colombian logged-in PSE payment without data gets the PSE sheet. A logged-in
     * agency payment without data gets the agency detail screen. Otherwise the transaction starts
     * without points tracking.
     */
    fun onPayButtonClickedFromPaymentOptionsListFragment(isFromInstallmentsBottomSheet: Boolean = false) {
        viewModelScope.launch {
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
            // All four conditions must hold, so a guest paying by PSE goes straight to the
            // transaction.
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
            // Only logged-in users are sent to the agency detail screen first.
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

            // Points use is not tracked from this entry point.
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

    /**
     * Validates the invoice RUT when the field loses focus; typing validates too.
     */
    fun onRUTFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus)
            validateRUT((view as EditText).text.toString())
    }

    fun onRUTTextChanged(value: CharSequence) {
        validateRUT(value.toString())
    }

    /**
     * Stores the chosen region and marks the invoice as changed.
     */
    fun onRegionSelectItem(spinnerData: SpinnerData) {
        isInValidRegion.value = spinnerData
        invoiceDataChanged.value = true

    }

    /**
     * Writes the Compose state that the order metadata sends.
     */
    fun onYapeOtpValueChanged(newValue: String) {
        yapeCode = newValue
    }

    fun onYapePhoneNumberChanged(newValue: String) {
        yapePhoneNumber = newValue
    }

    /**
     * Resumes the order after a 3-D Secure challenge. It sends the stored
     * authenticationTransactionId and fraudValidationGuid, the current consents, and the cart id
     * whose lock is released. The challenge code goes to OrdersResumeCollector, not into the
     * request.
     */
    fun ordersResume(challengeResponseCode: String) {
        viewModelScope.launch {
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

            // resumeAction is always challenge-status.
            val ordersResumeRequestData = OrdersResumeRequestData(
                cartIdToReleaseLock = cartId,
                resumeAction = "challenge-status",
                authenticationTransactionId = authenticationTransactionId,
                fraudValidationGuid = fraudValidationGuid,
                consent = userConsentRequest
            )
            val apiModel = OrdersResumeRequest(data = ordersResumeRequestData)
            paymentsRepository.ordersResume(url, headers, apiModel)
                .collect(OrdersResumeCollector(this@PaymentViewModel, challengeResponseCode))
        }
    }

    /**
     * PaymentViewModelObserver writes the result to the returned LiveData. Each call returns a new
     * one.
     */
    fun postFacturaDetails(apiModel: FacturaPostRequest): LiveData<Any> {
        val path = catalystConfigData.postFacturaDetails.replace(
            "{paymentIntentId}",
            paymentIntentId
        )
        val postFacturaDetailsURL = catalystBaseUrl + path
        val liveData = MutableLiveData<Any>()

        disposable.add(
            repository.postFacturaDetails(
                postFacturaDetailsURL,
                apiModel, headersHelper.getHeaders(
                    Experience.PAYMENT
                )
            )
                .subscribe(
                    PaymentViewModelObserver(this, liveData)::invoke
                )
        )

        return liveData
    }
    /**
     * Register User After Guest Checkout
     */
    fun registerUser(
        redirectToWebPay: Boolean,
        redirectToAddCardFragment: Boolean,
        onSuccessCallback: () -> Unit,
        onErrorCallback: () -> Unit
    ) {
        // When guestUserSoftLogin holds null, nothing is sent and neither callback runs. A null
        // stored e-mail is sent as the text "null".
        viewModelScope.launch {
            guestUserSoftLogin.value?.let {
                val softLoginRegisterRequestData = getSoftLoginRegisterModel(
                    it,
                    checkoutSharedPrefsHelper.getStringFromPreferencesCC("EMAIL").toString(),
                    PaymentUtil.getConsentTemplateId(mutableConsentsTemplateList.value),
                    PaymentUtil.getRelatedConsentsStatus(mutableConsentsTemplateList.value) ?: emptyList()
                )
                repository.registerSoftLoginUser(
                        "${catalystBaseUrl}${checkoutUtilHelper.getSoftLoginRegistration()}",
                        softLoginRegisterRequestData,
                        headersHelper.getHeaders(Experience.PAYMENT)
                    ).asFlow().collect(
                    RegisterUserCollector(
                        this@PaymentViewModel,
                        redirectToWebPay,
                        redirectToAddCardFragment,
                        onSuccessCallback,
                        onErrorCallback
                    )
                )
            }
        }
    }

    /**
     * The intent id and selection are cleared first, then the options are reloaded with reuse and
     * an FPM refresh.
     */
    fun reloadDataAfterPuntosBankValidation() {
        viewModelScope.launch {
            clearPaymentIntentIdAndOptionsList()
            val headers = headersHelper.getHeaders(Experience.PAYMENT)
            val url = "${catalystBaseUrl}s/checkout/v2/payments/options?reuse=true&refreshFPM=true"
            // Starts a second coroutine for the reload block, which receives the URL and headers
            // built here.
            viewModelScope.launch(
                block = ReloadDataAfterPuntosBankValidationBlock(this@PaymentViewModel, url, headers)
            )
        }
    }

    /**
     * Removes the applied coupon. The result goes to RemoveCouponCollector.
     */
    fun removeCoupon() {
        viewModelScope.launch {
            val url = "${catalystBaseUrl}${
                catalystConfigData.removeCouponWithPaymentOptionNew.replace(
                    "{paymentIntentId}",
                    paymentIntentId
                )
            }?groupedPaymentOptions=true"
            val headers = headersHelper.getHeaders(Experience.PAYMENT)
            val metaData = MetaData(
                    zoneId = zoneManagerHelper.getZoneIdForMarketPlaceFlow(zoneId),
                    priceGroup = zoneManagerHelper.getPriceGroupForMarketPlaceFlow(getPriceGroup()),
                    politicalAreaId = zoneManagerHelper.getPoliticalAreaIdForMarketPlaceFlow(politicalAreaId)
                )
            val request = ApiDeleteCouponRequest(
                data = DeleteCouponData(
                    cart = CouponCart(
                        cartId = fetchCartId()
                    ),
                    unsavedPaymentMethods = if (coreUserProfileHelper.isLoggedInUser().not()) unsavedPaymentMethodList else null
                ),
                metadata = metaData
            )

            // Guests also send their unsaved methods, as in the apply body.
            paymentsRepository.removeCoupon(url, headers, request).collect(RemoveCouponCollector<Unit>(this@PaymentViewModel))
        }
    }

    /**
     * reset invoice fields
     */
    fun resetInvoiceFields() {
        // The text fields are set to empty, not null, and the spinner values to an empty
        // SpinnerData().
        tempformattedRUT.set("")
        isInValidRUT.set("")
        isInValidBusiness.set("")
        isInValidIndustry.value = SpinnerData()
        isInValidIndustryName.set("")
        isInValidDirection.set("")
        isInValidContact.set("")
        isInValidPhone.set("")
        isInValidEmail.set("")
        isInValidRegion.value = SpinnerData()
        isInValidComuna.value = SpinnerData()
    }

    /**
     * Resets the capture state to Idle so that the next result, even if equal to the last, reaches
     * the screen.
     */
    fun restartCaptureIntentFlowState() {
        viewModelScope.launch { mutableCreateCaptureIntentResponseState.emit(PaymentsResponseState.Idle) }
    }

    /**
     * Asks the current transaction manager, when there is one, to run its last event again.
     */
    fun retryLastEvent() {
        currentTransactionManager?.retryLastEvent()
    }

    /**
     * Logged-in users save to their account. Guests keep the card as an unsaved method.
     */
    fun saveCard(captureIntentId: String, paymentOptionType: PaymentOptionType, paymentOptionId: String,
                 redirectToPuntosSplitAfterSavingCmrCard: Boolean) {
        if(coreUserProfileHelper.isLoggedInUser()) {
            saveCardForLoggedInUsers(captureIntentId, paymentOptionType, paymentOptionId, redirectToPuntosSplitAfterSavingCmrCard)
        } else {
            saveCardForGuestUsers(captureIntentId, paymentOptionId, paymentOptionType)
        }
    }

    /** Saves the card captured under [publicToken] (its capture intent) for [paymentOption], as the save-card screen does. */
    fun saveCard(publicToken: String, paymentOption: SimplePaymentOption) =
        saveCard(publicToken, paymentOption.type, paymentOption.id, false)

    /**
     * Saves only the first incompatible line, using the first points-incompatible group's delivery
     * group id. A missing group id is sent as the text "null".
     */
    fun saveForLaterPuntosIncompatibleProducts() {
        viewModelScope.launch {
            val url = catalystBaseUrl + catalystConfigData.shippingSaveForLater
            val deliveryGroupId = (mutableStateOfOrderSummaryPrice.value as CartDetail)
                    .incompatibleCartLinesWithDeliveryGroup.cmrPointIncompatibleItems?.firstOrNull()?.deliveryGroupId
            // Index 0 requires checkIfCartIsIncompatibleForPuntos to have found at least one
            // incompatible line.
            val requestData = ApiData(
                    cartId = fetchCartId(),
                    deliveryGroupId = deliveryGroupId.toString(),
                    cartLineIds = listOf(incompatibleCartList[0].cartItemId.cartLineId)
            )
            val requestMetaData = Metadata(
                    politicalAreaId = politicalAreaId,
                    priceGroup = getPriceGroup(),
                    zoneId = zoneId
            )
            shippingRepository.saveDeliveryGroupForLater(
                    ApiShippingEstimateRequest(
                        data = requestData,
                        metadata = requestMetaData
                    ), url
                ).asFlow()
                .collect(PaymentViewModelSaveForLaterPuntosCollector(this@PaymentViewModel))
        }
    }
    /**
     * The PIN travels in the save body together with the card number.
     */
    fun saveGiftCard(cardNumber: String, pin: String) {
        viewModelScope.launch {
            val headerMap = headersHelper.getHeaders(Experience.PAYMENT).toMutableMap()
            val endPoint = "$catalystBaseUrl${catalystConfigData.addGiftCard}?groupedPaymentOptions=true"
            val saveCardRequest = SaveCardRequest(
                data = SaveCardRequest.RequestData(fetchCartId(), giftCardNumber = cardNumber, giftCardPIN = pin),
                metadata = optionsMetaData
            )
            // The save response is validated with the same number and pin, then the card becomes
            // the payment intent method (SaveGiftCardValidateCollector and the collectors it starts).
            paymentsRepository.saveCard(
                url = endPoint,
                headers = headerMap,
                body = saveCardRequest
            ).collect(SaveGiftCardValidateCollector(this@PaymentViewModel, cardNumber, pin, headerMap))
        }
    }

    /**
     * Sends arbitrary guest details and returns a new LiveData filled with the response.
     */
    fun saveGuestUserInfo(
        firstName: String, lastName: String, documentId: String,
        documentType: String, email: String, phoneNumber: String, userType: String,
        headerMapSaveGuest: Map<String, String>
    ): LiveData<ResponseState<Any>> {
        // With Map plus, the payment headers replace any header of the same name in
        // headerMapSaveGuest.
        val headerMap =
            headerMapSaveGuest + headersHelper.getHeaders(Experience.PAYMENT)
        val userDetailsLiveData: MutableLiveData<ResponseState<Any>> = MutableLiveData()
        val catalystAboutYouGuestEndPoint =
            "$catalystBaseUrl${catalystConfigData.saveGuestUserInfo.replace("{paymentIntentId}", paymentIntentId)}"
        // The document number is looked up without dots
        val displayDocumentNumber = documentId.replace(".", "")
        // documentDetails.first becomes dniDv, or null when empty, and documentDetails.second
        // becomes id. For "12.345.678" the lookup receives "12345678".
        val documentDetails = checkoutUtility.getDocumentDetails(displayDocumentNumber, documentType)
        val isArgentinaDNISelected = isArgentinaDNISelected()
        val documentCountryCode = checkoutUtility.getGuestDocumentCountryCode(isArgentinaDNISelected)
        val aboutYouGuestUserRequest =
            AboutYouGuestUserRequest(
                data = GuestUserData(
                    user = User(
                        document = core.mobile.cart.model.apirequest.payment.Document(
                            category = "individual",
                            country = documentCountryCode,
                            id = documentDetails.second,
                            dniDv = documentDetails.first?.nullIfEmpty(),
                            type = checkoutUtility.getGuestDocumentType(documentType, isArgentinaDNISelected)
                        ),
                        email = Email(email),
                        primaryPhone = PrimaryPhone(
                            countryCode = checkoutUtility.getGuestPhoneNumberCode(isArgentinaDNISelected()).toString(),
                            number = phoneNumber
                        ),
                        userName = UserName(firstName = firstName, lastName1 = lastName),
                        userType = userType
                    )
                )
            )
        val saveGuestDetails =
            repository.aboutYouGuestUserDetails(
                url = catalystAboutYouGuestEndPoint,
                payload = aboutYouGuestUserRequest,
                headerMap = headerMap
            )
        disposable.add(saveGuestDetails
            .subscribe { response ->
                userDetailsLiveData.value = response
            })
        return userDetailsLiveData
    }

    /**
     * The second save reads checkoutSharedPrefsHelper.getUser() after the first save and stores a copy
     * with isCatalystSession set to true, so the two calls must stay in this order.
     */
    fun saveUserProfile(userProfile: CatalystLoginVS) {
        checkoutSharedPrefsHelper.saveUserProfile(userProfile)
        checkoutSharedPrefsHelper.saveUserProfile(
            checkoutSharedPrefsHelper.getUser().copy(isCatalystSession = true)
        )
    }

    /**
     * Sets only the option id, with no card. SelectExternalYapeCollector receives the option.
     */
    fun selectExternalYapePaymentOption(paymentOption: SimplePaymentOption) {
        viewModelScope.launch {
            val headerMap = headersHelper.getHeaders(Experience.PAYMENT)
            val setPaymentIntentParam = SetPaymentIntentMethod(
                data = SetPaymentIntentMethod.PaymentIntentData(
                    paymentOptionId = paymentOption.id
                )
            )
            paymentsRepository.setPaymentIntentionMethod(
                getSetPaymentIntentMethodGroupedUrl(
                    catalystBaseUrl.toString(), paymentIntentId
                ), headerMap, setPaymentIntentParam
            )
                .collect(SelectExternalYapeCollector(this@PaymentViewModel, paymentOption))
        }
    }

    /**
     * Sends the configured timezone offset for the PIM call. The Servipag response text goes to
     * the collector.
     */
    fun selectPayAtAgencyPaymentOption(paymentOption: SimplePaymentOption, servipagResponse: String) {
        viewModelScope.launch {
            val headerMap = headersHelper.getHeaders(Experience.PAYMENT)
            // The offset is read from remote config on each call.
            val setPaymentIntentParam = SetPaymentIntentMethod(
                data = SetPaymentIntentMethod.PaymentIntentData(
                    paymentOptionId = paymentOption.id,
                    timezoneOffset = checkoutFirebaseHelper.paymentTimeZoneConfig().timeZoneOffsetPimCall
                )
            )
            paymentsRepository.setPaymentIntentionMethod(
                getSetPaymentIntentMethodGroupedUrl(
                    catalystBaseUrl.toString(), paymentIntentId
                ), headerMap, setPaymentIntentParam
            ).collect(PayAtAgencyOptionCollector(this@PaymentViewModel, paymentOption, servipagResponse))
        }
    }

    /**
     * Does nothing when the list has no PSE row. Otherwise it stores the form data, unselects the
     * cards, marks PSE selected with the bank and document names, clears selectedCard, and selects
     * PSE.
     */
    fun selectPsePaymentOption(pseData: PseData) {
        (otherPaymentOptions.value.find { it is PaymentOptionView.Pse } as? PaymentOptionView.Pse)?.let { paymentOption ->
            isPseDataAvailable.value = true
            pseDocumentType = pseData.documentType
            pseDocumentId.value = pseData.documentId
            financialInstitutionCode = pseData.financialInstitutionCode
            // Cards are unselected first, so only the PSE row shows as selected.
            cardsView.value = unselectCardsList(cardsView.value)
            // The PSE option is marked selected and shows the chosen bank and document
            otherPaymentOptions.value = otherPaymentOptions.value.map { currentPaymentOption ->
                when (currentPaymentOption) {
                    is PaymentOptionView.Pse -> currentPaymentOption.copy(
                        isSelected = true,
                        bankName = pseBanksList.value.find { it.financialInstitutionCode == pseData.financialInstitutionCode }?.financialInstitutionName.orEmpty(),
                        documentTypeName = pseDocuments.value.find { it.id == pseData.documentType }?.name.orEmpty(),
                        documentId = pseData.documentId
                    )
                    else -> currentPaymentOption
                }
            }
            // Clearing the card keeps a card-less option from carrying the previous card into the
            // transaction.
            selectedCard.value = null
            selectedPaymentOption.value = paymentOption.paymentOption
        }
    }


    /**
     * Reacts to the points switch. Turning it on applies points only for a validated user whose
     * invoice RUT is empty, with a CMR, gift (empty card id), points or unknown option. Otherwise
     * it switches off, and checks incompatible lines when the cart has several products and a
     * blocking reason.
     */
    fun setCmrUiBasedOnSwitchState(isChecked: Boolean){
        val cmrPuntosViewState =  mutableCmrPuntosViewState.value
        val selectedPaymentOptionType = selectedPaymentOption.value.type
        val isRutEmpty = invoiceBindableData.value?.rutNumber?.isEmpty() == true
        // true when the cart holds more than one product and one of the disabled reasons blocks CMR Puntos
        val hasLoyaltyPointsBool = mutableListOfCartProducts.value.size > 1 && cmrPuntosViewState.disabledReasons!!.any {
            it.type in
                    listOf(
                        CmrPuntosDisabledReasonType.UNSUPPORTED_CART_ITEM,
                        CmrPuntosDisabledReasonType.MIXED_PARTY_ITEM_IN_THE_CART,
                        CmrPuntosDisabledReasonType.THIRD_PARTY_ITEM_IN_THE_CART,
                        CmrPuntosDisabledReasonType.CANJEA_MIXED_PARTY_ITEM_IN_THE_CART
                    )
        }
        // Example: switch on, CMR selected, empty RUT and a validated user: the switch-on is
        // tracked, then any coupon is removed before points are applied.
        if(isChecked) {
            if (!isCMRPuntosSwitchEnabled.value && isFromPuntosSplitScreen.value) {
                isCMRPuntosSwitchEnabled.value = false
                isFromPuntosSplitScreen.value = false
                puntosSwitchState.value = false
                return
            }
            if((selectedPaymentOptionType == PaymentOptionType.CMR_CREDIT_CARD && isRutEmpty) ||
                    (selectedPaymentOptionType == PaymentOptionType.GIFT_CARD && selectedCard.value?.id?.isEmpty() == true && isRutEmpty) ||
                    (selectedPaymentOptionType == PaymentOptionType.CMR_POINT && isRutEmpty) || (selectedPaymentOptionType == PaymentOptionType.TYPE_NOT_KNOWN
                            && isRutEmpty)){
                if (cmrPuntosViewState.isUserValidated) {
                   checkoutAnalyticsHelper.trackCMRSwitchStatus(true)
                    removeCouponAndCallPuntosPim()
                } else if (hasLoyaltyPointsBool) {
                    puntosSwitchState.value = false
                    checkIfCartIsIncompatibleForPuntos()
                }
            }else if(hasLoyaltyPointsBool){
                puntosSwitchState.value = false
                checkIfCartIsIncompatibleForPuntos()
            }else if(selectedPaymentOptionType == PaymentOptionType.CMR_CREDIT_CARD){
                if(invoiceBindableData.value == null || invoiceBindableData.value?.rutNumber == null || invoiceBindableData.value?.rutNumber?.isEmpty() == true){
                    isCMRPuntosSwitchEnabled.value = false
                    puntosSwitchState.value = false
                }
                else{
                    isCMRPuntosSwitchEnabled.value = false
                    puntosSwitchState.value = false
                }
            }else {
                isCMRPuntosSwitchEnabled.value = false
                puntosSwitchState.value = false
            }

        }
        else{
            // When points are already applied, the switch state is left for the server answer to
            // change. The switch-off is tracked in either case.
            if(!isCMRPuntosSwitchEnabled.value){
                puntosSwitchState.value = false
            }
            checkoutAnalyticsHelper.trackCMRSwitchStatus(false)
        }
    }

    /**
     * Also changes which messages and formatting the guest form uses.
     */
    fun setDocumentType(type: SessionRegistrationConstants.Companion.DocumentType) {
        documentType = type
    }

    /**
     * The document field's visual state; the validators set DEFAULT or ERROR.
     */
    fun setDocumentViewState(newState: AddressFieldSpec) {
        documentCurrentState = newState
    }

    fun setGuestPhoneNumberState(newState: AddressFieldSpec) {
        guestPhoneCurrentState = newState
    }

    /**
     * The public setter for the Compose state isRutMalformed.
     */
    fun setRutMalformed(isMalformed: Boolean) {
        this.isRutMalformed = isMalformed
    }

    /**
     * After this, shouldShowPromiseIdExpiryToast stays false for this view model.
     */
    fun setPromiseIdExpiryToastShown() {
        showPromiseIdExpiryToast = false
    }

    fun setTooltipVisible(visible: Boolean) {
        _showTooltip.value = visible
    }


    /**
     * True when a remaining time is set and the toast has not been marked as shown.
     */
    fun shouldShowPromiseIdExpiryToast(): Boolean {
        return remainingTimeToPromiseIdExpiry.isNotBlank() && showPromiseIdExpiryToast
    }

    fun getConsentLegalTextLiveData(): LiveData<ResponseState<CatalystConsentLegalTextViewState>> = consentLegalTextLiveData


    /**
     * Only asks the screen to scroll to the consents. setTooltipVisible sets the tooltip itself.
     */
    fun showConsentTooltip() {
        viewModelScope.launch {
            _scrollToConsents.emit(Unit)
        }
    }

    /**
     * Opens or closes the PSE form sheet through its state flow.
     */
    fun showPseFormBottomSheet(show: Boolean) {
        mutableOpenPseFormBottomSheet.value = show
    }

    /**
     * A null description gives null, and a description without a dot gives a one-element list.
     */
    fun splitDateTime(description: String?): List<String>? {
        return description?.split(".")
    }

    /**
     * Hands the challenge to the SDK, and the observer receives its result.
     */
    fun start3DsChallenge(
        transactionId: String,
        payload: String,
        challengeObserver: CardinalChallengeObserver,
    ) {
        cardinalRepository.ccaContinue(transactionId, payload, challengeObserver)
    }

    /**
     * When installments are forced for CMR and the sheet has not been shown, it loads the list and
     * stops. Otherwise a new TransactionManager is made only when there is none or its queue is
     * empty, so a second tap while events are queued reuses the running one.
     */
    fun startPaymentTransaction(
        isFromInstallmentsBottomSheet: Boolean,
        payWithPuntos: Boolean,
    ) {
        // Show installment list dialog if is cmr card and installments are forced
        if (
            selectedPaymentOption.value.type == PaymentOptionType.CMR_CREDIT_CARD &&
            checkoutFirebaseHelper.getcatalystCheckoutFeatureFlags().areInstallmentsForced &&
            !wasInstallmentBottomSheetShown.value &&
            !isFromInstallmentsBottomSheet
        ) {
            getCMRCardInstallmentList(
                installment = null,
                deferredOption = null,
                wasInstallmentsExperienceForced = true,
            )
            return
        }
        // A null manager also counts as empty, so the first payment always creates one.
        if (currentTransactionManager?.readEventQueue().isNullOrEmpty()) {
            currentTransactionManager =
                TransactionManager(
                    paymentOptionType = selectedPaymentOption.value.type,
                    card = selectedCard.value,
                    coreUserProfileHelper = coreUserProfileHelper,
                    is3dRequired = selectedPaymentOption.value.threeDsFlowEnabled,
                    eventListener =
                    StartPaymentTransactionHandler(this@PaymentViewModel),
                )
            currentTransactionManager?.startTransaction()
        }
        // Points use is tracked even when a running transaction was reused.
        if (payWithPuntos) checkoutAnalyticsHelper.trackPayWithPuntos()
    }


    /**
     * Checking the box feeds the PSE continue check through isButtonActive.
     */
    fun updateCheckboxState(isChecked: Boolean) {
        mutableIsCheckboxChecked.value = isChecked
    }

    /*--------------------------------Update Installment API starts----------*/

    fun updateInstallment(
        installment: Installment,
        deferredMonths: Int,
        source: String,
    ) {
        // Commits the installment choice. installmentsWithoutInterest is true only when the quota
        // promotion of the chosen deferred option has status ENABLED. deferredMonths is that
        // option's month count. Example: 3 installments with deferred index 0 at 0 months and
        // status ENABLED sends 3, true and 0.
        viewModelScope.launch {
            // analytics
            checkoutAnalyticsHelper.trackAction(
                actionName = "installments-drawer-cta",
                contextData =
                    hashMapOf<String, Any?>(
                        "installments-drawer-cta" to "1",
                    ),
            )

            val url =
                catalystBaseUrl +
                    "s/checkout/v1/payments/payment-intents/{paymentIntentId}/update-installment"
                        .replace("{paymentIntentId}", paymentIntentId)
            val headers = headersHelper.getHeaders(Experience.PAYMENT)

            // getOrNull keeps an index out of range from throwing; such an index sends no
            // promotion.
            val orderPaySC = installment.deferred.getOrNull(deferredMonths)
            val quotaStatus = orderPaySC?.quotaPromotions?.status == "ENABLED"
            val months = orderPaySC?.month.orEmpty()
            val request =
                UpdateInstallmentRequest(
                    UpdateInstallmentRequestData(
                        numOfInstallment = installment.installment,
                        installmentsWithoutInterest = quotaStatus,
                        deferredMonths = months,
                        source = source,
                    ),
                )
            // Only a Success reaches UpdateInstallmentCollector, and loading and error states are
            // dropped here.
            paymentsRepository.updateInstallment(url, headers, request).collect { responseState ->
                when (responseState) {
                    is PaymentsResponseState.Success -> {
                        UpdateInstallmentCollector(
                            this@PaymentViewModel,
                            installment,
                            deferredMonths,
                            months,
                        ).emit(responseState)
                    }

                    else -> Unit
                }
            }
        }
    }


    /**
     * The change reaches isButtonActive through its LiveData source.
     */
    fun updateSelectedBank(bank: Bank) {
        mutableSelectedBank.value = bank
    }

    /**
     * Changing the document type clears the typed number, so the PSE continue check fails until
     * the number is typed again.
     */
    fun updateSelectedDocument(document: Document) {
        mutableSelectedDocument.value = document
        pseDocumentId.value = ""
        selectedDocumentType.set(document.name)
        isAllFieldsValid = ObservableBoolean(false)
    }
    /**
     * Maps a type name to its enum for PE, CL and CO, each with its own fallback. Other countries
     * give null.
     */
    fun getDocumentType(value: String): DocumentType? {
        return when (coreUserProfileHelper.countryCode()) {
            "PE" -> {
                when (value) {
                    DocumentType.CARNET_DE_EXTRANJERIA.name -> DocumentType.CARNET_DE_EXTRANJERIA
                    DocumentType.DNI.name -> DocumentType.DNI
                    else -> DocumentType.DNI
                }
            }
            "CL" -> {
                when (value) {
                    DocumentType.RUT.name -> DocumentType.RUT
                    DocumentType.ARGENTINA_DNI.name -> DocumentType.ARGENTINA_DNI
                    else -> DocumentType.RUT
                }
            }
            "CO" -> {
                when (value) {
                    DocumentType.CC.name -> DocumentType.CC
                    DocumentType.CE.name -> DocumentType.CE
                    else -> DocumentType.CC
                }
            }
            else -> {
                null
            }
        }
    }
    /**
     * Sends the logged-in profile as an identified user with a DNI document and no extra headers.
     */
    fun updateUserDni(document: String): LiveData<ResponseState<Any>> {
        return this.saveGuestUserInfo(
            firstName = coreUserProfileHelper.name(),
            lastName = coreUserProfileHelper.lastName(),
            documentId = document,
            documentType = DocumentType.DNI.name,
            email = coreUserProfileHelper.email(),
            phoneNumber = coreUserProfileHelper.phoneNumber(),
            userType = "identified",
            headerMapSaveGuest = emptyMap(),
        )
    }

    /**
     * An empty contact stores null and any other value is stored. The invoice is marked as
     * changed.
     */
    fun validateContact(value: String) {
        when (value) {
            "" -> {
                isInValidContact.set(null)
            }
            else -> {
                isInValidContact.set(value)
            }
        }
        invoiceDataChanged.value = true
    }
    /**
     * Copies region and comuna from the bound invoice before checking the address, so they can
     * become null.
     */
    fun validateDirection(value: String) {
        val data = invoiceBindableData.value
        isInValidRegion.value = data?.region
        isInValidComuna.value = data?.comuna
        when (value) {
            "" -> {
                isInValidDirection.set(null)
            }
            else -> {
                isInValidDirection.set(value)
            }
        }
        invoiceDataChanged.value = true
    }
    /**
     * Checks in order and stops at the first match: empty, weak, equal to the first name, to
     * first+last or last+first, to the e-mail (exact or case-insensitive) or its part before @, to
     * the document number. The character rules come last and set no message.
     */
    fun validatePassword(password: String) {
        when {
            password.isEmpty() -> {
                setParamsForInvalidPassword()
                passwordError.set(
                    checkoutUtility.getString(R.string.ingresa_una_contrase_a),
                )
            }
            checkoutUtility.isWeakPassword(password) -> {
                setParamsForInvalidPassword()
                passwordError.set(
                    checkoutUtility.getString(R.string.insecure_password),
                )
            }
            password == guestUser.get()?.firstName -> {
                setParamsForInvalidPassword()
                passwordError.set(
                    checkoutUtility.getString(R.string.password_firstname_error),
                )
            }
            // Names are joined without a space, so "AnaPerez" matches for first name Ana and last
            // name Perez.
            password == guestUser.get()?.firstName + guestUser.get()?.lastName -> {
                setParamsForInvalidPassword()
                passwordError.set(
                    checkoutUtility.getString(R.string.password_firstname_error),
                )
            }
            password == guestUser.get()?.lastName + guestUser.get()?.firstName -> {
                setParamsForInvalidPassword()
                passwordError.set(
                    checkoutUtility.getString(R.string.password_firstname_error),
                )
            }
            password == guestUser.get()?.email -> {
                setParamsForInvalidPassword()
                passwordError.set(
                    checkoutUtility.getString(R.string.password_email_same_error),
                )
            }
            // This catches the e-mail typed with different letter case.
            password.lowerCase() == guestUser.get()?.email.lowerCase() -> {
                setParamsForInvalidPassword()
                passwordError.set(
                    checkoutUtility.getString(R.string.password_email_same_error),
                )
            }
            // Example: with an e-mail whose part before @ is shop, typing "SHOP" is rejected.
            password.lowerCase() == guestUser.get()?.email.lowerCase().substringBefore('@') -> {
                setParamsForInvalidPassword()
                passwordError.set(
                    checkoutUtility.getString(R.string.password_email_same_error),
                )
            }
            password == guestUser.get()?.rutNumber -> {
                setParamsForInvalidPassword()
                passwordError.set(
                    checkoutUtility.getString(R.string.password_document_error),
                )
            }
            // The character rules clear the password but leave the previous message in place.
            !isValidPassword(password) -> {
                setParamsForInvalidPassword()
            }
            else -> {
                setParamsForValidPassword(password)
            }
        }
    }
    /*--------------------------------get guestUser api starts----------*/

    val guestUserDataState: LiveData<ResponseState<GuestUserDataViewState>> get() {
        // The LiveData is returned at once and filled later. On error an UNKNOWN error state is
        // posted.
        val resultLiveData = MutableLiveData<ResponseState<GuestUserDataViewState>>()
        // Each read of this property starts a new request and returns a new LiveData. The zone
        // values are read fresh from the selected zone.
        val zoneCartQueryParam =
            zoneManagerHelper.getZoneCartQueryParam(
                getPoliticalAreaId(),
                getZoneId(),
                getPriceGroup(),
            )

        // {cartId} in the configured path becomes the current cart id.
        val url =
            catalystBaseUrl +
                catalystConfigData
                    .getGuestUserData
                    .replace(cartIdIdentifier, fetchCartId())

        disposable.add(
            repository.getGuestUserDetails(
                url,
                zoneCartQueryParam,
                headersHelper.getHeaders(Experience.PAYMENT),
            )
                .subscribe(
                    { resultViewState ->
                        paymentsRepository.cacheApiResponse(resultViewState)
                        resultLiveData.value = resultViewState
                    },
                    {
                        resultLiveData.value = ResponseState.Error(ErrorType.UNKNOWN)
                    },
                ),
        )
        return resultLiveData
    }

}
