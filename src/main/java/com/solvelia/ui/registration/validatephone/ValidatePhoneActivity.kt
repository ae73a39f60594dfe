/*
 * Runs the phone-verification step of registration. It shows the number the code was sent to, asks
 * for a code, and fills the code in from an SMS the user agrees to share or from typing, then
 * sends it to be checked. onCreate reads the registration extras, attaches observers, prepares the
 * code field, starts the SMS consent listener and requests a code. onResume and onPause register
 * and unregister the receiver that passes consent intents back through onOtpReceived. After
 * onRegistrationSuccess, the screen loads customer details, then saves or loads an address, and
 * only then marks validation as done; a shared loading flag toggles the progress dialog.
 */
package com.solvelia.ui.registration.validatephone

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.Observable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.solvelia.R
import com.solvelia.addressv2.addressList.presentation.AddressListViewModelV2
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.cart.core.CartCallback
import com.solvelia.cart.model.CartStatus
import com.solvelia.cart.service.CartViewModel
import com.solvelia.core.base.BaseActivity
import com.solvelia.customer.model.CustomerDetail
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.database.prefrences.PrefrenceHelper
import com.solvelia.favorites.model.FavoritesStatus
import app.navigation.launchActivity
import app.ui.base.CartMode
import com.solvelia.remoteconfig.model.Config
import com.solvelia.ui.login.bottomsheet.ILoginCallback
import com.solvelia.ui.registration.RegistrationRequestModel
import com.solvelia.ui.registration.RegistrationResultViewState
import com.solvelia.ui.registration.bottomsheet.RegistrationBottomSheetViewModel
import com.solvelia.ui.webview.WebViewActivity
import com.solvelia.widget.digitview.DigitTextView
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import analytics.AnalyticsEvent
import analytics2.AnalyticsLogger
import analytics2.AnalyticsService as EventTracker
import analytics2.AnalyticsTracker
import app.data.repository.AppDataRepository as CountryPreference
import app.databinding.ActivityValidatePhoneBinding
import app.defaults.Executable
import app.shipping.CartSource
import remoteconfig.RemoteConfigManager as TottusRemoteConfig
import app.handlers.ResponseCallback
import app.handlers.CustomerViewModel
import extensions.showAnchored
import app.favorites2.FavoritesViewModel
import timber.log.Timber
import app.ui.otp.OtpListener
import app.address.util.SdkSetup
import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Success
import utils.ViewUtils
import common.FlowCollectors
import app.help.ui.HelpCenterAnalytics as WhatsAppSupportButtonAnalyticsManager
import app.help.ui.SupportViewFactory as WhatsAppSupportButtonHelper
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject

