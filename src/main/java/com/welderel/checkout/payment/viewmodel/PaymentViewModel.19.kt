package com.welderel.checkout.payment.viewmodel

import Rl.CompositeDisposable
import W6.ToastState
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.welderel.base.common.Tenants
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.BuildConfig
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.payment.YapeErrorCodes
import com.welderel.checkout.payment.event_handlers.SignalEventHandler
import com.welderel.checkout.payment.util.PaymentNavigator
import com.welderel.checkout.payment.viewstate.YapeErrorState
import com.welderel.checkout.shipping.ShippingUtils
import core.mobile.address.ShippingAddressRepository
import core.mobile.address.model.ui.GeoData
import core.mobile.cart.model.CartPrice
import core.mobile.common.ErrorBody
import core.mobile.common.ResponseState
import core.mobile.common.orFalse
import core.mobile.config.ConfigManager
import core.mobile.payment.api.PaymentRepository
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.ServipagDetailsViewState
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import s0.MutableState
import s0.getValue
import s0.mutableStateOf
import um.MutableSharedFlow
import um.MutableStateFlow
import um.StateFlow
import um.asStateFlow

@Suppress("FunctionName")
class PaymentViewModel @Inject constructor(
    internal val checkoutFirebaseHelper: CheckoutFirebaseRCManager,
    internal val repository: PaymentRepository,
    private val shippingAddressRepository: ShippingAddressRepository,
    internal val headersHelper: HeadersHelper
) : BaseViewModel<PaymentNavigator>() {

    val unauthorizedEventErrorHandlerFromInvoiceBottomSheet: SignalEventHandler = SignalEventHandler()

    var specialProductType: String = ""
        private set

    var isMasterCuotaOpenToggleStatus: Boolean = false
    var isInstallmentRuleAppliedToggleOn: Boolean =
        checkoutFirebaseHelper.paymentTimeZoneConfig().isEnableInstallmentRule

    private var preferredMethodId: String = ""
    private var preferredOptionId: String = ""

    var radioButtonMapLiveData = MutableLiveData<Map<String, Boolean>>()
    var payButtonStateNavigator = MutableLiveData<WalletPayButtonState>()

    // Cart
    val cartTotalSummaryPriceLiveData = MutableLiveData<String?>()
    private val disposable = CompositeDisposable()
    var wasGuestUserFormSaved: Boolean = false

    var newOrderDetails: NewOrderDetails? = null

    private val selectedPaymentOptionIdFlow = MutableStateFlow<String?>(null)
    fun getCurrentPaymentOptionId(): String? = selectedPaymentOptionIdFlow.value
    fun getSelectedPaymentOptionId(): String? = selectedPaymentOptionIdFlow.value


    val expandShippingSectionLiveData =
        MediatorLiveData<Event<Boolean>>()

    val showGuestUserBottomSheetForMalformedDataFlow = MutableSharedFlow<String>()

    /**
     * Seeded with the connectivity status at construction, and observeNetworkChange is started
     * once from inside the initialiser.
     */
    val isOnline: StateFlow<Boolean> =
        MutableStateFlow(NetworkUtils.isOnline).also {
            observeNetworkChange()
        }

    private val servipagUrl = checkoutFirebaseHelper.paymentTimeZoneConfig().servipagUrl
    /**
     * Keeps servipagUrl only up to the first occurrence of APP_VERSION_NAME. For example,
     * "a/b/<version>/c" becomes "a/b/". The configured URL must contain the version name,
     * otherwise indexOf returns -1 and substring throws while this view model is being
     * constructed.
     */
    val servipagWebUrl: String =
        servipagUrl.substring(0, servipagUrl.indexOf(BuildConfig.APP_VERSION_NAME))

    /**
     * Uses the same prefix as servipagWebUrl with "commitData" appended, so "a/b/<version>/c"
     * gives "a/b/commitData".
     */
    val successUrl: String =
        servipagUrl.substring(0, servipagUrl.indexOf(BuildConfig.APP_VERSION_NAME))
        .plus("commitData")

    var invoiceType: String? = LEGAL_INVOICE_VALUE
    val isCheckboxChecked: LiveData<Boolean> = MutableLiveData()
    var razonSocialName = ""
    var rut = ""
    var tempformattedRUT = ObservableField<String>("")
    val isAllFieldValid = ObservableBoolean(false)
    var isAllFieldsValid = ObservableBoolean(false)
    var typeOfUser = ""
    /**
     * The remote config value is read once, on first access, and kept for the life of the view
     * model.
     */
    val shouldHideInvoiceSection: Boolean by checkoutFirebaseHelper.shouldHideInvoiceSection().lazy()
    /**
     * Mirrors isCheckboxChecked, except that it forces true when the invoice section is hidden.
     * Because isCheckboxChecked starts without a value, this has no value until the checkbox
     * source first emits.
     */
    val isButtonActive = MediatorLiveData<Boolean>().apply {
        addSource(isCheckboxChecked) { value ->
            this.value = if (shouldHideInvoiceSection) true else value
        }
    }

    var isCMRPuntosSwitchEnabled: MutableState<Boolean> = mutableStateOf(false)
    val showPuntosRevalidationDialogSignal: SignalEventHandler = SignalEventHandler()
    val noTacProgramCMRPuntosFlowUpdate: SignalEventHandler = SignalEventHandler()

    val cmrInfoFlow = MutableStateFlow<CmrInfo?>(null)

    val currentPaymentOptionIdFlow = MutableStateFlow<String?>(null)
    val puntosCreditDetailViewStateFlow = MutableStateFlow<PuntosCreditDetailViewState?>(null)

    /**
     * Installments start at 1, the single-payment case.
     */
    val numberOfInstallmentsSelected = MutableStateFlow(1)
    val cmrProgramResponseList = mutableListOf<CmrProgramDetailsDto?>()
    val selectedMonthlyPlansCmrPointsDTO = MutableStateFlow<CmrPlanPointsDto?>(null)
    val cmrPuntosCreditDetail = MutableStateFlow<CmrPointsUserCase?>(null)
    val monthlyCmrPointDto = MutableStateFlow<CmrPlanPointsDto?>(null)
    val installmentsInfo = MutableStateFlow<MutableList<CmrPlanPointsDto?>>(mutableListOf())

    val cmrDetailFlow: MutableStateFlow<CmrDetails> = MutableStateFlow(CmrDetails())

    //ComboCmr
    val openMonthlyPlansBottomSheet = MutableStateFlow(false)

    val loading = MutableLiveData<Event<Pair<Boolean, String?>>>()
    var fingerprintCybersourceViewState: FingerprintCybersourceViewState? = null

    val shouldShowIncompatibleCartLineDialogForCoupon = mutableStateOf(false)
    val shouldShowMixedCaseForIncompatibleCartLineDialogForCoupon = mutableStateOf(false)
    val shouldShowCartValueExceededAlertDialog = mutableStateOf(false)
    var showRedeemBottomSheet = mutableStateOf(false)
    val setPaymentIntentMethodResponseState = MutableSharedFlow<ResponseState<*>>()
    private val executedChallenges = mutableSetOf<String>()
    var shouldShowTokenizationErrorDialog = mutableStateOf(false)
    var shouldShowDeleteCardDialog = mutableStateOf(false)
    val showInstallmentBottomSheet = mutableStateOf(false)
    val wasInstallmentBottomSheetShown = mutableStateOf(false)
    val showIncompatibleInstallmentsPromoDialog = mutableStateOf(false)
    val toastState = ToastState()
    val showAddDebitCardBottomSheet = mutableStateOf(false)
    val showAddCardBottomSheet = mutableStateOf(false)
    val showTooltip: StateFlow<Boolean> = MutableStateFlow(false)
    val validatePasswordLabelLiveData: LiveData<String> = MutableLiveData()
    val updateInstallmentResponseState = MutableSharedFlow<ResponseState<*>>()

    @Inject
    internal lateinit var dispatcherProvider: CoroutineDispatcherProvider

    fun getServipagDetails(): LiveData<ResponseState<ServipagDetailsViewState>?> {
        val endpoint: String = getCatalystConfigData().getServipagDetails
        val url: String = catalystBaseUrl + endpoint
        val timeZoneOffset =
            checkoutFirebaseHelper.paymentTimeZoneConfig().timeZoneOffset
        // The offset comes from remote config and is sent under the key "timezoneOffset".
        val params = hashMapOf(
            "timezoneOffset" to timeZoneOffset
        )
        // Each call returns a new LiveData, and its subscription is held in disposable.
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
     * Errors are turned into ResponseState.Error, so callers always receive a state. A null
     * endPoint is appended as the text "null".
     */
    fun getShippingDropDownData(endPoint: String?): MutableLiveData<ResponseState<List<GeoData>>> {
        val mutableLiveData = MutableLiveData<ResponseState<List<GeoData>>>()
        val url: String = catalystBaseUrl + endPoint
        disposable.add(
            shippingAddressRepository.getGeoData(url)
                .subscribe({
                    mutableLiveData.value = it
                }, {
                    mutableLiveData.value = ResponseState.Error(it)
                })
        )
        return mutableLiveData
    }

    fun getCmrPrice() = viewState.value?.viewState?.cmrPrice.orEmpty()

    /**
     * Both ids must match the stored preferred pair; a match on the method alone is not enough.
     */
    fun getShouldShowPreferredPaymentSwitch(selectedPaymentOptionId: String, selectedPaymentMethodId: String): Boolean {
        val shouldShowSwitch =
            (preferredMethodId == selectedPaymentMethodId) &&
                    (preferredOptionId == selectedPaymentOptionId)
        return shouldShowSwitch
    }

    /**
     * An unknown delivery method yields "". For express delivery, the description is lowercased
     * and then its first letter is capitalised, so "EXPRESS TODAY" becomes "Express today".
     */
    fun getTitleDeliveryOptions(
        deliveryMethod: String?,
        deliveryDescription: String?, fromDate: String, toDate: String
    ): String {
        return when (deliveryMethod) {
            "storePickUp" -> formatDeliveryOptionTitle(getDeliveryDate(deliveryDescription?.lowercase(Locale.getDefault()), "storePickUp", fromDate, ""))
            "expressSameDayDelivery" -> deliveryDescription?.lowercase()?.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }.let {
                formatDeliveryOptionTitle(it.orEmpty()) }
            "homeDeliveryDateRange" -> formatDeliveryOptionTitle(getDeliveryDate(deliveryDescription?.lowercase(Locale.getDefault()), "homeDeliveryDateRange", fromDate, toDate))
            "homeDeliverySpecificDateTime" -> formatDeliveryOptionTitle(getDeliveryDate(ShippingUtils.getDateWithMonth("EEEE dd 'de' MMM", fromDate),
                "homeDeliverySpecificDateTime", fromDate, ""))
            else -> ""
        }
    }

    /**
     * The CMR price is shown only when it is non-empty and the option is one of the three listed
     * types. Otherwise the regular price is used, and "" is returned if that is null too.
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
     * For homeDeliveryDateRange, toDate is reformatted to dd/MM and appended after " and ". For
     * homeDeliverySpecificDateTime, the caller passes an already formatted date as deliveryDetail.
     */
    private fun getDeliveryDate(deliveryDetail: String?, shippingOptionType: String, selectedDate: String, toDate: String): String {
        return when (shippingOptionType) {
            "homeDeliveryDateRange" -> {
                val monthEnd = getDate(toDate, "dd/MM")
                DELIVERY_ARRIVING + "$deliveryDetail" + " " + Text.AND + " " + "$monthEnd"
            }
            "storePickUp" -> {
                val apm = CheckoutTextType.LABEL_12AM.text
                val pm = CheckoutTextType.LABEL_12PM.text
                // deliveryDetail arrives lowercased from getTitleDeliveryOptions. An unmatched
                // value leaves the arriving label followed by a trailing space.
                val doMain = when (deliveryDetail) {
                    _48_hours -> "${CheckoutTextMediator.getText(CheckoutTextType.LABEL_48HOURS)} $AND $apm"
                    _24_hours -> "${CheckoutTextMediator.getText(CheckoutTextType.LABEL_24HOURS)} $AND $apm"
                    TODAY_AFTER_12PM -> "${CheckoutTextMediator.getText(CheckoutTextType.LABEL_AFTER)} $pm"
                    TODAY_BEFORE_12PM -> "${CheckoutTextMediator.getText(CheckoutTextType.LABEL_BEFORE)} $pm"
                    else -> ""
                }

                "${CheckoutTextMediator.getText(CheckoutTextType.LABEL_ARRIVING)} $doMain"
            }
            "homeDeliverySpecificDateTime" -> {
                DELIVERY_ARRIVING + "$deliveryDetail"
            }
            else ->  ""
        }
    }

    fun handleExternalYapeErrors(
        errorBody: List<ErrorBody>,
        context: Context
    ){
        // Only the first error in the list is mapped, and an empty list maps an empty code.
        // Invalid input and server errors offer a retry button; all other mapped codes offer
        // accept.
        val errorCode =
            when (YapeErrorCodes.getYapeErrorCode(errorBody.firstOrNull()?.code.orEmpty())) {
                YapeErrorCodes.PAYMENTS_PSP_INVALID_INPUT -> {
                    YapeErrorState(
                        errorTitle = context.getString(R.string.incorrect_data),
                        errorMessage = context.getString(R.string.incorrect_data_try_again),
                        positiveButtonText = context.getString(R.string.retry)
                    )
                }
                YapeErrorCodes.PAYMENTS_PSP_INVALID_CODE -> YapeErrorState(
                    errorTitle = context.getString(R.string.incorrect_code),
                    errorMessage = context.getString(R.string.incorrect_approval_code_msg),
                    positiveButtonText = context.getString(R.string.accept)
                )
                YapeErrorCodes.PAYMENTS_PSP_INVALID_CODE_LIMIT_EXEEDED -> YapeErrorState(
                    errorTitle = context.getString(R.string.attempts_exceeded),
                    errorMessage = context.getString(R.string.exceeded_atempts_acc_lock_msg),
                    positiveButtonText = context.getString(R.string.accept)
                )
                YapeErrorCodes.PAYMENTS_PSP_BLOCKED_CODE -> YapeErrorState(
                    errorTitle = context.getString(R.string.code_locked),
                    errorMessage = context.getString(R.string.exceeded_atempts_acc_lock_msg),
                    positiveButtonText = context.getString(R.string.accept)
                )
                YapeErrorCodes.PAYMENTS_PSP_INACTIVE_ACCOUNT -> YapeErrorState(
                    errorTitle = context.getString(R.string.inactive_yape_acc),
                    errorMessage = context.getString(R.string.inactive_acc_msg),
                    positiveButtonText = context.getString(R.string.accept)
                )
                YapeErrorCodes.PAYMENTS_PSP_REJECTED_ACCOUNT -> YapeErrorState(
                    errorTitle = context.getString(R.string.problem_with_yape_acc),
                    errorMessage = context.getString(R.string.problem_with_yape_acc_msg),
                    positiveButtonText = context.getString(R.string.accept)
                )
                YapeErrorCodes.PAYMENTS_PSP_ACCOUNT_NOT_FOUND -> YapeErrorState(
                    errorTitle = context.getString(R.string.acc_not_found),
                    errorMessage = context.getString(R.string.yape_acc_not_found_msg),
                    positiveButtonText = context.getString(R.string.accept)
                )
                YapeErrorCodes.PAYMENTS_PSP_DAILY_LIMIT_EXCEEDED -> YapeErrorState(
                    errorTitle = context.getString(R.string.limit_exceeded),
                    errorMessage = context.getString(R.string.purchase_limit_exceeded_msg),
                    positiveButtonText = context.getString(R.string.accept)
                )
                YapeErrorCodes.PAYMENTS_PSP_INTERNAL_SERVER_ERROR, YapeErrorCodes.VALIDATE_USER_UNKNOWN_ERROR -> YapeErrorState(
                    errorTitle = context.getString(R.string.system_error),
                    errorMessage = context.getString(R.string.system_error_try_again),
                    positiveButtonText = context.getString(R.string.retry)
                )
                else -> null
            }
        // An unmapped code stores null, which replaces any error state already published.
        mutableYapeErrorState.value = errorCode
    }

    fun hideAddCardBottomSheets(){
        showAddCardBottomSheet.value = false
        showAddDebitCardBottomSheet.value = false
    }

    /**
     * The progress bar is hidden on every path before the success or failure callback. A null
     * result or an empty key counts as failure. The key must equal "USER_REGISTERED" exactly to
     * report the user as registered.
     */
    @SuppressLint("CheckResult")
    fun validateUserId(
        fragment: FragmentManager?,
        email: String,
        listener: ValidateUserResultListener
    ) {
        val endpoint = checkoutFirebaseHelper.catalystSplunk().validateUserEmail
        val params = HashMap<String, String>()
        val baseUrl: String = catalystBaseUrl + endpoint
        listener.onShowProgressBar()
        // Headers come from a fresh HeadersHelper with the CHECKOUT experience, not from the
        // injected headersHelper.
        val headersHelper = HeadersHelper()
        disposable.add(
            repository.validateUserId(baseUrl, email, params, headersHelper.getHeaders(
                Experience.CHECKOUT))
                .subscribe({
                    listener.onHideProgressBar()
                    if (it == null) {
                        listener.onValidateFailed()
                        return@subscribe
                    }
                    if (it != null &&
                            !TextUtils.isEmpty(it.key)) {
                        // Data is split on ":" into a list, and a null value gives an empty list.
                        listener.onValidateSuccessful(it.key.equals("USER_REGISTERED")
                                , it.data?.split(":") ?: emptyList())
                    } else {
                        listener.onValidateFailed()
                    }
                }, {
                    listener.onHideProgressBar()
                    listener.onValidateFailed()
                })
        )
    }
    /**
     * api validation method
     */
    @SuppressLint("CheckResult")
    fun accerlionCustomerValidation(
        activity: FragmentActivity?,
        fragment: FragmentManager?,
        token: String?,
        accerlionCustomerBody: AccerlionCustomerBody
    ) {
        // Validation posts to the same updatePassword config endpoint on CHECKOUT_BASE_URL that
        // updatePassword uses.
        val updatePasswordEndpoint = checkoutFirebaseHelper.catalystValidateUser().updatePassword
        val endpoint =
            BuildConfig.CHECKOUT_BASE_URL + updatePasswordEndpoint
        // A null token is sent as the text "Bearer null".
        val value =
            "Bearer $token"
        // The repository call returns a nullable value, so a null result skips subscribe and the
        // !! throws.
        disposable.add(
            repository.accerlionCustomerValidation(endpoint, value, accerlionCustomerBody)
                ?.subscribe({
                    // The password update starts only after validation succeeds, and it reuses the
                    // same body's user and password.
                    updatePassword(token, accerlionCustomerBody)
                }, {
                })!!
        )
    }

    @SuppressLint("CheckResult")
    private fun updatePassword(token: String?, accerlionCustomerBody: AccerlionCustomerBody) {
        val updatePasswordEndpoint = checkoutFirebaseHelper.catalystValidateUser().updatePassword
        val endpoint = BuildConfig.CHECKOUT_BASE_URL + updatePasswordEndpoint
        // As above, a null from the repository makes the !! throw before anything is added to
        // disposable.
        disposable.add(
            repository.updatePassword(endpoint, accerlionCustomerBody.getUser(), accerlionCustomerBody.getPassword())
                ?.subscribe({ result: String? ->
                }) { onError: Throwable? ->
                }!!
        )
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
     * The input must be yyyy-MM-dd. A mismatch makes parse throw, while a null pattern returns
     * null. The output uses the device locale; for example, a yyyy-MM-dd date with pattern "dd/MM"
     * is printed day first, then month.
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
     * False when the view state or its option list is null, as well as when the list is empty.
     */
    fun shouldShowPaymentContainer() = viewState.value?.allPaymentOptionViewState?.isEmpty() == false

    /**
     * The zone id is read from shared preferences once, on first access, so later writes are not
     * reflected here.
     */
    val zoneId: String by getShipSharedPrefs().getString(ShippingConstants.ZONE_ID, ShippingConstants.DEFAULT_STRING_VALUE).lazy()
    /**
     * The code and the phone number are read once, at construction. The property has no setter, so
     * the value stays fixed for this instance.
     */
    val yapeCode: String by mutableStateOf(getShipSharedPrefs().getString(ShippingConstants.YAPE_CODE, ShippingConstants.DEFAULT_STRING_VALUE))
    val yapePhoneNumber: String by mutableStateOf(getShipSharedPrefs().getString(ShippingConstants.YAPE_PHONE_NUMBER, ShippingConstants.DEFAULT_STRING_VALUE))

    private val mutableYapeErrorState = MutableStateFlow<YapeErrorState?>(null)
    val yapeErrorState = mutableYapeErrorState.asStateFlow()
    /**
     * Membership is checked by transaction id in executedChallenges.
     */
    fun hasExecutedChallenge(transactionId: String) = executedChallenges.contains(transactionId)

    /**
     * Requires both the config flag and the WELDEREL tenant, and a null flag counts as false.
     */
    fun isArgentinaDNIEnabled(): Boolean{
        val config = checkoutFirebaseHelper.paymentTimeZoneConfig()
        return config.isArgentinaDNIEnabled.orFalse() && Tenants.WELDEREL == ConfigManager.tenantId
    }


    val showMandatoryConsentsAsDisabled: Boolean by checkoutFirebaseHelper.mandatoryConsentAsDisabled().lazy()
    /**
     * Defaults to true when the preference key is absent, and is read once, lazily.
     */
    val isGuestUserView: Boolean by getShipSharedPrefs().getBoolean(NE_EMAIL_EXIST, true).lazy()
}