class ValidatePhoneActivity :
    BaseActivity(),
    ValidatePhoneActivityNavigator, OTPReceiveListener, HasAndroidInjector {

    @Inject lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject lateinit var validatePhoneActivityViewModel: ValidatePhoneActivityViewModel

    @Inject lateinit var registrationBottomSheetViewModel: RegistrationBottomSheetViewModel

    @Inject lateinit var customerViewModel: CustomerViewModel

    @Inject lateinit var favoritesViewModel: FavoritesViewModel

    @Inject lateinit var cartViewModel: CartViewModel

    @Inject lateinit var prefrenceHelper: PrefrenceHelper

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var iPreferenceHelper: IPrefrenceHelper

    @Inject lateinit var tagsAnalyticsManager: AnalyticsTracker

    @Inject lateinit var appAnalyticsManager: AnalyticsLogger

    @Inject lateinit var eventTracker: EventTracker

    @Inject lateinit var solveliaRemoteConfig: TottusRemoteConfig

    @Inject lateinit var baseAppDataManager: CountryPreference

    @Inject lateinit var whatsAppSupportButtonAnalyticsManager: WhatsAppSupportButtonAnalyticsManager

    /**
     * Built lazily from the injected factory, so it is first created only in the address steps
     * after registration succeeds.
     */
    private val addressListViewModelV2: AddressListViewModelV2 by viewModels {
        viewModelFactory
    }

    /**
     * Registered in onResume and unregistered in onPause; the calls must stay paired, because
     * unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    private val mySMSBroadcastReceiver = MySMSBroadcastReceiver()
    var registrationRequestModel: RegistrationRequestModel? = null
    var phoneValidationEnabled: Boolean = false
    /**
     * Holds the "key" extra, or an empty Bundle; set in onCreate and later reused by the success
     * observer, which adds the onboarding flag before passing it on.
     */
    lateinit var bundle: Bundle
    /**
     * Stays empty until onRegistrationSuccess stores the value; the analytics bundles log a null
     * or empty value as "no_status".
     */
    private var cmrStatus: String? = ""
    private var countryName: String = ""
    private var layer: String = ""
    /**
     * Null until the support button is created, and it stays null when the remote switch is off or
     * the container is missing; handleFabInteraction allows for that.
     */
    private var fab: ExtendedFloatingActionButton? = null

    var iLoginCallback: ILoginCallback? = null
    /**
     * Written by the layout listener on each layout pass and read by handleFabInteraction right
     * after.
     */
    private var keyboardOpen = false

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity starts. It receives the result of the consent screen launched by
     * onOtpReceived; on RESULT_OK with data, the SMS text is read and its code placed in the
     * field, while a refusal leaves the field unchanged.
     */
    val getContent =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                val otpView =
                    (mViewDataBinding as ActivityValidatePhoneBinding).otpInput
                val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                otpView.setOTP(extractOTP(message))
            }
        }

    private fun configureWhatsAppSupportButton() {
        // A null phoneValidation section does not equal true, so nothing is shown.
        val phoneValidationRemoteConfig = solveliaRemoteConfig.getWhatsAppChatConfig().phoneValidation
        if (phoneValidationRemoteConfig?.enableWhatsApp == true) {
            spannableWhatsappLink(phoneValidationRemoteConfig)

            // The floating button is built, and its view tracked, only when the layout contains
            // this container.
            val container = (mViewDataBinding as ActivityValidatePhoneBinding?)?.whatsAppSupportContainer
            if (container != null) {
                fab = WhatsAppSupportButtonHelper.createSupportButton(
                    context = this,
                    layout = container,
                    config = phoneValidationRemoteConfig,
                    onClickAction = {
                        whatsAppSupportButtonAnalyticsManager.trackUserInteraction(PHONE_VALIDATION)
                    },
                )
                whatsAppSupportButtonAnalyticsManager.trackWspButtonView(PHONE_VALIDATION)
            }

            // Add global layout listener to detect keyboard
            (mViewDataBinding as ActivityValidatePhoneBinding?)?.whatsAppSupportContainer?.let {
                it.viewTreeObserver.addOnGlobalLayoutListener {
                    val rect = Rect()
                    it.getWindowVisibleDisplayFrame(rect)

                    // The container's bottom minus the visible frame height is positive when part
                    // of the window is covered. Example: bottom 2000 and visible frame 0..1200
                    // give 2000 - 1200 = 800 > 0, so the keyboard counts as open and the button
                    // shrinks; a frame of 0..2000 gives 0, so it extends.
                    keyboardOpen = it.bottom - (rect.bottom - rect.top) > 0
                    handleFabInteraction()
                }
            }
        }
    }

    /**
     * Returns the first run of six digits in the message, or "" when there is none. Example: "Code
     * 123456 valid" gives "123456", "1234567" gives "123456" and "12345" gives "".
     */
    private fun extractOTP(msg: String?): String {
        val pattern: Pattern = Pattern.compile("[0-9]{6}", Pattern.CASE_INSENSITIVE)
        val matcher: Matcher = pattern.matcher(msg)

        return if (matcher.find()) {
            matcher.group(0)
        } else {
            ""
        }
    }

    /**
     * A locally saved address is sent through saveAddress; without one, the server list is loaded
     * and its last entry saved. Both paths finish the registration flow.
     */
    private fun fetchAddresses() {
        if (prefrenceHelper.isAddressObjectSaved()) {
            saveAddress(prefrenceHelper.getSavedAddressObject())
        } else {
            getSavedAddresses()
        }
    }

    /**
     * Turns on the progress dialog; the address step that follows turns it off.
     */
    private fun getCustomerDetails() {
        validatePhoneActivityViewModel.isLoading.set(true)

        customerViewModel.fetchCustomerDetails(
            callback = object : ResponseCallback<CustomerDetail> {
                override fun onSuccess(response: CustomerDetail?) {
                    fetchAddresses()
                    SdkSetup.configureSdk(baseAppDataManager, this@ValidatePhoneActivity)
                    SdkSetup.requestSdkSetup(baseAppDataManager)
                }

                // A failure is only logged and the address step still runs, so registration
                // completes without customer details and the SDK setup is skipped.
                override fun onFailure(errorMsg: String) {
                    Timber.tag(this@ValidatePhoneActivity.TAG).d("Unable to get customer details")
                    fetchAddresses()
                }
            },
        )
    }

    /**
     * The collector is attached before getAddressList is called, so the emission that the call
     * produces is not missed.
     */
    private fun getSavedAddresses() {
        validatePhoneActivityViewModel.isLoading.set(true)

        FlowCollectors.collectWithLifecycle(this, addressListViewModelV2.addressListViewState) { resource ->
            when (resource) {
                EmptyMarker -> {}
                is Success -> {
                    (resource.data as List<*>).lastOrNull()?.let { savedAddress ->
                        addressListViewModelV2.saveAddressObject(
                            addressViewState = savedAddress as AddressViewState,
                        )
                    }

                    // An empty list saves nothing, but the flow still finishes: loading stops, the
                    // login callback runs and validation is marked successful.
                    validatePhoneActivityViewModel.isLoading.set(false)
                    iLoginCallback?.isLoggedIn()
                    validatePhoneActivityViewModel.setPhoneValidationSuccess()

                    val bundle = Bundle()
                    // A null or empty status is logged as "no_status".
                    val cmrStatus = if (this.cmrStatus.isNullOrEmpty()) "no_status" else this.cmrStatus
                    bundle.putString("country", countryName)
                    bundle.putString("cmr_status", cmrStatus)
                    bundle.putString("layer", layer)
                    appAnalyticsManager.logEvent("register_success", bundle)
                }
                is ErrorResult -> {
                    // The error is only logged; on this path validation is not marked successful
                    // and the login callback is not called.
                    validatePhoneActivityViewModel.isLoading.set(false)
                    Timber.e(resource.error)
                }
            }
        }
        // Starts the load whose result the collector above handles.
        addressListViewModelV2.getAddressList()
    }

    /**
     * Disables the view bound as resendButton, then reports the failure. The label is the string
     * resource mapped from the error type, and a missing code, title, URL or HTTP method is sent
     * as an empty string.
     */
    override fun onApiFailureError(error: RegistrationResultViewState.Error) {
        val saveButton = (mViewDataBinding as ActivityValidatePhoneBinding).resendButton
        saveButton.isEnabled = false

        val action = getString(error.type.value())
        val type = error.errorCode ?: ""
        val title = error.errorModel?.title ?: ""
        val requestUrl = error.url ?: ""
        val httpMethod = error.httpMethod ?: ""

        appAnalyticsManager.trackError(
            action = "click",
            layer = "register validate phone",
            label = action,
            codigo = type,
            backendLabel = title,
            url = requestUrl,
            httpMethod = httpMethod,
        )
    }

    /**
     * Shrinks the support button to its icon while the keyboard is open and extends it otherwise;
     * it does nothing while fab is null.
     */
    private fun handleFabInteraction() {
        if (keyboardOpen) {
            fab?.shrink()
        } else {
            fab?.extend()
        }
    }

    /**
     * Setup order matters: observers are attached before sendOTPApi, so errors from the first code
     * request reach the snackbar handlers.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (mViewDataBinding as ActivityValidatePhoneBinding?)?.viewModel?.setNavigator(this)

        bundle = intent.getBundleExtra("key") ?: Bundle()
        // The extra must hold a RegistrationRequestModel under REGISTRATION_REQUEST_MODEL; the
        // cast is to a non-null type and throws if the model is absent.
        registrationRequestModel = bundle.getSerializable(REGISTRATION_REQUEST_MODEL) as RegistrationRequestModel
        validatePhoneActivityViewModel.registrationRequestModel = registrationRequestModel
        phoneValidationEnabled = solveliaRemoteConfig.isPhoneValidationEnabled()
        validatePhoneActivityViewModel.email = bundle.getString("email").orEmpty()
        countryName = iPreferenceHelper.getCountryName()
        layer = bundle.getString("layer").orEmpty()

        // Only "cl" selects the Chile prefix; any other value, or none, selects the Peru prefix.
        val phoneCountryPrefix = if (bundle.getString("country") == "cl") {
            getString(R.string.chile_phone_number_prefix)
        } else {
            getString(R.string.peru_phone_number_prefix)
        }

        // Produces the prefix, a space, and the number as formatted by ViewUtils.
        val mobileNumber = "$phoneCountryPrefix ${ViewUtils.formatPhoneNumber(
            validatePhoneActivityViewModel
                .registrationRequestModel?.phoneNumber
        )}"
        validatePhoneActivityViewModel.phoneNumber.set(mobileNumber)

        (mViewDataBinding as ActivityValidatePhoneBinding?)?.tvHelp?.let { tvHelp ->
            with(ViewUtils) {
                tvHelp.setDebouncedClick {
                    onServiceSectionClick()
                }
            }
        }

        setupObservers()
        setupOtpView()
        startSMSListener()
        sendOTPApi()
        configureWhatsAppSupportButton()
    }

    /**
     * Stops consent intents from arriving while the screen is not in the foreground; onResume
     * registers the receiver again.
     */
    override fun onPause() {
        super.onPause()
        unregisterReceiver(mySMSBroadcastReceiver)
    }

    /**
     * Stores cmrStatus before getCustomerDetails, because the success analytics built later in the
     * address steps read it. The validation event is logged with an empty bundle, while the
     * register event carries layer and sublayer. Cart and favorites are fetched with empty
     * callbacks, so their results are not used here.
     */
    override fun onRegistrationSuccess(cmrStatus: String?) {
        val bundle = Bundle()
        bundle.putString("layer", layer)
        bundle.putString(SUBLAYER, PHONE_VALIDATION)
        appAnalyticsManager.logNamedEvent(AnalyticsEvent.PHONE_VALIDATION_SUCCESS.value(), "", Bundle())
        appAnalyticsManager.logNamedEvent(AnalyticsEvent.REGISTER_SUCCESS.value(), "success", bundle)
        eventTracker.trackRegisterSuccess(null)
        this.cmrStatus = cmrStatus
        getCustomerDetails()
        saveFcmToken()
        disableGuestMode()
        cartViewModel.fetchCart(
            onStatus = object : CartCallback<List<CartStatus>> {
                override fun execute(t: List<CartStatus>) {}
            },
            doRecalculate = false,
            source = CartSource.OTHERS,
        )

        favoritesViewModel.fetchFavorites(
            callback = object : Executable {
                override fun execute(holder: Any?) {}
            },
            fields = null,
        )
    }

    /**
     * Used before error snackbars are shown; it hides the keyboard both through the window input
     * mode and directly.
     */
    private fun hideSoftInput() = with(window) {
        setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN,
        )
        ViewUtils.hideKeyboard(this@ValidatePhoneActivity)
    }

    override fun onResume() {
        super.onResume()

        // Set before registering so the first broadcast already has a listener.
        mySMSBroadcastReceiver.otpListener = this

        // Android 13 and later require an explicit export flag; RECEIVER_NOT_EXPORTED keeps other
        // apps from delivering to this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                mySMSBroadcastReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                RECEIVER_NOT_EXPORTED,
            )
        } else {
            // Older versions instead require the sender to hold SmsRetriever.SEND_PERMISSION.
            registerReceiver(
                mySMSBroadcastReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null,
            )
        }
    }

    /**
     * Clears the field, restarts the consent listener so the next SMS can be caught, then requests
     * a new code.
     */
    override fun resendOTP() {
        (mViewDataBinding as ActivityValidatePhoneBinding?)?.otpInput?.reset()
        (mViewDataBinding as ActivityValidatePhoneBinding?)?.otpInput?.setOTP("")
        startSMSListener()
        sendOTPApi()
    }

    /**
     * Logs the tap and passes the entered code, which is null when the binding is missing, to the
     * view model. It also runs automatically when the field is complete.
     */
    override fun validatePhoneClicked() {
        tagsAnalyticsManager.logUserInteraction(
            action = "click",
            layer = layer,
            label = "continuar",
            sublayer = PHONE_VALIDATION,
        )

        val otp = (mViewDataBinding as ActivityValidatePhoneBinding?)?.otpInput?.otp

        validatePhoneActivityViewModel.validateOtpAndRegister(otp)
    }

    private fun disableGuestMode() {
        iPreferenceHelper.setGuestMode(false)
    }

    private fun getMaskedNumber(phoneNumber: String?): String? =
        phoneNumber?.replaceRange(1, 5, " ****")

    override fun getViewModel(): ValidatePhoneActivityViewModel = validatePhoneActivityViewModel

    override fun getBindingVariable(): Int = 219

    override fun getLayoutId(): Int = R.layout.activity_validate_phone

    private fun sendOTPApi() {
        validatePhoneActivityViewModel.sendOTPService()
    }

    private fun startSMSListener() {
        // Passing null to startSmsUserConsent means messages from any sender are considered.
        val client = SmsRetriever.getClient(this)
        client.startSmsUserConsent(null /* or phone number for filtering messages */)
    }

    /**
     * Called by the receiver with the consent intent; launching it shows the system prompt, and
     * the result comes back through getContent.
     */
    override fun onOtpReceived(otpIntent: Intent) {
        getContent.launch(otpIntent)
    }

    /**
     * A timeout is only logged; the user can still type the code or request a new one.
     */
    override fun onOtpTimeout() {
        Timber.w("OTP listener Time out")
    }

    /**
     * Reports the same way as the other overload, but the type comes from a cast of errorType,
     * which throws when it is null or of another type. The URL is passed as is and may be null,
     * unlike the other fields.
     */
    override fun onApiFailureError(error: ErrorResult) {
        val type = error.data?.errorType as RegistrationResultViewState.Error.Type

        val saveButton = (mViewDataBinding as ActivityValidatePhoneBinding).resendButton
        saveButton.isEnabled = false

        val action = getString(type.value())
        val code = error.data?.code ?: ""
        val title = error.data?.title ?: ""
        val requestUrl = error.data?.requestUrl
        val httpMethod = error.data?.httpMethod ?: ""

        appAnalyticsManager.trackError(
            action = "click",
            layer = "register validate phone",
            label = action,
            codigo = code,
            backendLabel = title,
            url = requestUrl,
            httpMethod = httpMethod,
        )
    }

    /**
     * Each LiveData observer is bound to this activity's lifecycle; the loading callback runs on
     * every change to isLoading.
     */
    private fun setupObservers() {
        validatePhoneActivityViewModel.isLoading.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, i: Int) {
                    // Reads the flag through mViewModel: true shows the dialog, while false or
                    // null dismisses it.
                    if (mViewModel?.isLoading?.get() == true) {
                        showProgressDialog()
                    } else {
                        dismissProgressDialog()
                    }
                }
            },
        )

        validatePhoneActivityViewModel.otpValidationSuccess.observe(
            this,
            {
                // Adds the onboarding flag to the bundle read in onCreate, so this observer
                // depends on onCreate having run first.
                bundle.putString("onboardingFlow", "REGISTRATION_SUCCESS")
                dismissProgressDialog()
                launchActivity(CartMode.HOME, true, bundle, true)
            },
        )

        // The three error streams are handled the same way: hide the keyboard and show the
        // message, with null shown as an empty string.
        validatePhoneActivityViewModel.otpValidationError.observe(
            this,
            {
                hideSoftInput()
                showSnackbar(it.orEmpty())
            },
        )

        validatePhoneActivityViewModel.otpSentError.observe(
            this,
            {
                hideSoftInput()
                showSnackbar(it.orEmpty())
            },
        )

        validatePhoneActivityViewModel.otpGenerationLocked.observe(
            this,
            {
                hideSoftInput()
                showSnackbar(it.orEmpty())
            },
        )

        validatePhoneActivityViewModel.incorrectOtp.observe(
            this,
            {
                // On a wrong code the keyboard is kept up and the digits are cleared; the message
                // is anchored to the toolbar's anchor view and is not shown when that view is
                // absent.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

                (mViewDataBinding as ActivityValidatePhoneBinding?)?.otpInput?.clearDigits()

                (mViewDataBinding as ActivityValidatePhoneBinding?)?.toolbar?.getAnchorView()?.let { anchorViewOnUserAccount ->
                    showAnchored(it, anchorViewOnUserAccount)
                }
            },
        )
    }

    /**
     * Only the second section (index 1) is searched, which requires at least two sections. An item
     * opens a page only if it has the customer-service id, is visible to anonymous users, has a
     * non-blank URL and the activity is at least STARTED; each matching item opens its own page.
     */
    private fun onServiceSectionClick() {
        val myAccountRemoteConfig = this.solveliaRemoteConfig.getMyAccountResponse()

        myAccountRemoteConfig.sections.takeIf { it.size > 1 }?.let { myAccountRemoteConfig ->
            myAccountRemoteConfig[1].forEach { item ->
                if (item.id == "ACC_CUSTOMER_SERVICE" && item.showForAnonymousUser) {
                    if (item.url.isNotEmpty() && item.url.isNotBlank()) {
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                            WebViewActivity.open(
                                context = this,
                                url = item.url,
                                title = item.title,
                            )
                        }
                    }
                }
            }
        }
    }

    private fun setupOtpView() {
        // The keyboard is shown and the code field focused as soon as the screen opens.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE,
        )
        (mViewDataBinding as ActivityValidatePhoneBinding).otpInput.requestFocus()
        (mViewDataBinding as ActivityValidatePhoneBinding).otpInput
            .setOtpListener(
                object : OtpListener {
                    override fun onInteractionListener() {
                        val saveButton = (mViewDataBinding as ActivityValidatePhoneBinding).resendButton

                        val otpView = (mViewDataBinding as ActivityValidatePhoneBinding).otpInput

                        // Enabled only when the entered length equals the otp_size resource; a
                        // null code keeps the button disabled.
                        saveButton.isEnabled =
                            otpView.otp?.length == resources.getInteger(R.integer.otp_size)
                    }

                    // A completed code is submitted without a tap.
                    override fun onOTPComplete(otp: String) {
                        validatePhoneClicked()
                    }
                },
            )
    }

    /**
     * The analytics bundle is built first from cmrStatus, country and layer, and the collector is
     * attached before saveAddressWith triggers it. Both Success and ErrorResult stop loading and
     * log "register_success"; only ErrorResult calls loginFailed, and it skips
     * setPhoneValidationSuccess.
     */
    private fun saveAddress(addressViewState: AddressViewState) {
        val bundle = bundleOf()
        val cmrStatus = if (this.cmrStatus.isNullOrEmpty()) "no_status" else this.cmrStatus
        bundle.putString("country", countryName)
        bundle.putString("cmr_status", cmrStatus)
        bundle.putString("layer", layer)

        FlowCollectors.collectWithLifecycle(this, addressListViewModelV2.addressListViewState) { resource ->
            when (resource) {
                // An EmptyMarker emission turns the progress dialog on again.
                EmptyMarker -> {
                    validatePhoneActivityViewModel.isLoading.set(true)
                }
                is Success -> {
                    (resource.data as List<*>)
                        .lastOrNull()
                        ?.let {
                            addressListViewModelV2.saveAddressObject(it as AddressViewState)
                        }

                    validatePhoneActivityViewModel.isLoading.set(false)
                    iLoginCallback?.isLoggedIn()
                    validatePhoneActivityViewModel.setPhoneValidationSuccess()
                    appAnalyticsManager.logEvent("register_success", bundle)
                }

                is ErrorResult -> {
                    iLoginCallback?.loginFailed()
                    validatePhoneActivityViewModel.isLoading.set(false)
                    appAnalyticsManager.logEvent("register_success", bundle)
                }
            }
        }
        addressListViewModelV2.saveAddressWith(addressViewState = addressViewState)
    }

    /**
     * Returns the injected dispatcher so fragments hosted here can be injected.
     */
    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    /**
     * The result is only logged; a failure does not change the registration flow.
     */
    fun saveFcmToken() {
        customerViewModel.saveFcmToken(
            object : ResponseCallback<CustomerDetail> {
                override fun onSuccess(response: CustomerDetail?) {
                    Timber.tag("Save Fcm token").d("Success")
                }

                override fun onFailure(errorMsg: String) {
                    Timber.tag("Save Fcm token").d(errorMsg)
                }
            },
        )
    }

    /**
     * Runs only when the link view exists: it shows the link and icon, hides the error and help
     * texts, and then applies the support link with click tracking.
     */
    private fun spannableWhatsappLink(phoneValidationRemoteConfig: Config) {
        (mViewDataBinding as ActivityValidatePhoneBinding?)?.tvWhatsAppLink?.let {
            (mViewDataBinding as ActivityValidatePhoneBinding?)?.tvWhatsAppLink?.visibility = View.VISIBLE
            (mViewDataBinding as ActivityValidatePhoneBinding?)?.ivWhatsapIcon?.visibility = View.VISIBLE
            (mViewDataBinding as ActivityValidatePhoneBinding?)?.tvError?.visibility = View.GONE
            (mViewDataBinding as ActivityValidatePhoneBinding?)?.tvHelp?.visibility = View.GONE
            whatsAppSupportButtonAnalyticsManager.trackHelpCenterView(PHONE_VALIDATION)
            val htmlAppDownload = getString(R.string.need_help)
            val htmlAppDownloadBold = getString(R.string.account_creation)

            WhatsAppSupportButtonHelper.applySupportLink(
                context = this@ValidatePhoneActivity,
                textView = it,
                linkText = htmlAppDownload,
                spanText = htmlAppDownloadBold,
                config = phoneValidationRemoteConfig,
            ) {
                whatsAppSupportButtonAnalyticsManager.trackHelpCenterClick(PHONE_VALIDATION)
            }
        }
    }

    /**
     * REGISTRATION_REQUEST_MODEL is the key the incoming bundle must use; PHONE_VALIDATION is the
     * sublayer and screen name sent with analytics events.
     */
    companion object {
        const val REGISTRATION_REQUEST_MODEL: String = "registration_request_model"
        const val PHONE_VALIDATION: String = "phone_validation"
        const val SUBLAYER: String = "sublayer"
    }
}
