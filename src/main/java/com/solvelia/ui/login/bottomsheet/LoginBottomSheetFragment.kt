/*
 * Shows the e-mail and password login as a full-screen bottom sheet, turns the view model's
 * failure types into messages, and after a successful login runs a chain of asynchronous steps
 * before closing. Success saves login flags and analytics, then saves the stored address or
 * fetches customer details, syncs that address's zone, merges and reloads the cart, and asks for
 * delivery availability; most steps start from the observer or callback of the step before. The
 * isLoading flag shared with LoginBottomSheetViewModel is raised and cleared along that chain and
 * decides whether the sheet can be cancelled. Launch arguments read in onViewCreated choose how
 * back, cancel and the final close behave.
 */
package com.solvelia.ui.login.bottomsheet

import analytics2.AnalyticsLogger
import analytics2.AnalyticsService as AnalyticsSource
import analytics2.AnalyticsTracker
import analytics2.AnalyticsUtils
import analytics.LoginEvent
import analytics2.UserPropertiesReporter
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.databinding.Observable
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.dispatch2.StatusMessageView
import app.base.BaseBottomSheetFragment
import app.databinding.LoginBottomSheetBinding
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.installations.FirebaseInstallations
import com.welderel.base.BR
import com.solvelia.R
import com.solvelia.addressv2.addressList.presentation.AddressListViewModelV2
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.cart.service.CartViewModel
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2
import com.solvelia.customer.model.CustomerDetail
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.remoteconfig.model.CorporateMsgs
import com.solvelia.ui.login.analytics.LoginAnalyticsManager
import app.address.util.showAlert
import app.address.util.SdkSetup
import app.address.util.Marker
import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import common.FlowCollectors
import app.address.util.Success
import core.mobile.common.ResponseState
import core.mobile.shipping.viewstate.DeliveryAvailabilityViewState
import app.handlers.ResponseCallback
import app.handlers.CustomerViewModel
import app.data.repository.AppDataRepository
import app.dialpad.DeviceInfoUtils
import phonevalidation.ErrorType2 as ErrorType
import app.favorites2.FavoritesViewModel
import helpers.FragmentNavigation
import app.ui5.HtmlTextUtils
import app.ui5.ImageLoader2
import app.ui5.SessionNavigator
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import logging.LogTree
import timber.log.Timber
import app.evdabex.EvdaBexViewModel
import app.ui.base.CartMode
import app.alert2.ProgressDialogHelper
import remoteconfig.RemoteConfigManager
import app.ui.helpers.BottomSheetHelper
import app.shipping.CartSource
import app.help.ui.HelpCenterAnalytics
import app.help.ui.SupportViewFactory
import androidx.core.os.bundleOf
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import zone.selection.ZoneSelectionViewModel2


private const val DELAY_MILLIS = 500L

/**
 * Implements LoginBottomSheetNavigator so the view model can call back into the sheet once
 * onViewCreated has passed it in through setNavigator.
 */
class LoginBottomSheetFragment : BaseBottomSheetFragment<LoginBottomSheetBinding, LoginBottomSheetViewModel>(), LoginBottomSheetNavigator {
    @Inject
    lateinit var iPreferenceHelper: IPrefrenceHelper

    /**
     * Returned by getViewModel to the base class; its isLoading, error text and reset-password
     * flags are read and written throughout this fragment.
     */
    @Inject
    lateinit var loginBottomSheetViewModel: LoginBottomSheetViewModel

    @Inject
    lateinit var cartViewModel : CartViewModel

    @Inject
    lateinit var favoritesViewModel : FavoritesViewModel

    @Inject
    lateinit var appAnalyticsManager: AnalyticsLogger

    @Inject
    lateinit var baseAppDataManager: AppDataRepository

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    @Inject
    lateinit var loginAnalyticsManager: LoginAnalyticsManager

    @Inject
    lateinit var tagsAnalyticsManager: AnalyticsTracker

    @Inject
    lateinit var eventTracker: AnalyticsSource

    @Inject
    lateinit var customerViewModel : CustomerViewModel

    @Inject
    lateinit var userPropertyAnalyticsHelper: UserPropertiesReporter

    @Inject
    lateinit var evdaBexViewModel: EvdaBexViewModel

    @Inject lateinit var whatsAppSupportButtonAnalyticsManager: HelpCenterAnalytics


    /**
     * Created through viewModelFactory and scoped to this fragment; the flows and LiveData of
     * these three carry the post-login chain from one step to the next.
     */
    val addressListViewModelV2: AddressListViewModelV2 by viewModels { viewModelFactory }
    private val zoneSelectionViewModel: ZoneSelectionViewModel2 by viewModels { viewModelFactory }
    private val cartViewModelV2: CartViewModelV2 by viewModels { viewModelFactory }

    /**
     * Zone ids from a successful availability answer; the collector started in setObserver stores
     * each list. A shared flow has no replay by default, so a list emitted before that collector
     * runs is not kept.
     */
    private val xZoneIds = MutableSharedFlow<List<String>>()

    /**
     * Read from launch arguments in onViewCreated; any of these three being true sends a cancel
     * through onReturnClicked instead of a plain dismiss.
     */
    private var isFromAddress: Boolean = false
    private var isFromOnboarding: Boolean = false
    private var isFromForgetPassword: Boolean = false
    /**
     * Support button, created only when remote config enables it for login; while it is null, the
     * shrink and extend calls do nothing.
     */
    private var fab: ExtendedFloatingActionButton? = null
    /**
     * Analytics layer taken from the "layer" argument; onRegisterClicked and logLoginSuccessEvent
     * may overwrite it, and the overwritten value is what later events send.
     */
    var layer: String = ""
    /**
     * Set by the scroll and layout listeners; either one being true makes handleFabInteraction
     * shrink the support button.
     */
    private var pageScrolled: Boolean = false
    private var keyboardOpen: Boolean = false

    private var customBannerMessageView: StatusMessageView? = null


    var cart: CartWorker = CartHelper.cartWorker

    /**
     * Set by whoever shows the sheet; when it is null, the login outcome reaches no caller, though
     * the sheet still closes.
     */
    var iLoginCallback: ILoginCallback? = null

    private var progressDialogHelper: ProgressDialogHelper? = null

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_login_bottom_sheet

    override fun getViewModel(): LoginBottomSheetViewModel = loginBottomSheetViewModel

    /**
     * Runs on back press or outside touch, which disableBackClickWhileLoading blocks while
     * isLoading is true.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        if (isFromAddress || isFromOnboarding || isFromForgetPassword) {
            onReturnClicked()
        } else {
            appAnalyticsManager.logNamedEvent("login_back", "click", Bundle())
            dismiss()
        }
    }

    /**
     * isResetPasswordVisible is true only after a lock error has restyled the label: then recovery
     * opens over the sheet with isfromforget false. Otherwise the sheet closes, the click is
     * logged, and recovery opens with isfromforget true.
     */
    override fun onForgotPasswordClicked() {
        if (loginBottomSheetViewModel.isResetPasswordVisible.get() == true) {
            setBundleData(isFromAddress, true, false)
        } else {
            dialog?.dismiss()
            val bundle = DeviceInfoUtils.bundleOf("layer" to "login")
            appAnalyticsManager.logEvent("login_forgotpassword_click", bundle)
            setBundleData(isFromAddress, true, true)
        }
    }

    /**
     * Hides the keyboard using the password field's window token, then saves login state. The
     * installation id lookup logs the success event whenever it completes, while
     * saveAddressOrGetCustomerDetails starts the chain that ends by dismissing the sheet.
     */
    override fun onLoginSuccess() {
        activity?.let { activity ->
            mViewDataBinding?.tilPassword?.let {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.windowToken, 0)
            }
        }

        iPreferenceHelper.isLoggedIng(true)
        eventTracker.trackLogin(LoginEvent)
        userPropertyAnalyticsHelper.syncUserProperties()
        saveFcmToken()
        disableGuestMode()
        getFirebaseInstallationId()
        saveAddressOrGetCustomerDetails()
    }

    /**
     * The bundle carries the layer before it is rewritten. For example, layer "login" is passed on
     * as "login", but the interaction is tracked with "inicio" and the field stays "inicio"; only
     * "cart" is kept.
     */
    override fun onRegisterClicked() {
        dialog?.dismiss()
        val bundle = Bundle()
        bundle.putBoolean("isFromAddress", isFromAddress)
        bundle.putBoolean("isFromLogin", true)
        bundle.putString("layer", layer)
        if (layer != "cart") {
            layer = "inicio"
        }
        tagsAnalyticsManager.logUserInteraction("registro", layer, "regístrate")
        BottomSheetHelper.showRegistrationSheetFromFragment(this, bundle, iLoginCallback)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so returning to the sheet without a validated connection shows
        // the sheet that BottomSheetHelper.showSheetFromFragment opens with no bundle.
        if (!isNetworkConnected()) {
            BottomSheetHelper.showSheetFromFragment(this, null)
        }
    }

    /**
     * A checkout cart login finishes the activity with RESULT_CANCELED; onboarding or
     * forgot-password entry relaunches the welcome mode; any other case cancels the dialog.
     */
    override fun onReturnClicked() {
        appAnalyticsManager.logNamedEvent("login_back", "click", Bundle())
        if (isFromCheckoutCartLogin()) {
            finishActivityOnLoginCancel()
        } else if (isFromOnboarding || isFromForgetPassword) {
            SessionNavigator.launchActivity(requireContext(), CartMode.WELCOME, true)
        } else {
            dialog?.cancel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the user can submit, or the view model's success and error callbacks
        // would have no navigator to reach.
        mViewDataBinding?.viewModel?.setNavigator(this)

        progressDialogHelper = ProgressDialogHelper(activity)
        // Posted so focus and the forced keyboard happen after the field is attached and laid out.
        mViewDataBinding?.tilEmail?.let { tilEmail ->
            tilEmail.post { focusEmailInput(tilEmail) }
        }

        isFromAddress = arguments?.getBoolean("isFromAddress", false) ?: false
        isFromOnboarding = arguments?.getBoolean("isFromOnboarding", false) ?: false
        // The lowercase key "isfromforget" matches the one setBundleData writes.
        isFromForgetPassword = arguments?.getBoolean("isfromforget", false) ?: false
        val shouldShowErrorBanner = arguments?.getBoolean("isFromFavourites", false) ?: false

        loginBottomSheetViewModel.showFavouritesErrorBanner.set(shouldShowErrorBanner)

        if (shouldShowErrorBanner) {
            val statusMessageView = StatusMessageView(view.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            customBannerMessageView = statusMessageView

            // The banner is added and slid in 500 ms after the view is created, not straight away.
            Handler(Looper.getMainLooper()).postDelayed({ showFavouritesBanner(statusMessageView) }, 500L)
        }

        setBottomSheetFullScreen()


        layer = arguments?.getString("layer", "") ?: ""

        loginBottomSheetViewModel.isReturnVisible.set(true)
        setCrossLoginLabels()

        appAnalyticsManager.logNamedEvent("login_login", "click", Bundle())

        activity?.let {
            AnalyticsUtils.logScreenView(it, "login")
        }

        disableBackClickWhileLoading()
        updateCorporateMsg()

        // A validated bulk-migrated user skips the form: the success path runs at once without a
        // login request.
        if (arguments?.getBoolean("Bulk Migrated User Validated",false) == true)
            onLoginSuccess()

        // setObserver and collectFlows register the listeners that move the post-login chain from
        // step to step.
        setObserver()
        configureWhatsAppSupportButton()
        collectFlows()
    }

    override fun resetForgotPasswordColor() {
        updateForgetPasswordUI(true, R.color.colorPrimary, R.string.forgot_your_pass)
    }

    /**
     * A single-space error puts both fields into their error state without a text of their own
     * under each. An empty message leaves both fields as they are and does not clear earlier
     * errors.
     */
    override fun showErrorField(error: String) {
        if (error.isNotEmpty()) {
            mViewDataBinding?.tilEmail?.error = " "
            mViewDataBinding?.tilPassword?.error = " "
        }
    }

    /**
     * A null error model matches no branch and falls to else, which sets an empty message, so
     * showErrorField leaves the fields unchanged.
     */
    override fun showErrorMessage(error: ErrorResult) {
        val errorModel = error.data
        when (errorModel?.errorType) {
            "UNAUTHORIZED" -> {
                // Example: retryAttemptLeft 2 puts 2 into the formatted message; a null or 0 count
                // falls through to the plain unauthorized message.
                if (errorModel?.retryAttemptLeft != null && errorModel.retryAttemptLeft != 0) {
                    loginBottomSheetViewModel.setApiFailureError(
                        String.format(getString(2132085897), errorModel.retryAttemptLeft)
                    )
                    return
                }
                loginBottomSheetViewModel.setApiFailureError(getString(2132084137))
            }
            "PASSWORD_LOCKED_ERROR" -> {
                loginBottomSheetViewModel.setApiFailureError(errorModel?.errorCause ?: "")
                // Restyles the forgot-password label and sets isResetPasswordVisible to true,
                // which changes what the next onForgotPasswordClicked does.
                updateForgetPasswordUI(false, 2131099822, 2132085103)
                val bundle = Bundle()
                bundle.putString("email", loginBottomSheetViewModel.email.get().toString())
                BottomSheetHelper.showPasswordLocked(this, bundle)
            }
            "PASSWORD_REMAINS_LOCKED_ERROR" -> {
                loginBottomSheetViewModel.setApiFailureError(getString(2132084673))
            }
            "USER_MIGRATION_REQUIRED_ERROR" -> {
                activity?.let {
                    showAlert(it, getString(2132082867), getString(2132082868), getString(2132082866))
                }
            }
            "OTP_LOCKED_ERROR" -> {
                loginBottomSheetViewModel.setApiFailureError(getString(2132084647))
                updateForgetPasswordUI(false, 2131099822, 2132085103)
            }
            "TOO_MANY_ATTEMPTS" -> {
                loginBottomSheetViewModel.setApiFailureError(getString(2132085495))
            }
            ErrorType.NO_INTERNET_CONNECTION -> {
                loginBottomSheetViewModel.setApiFailureError(getString(2132084466))
            }
            else -> {
                loginBottomSheetViewModel.setApiFailureError(errorModel?.errorCause ?: "")
            }
        }
    }

    private fun collectFlows() {
        // Both are collected for the sheet's lifecycle: zone sync results lead on to the cart
        // merge, and address-list results lead on to the customer lookup.
        FlowCollectors.collectWithLifecycle(this, zoneSelectionViewModel.zoneEventsSource) { onZoneSelectionState(it as Marker) }
        FlowCollectors.collectWithLifecycle(this, addressListViewModelV2.addressListViewState) { onAddressListState(it) }
    }

    /**
     * Success and error both go on to the customer lookup, so a failed address save does not stop
     * the login; the error is only logged. EmptyMarker does nothing.
     */
    private fun onAddressListState(state: Marker) {
        when (state) {
            EmptyMarker -> {}
            is Success -> {
                getCustomerDetailsAndSaveAddress()
            }
            is ErrorResult -> {
                getCustomerDetailsAndSaveAddress()
                Timber.e(state.error)
            }
        }
    }

    /**
     * A zone sync error clears loading and ends the chain with the sheet still open; success goes
     * on to the cart merge.
     */
    private fun onZoneSelectionState(state: Marker) {
        when (state) {
            EmptyMarker -> {}
            is Success -> {
                webBffMergeCart()
            }
            is ErrorResult -> {
                loginBottomSheetViewModel.isLoading.set(false)
                Timber.e(state.error)
            }
        }
    }

    /**
     * Ends the login without an address: clears loading, closes the sheet, reports isLoggedIn to
     * the callback and finishes the flow through FragmentNavigation.
     */
    fun completeLoginWithNoAddressSaved() {
        loginBottomSheetViewModel.isLoading.set(false)
        dialog?.dismiss()

        iLoginCallback?.isLoggedIn()
        FragmentNavigation.finishFlow(this)
    }

    /**
     * Does nothing unless the remote config has a login section with enableWhatsApp true; the
     * scroll and layout listeners are attached only in that case.
     */
    private fun configureWhatsAppSupportButton() {
        solveliaRemoteConfig.getWhatsAppChatConfig().login?.let { login ->
            if (login.enableWhatsApp) {
                mViewDataBinding?.clContainer?.let { wrapper ->
                    fab = SupportViewFactory.createSupportButton(
                        requireContext(),
                        wrapper,
                        login,
                        false,
                        { whatsAppSupportButtonAnalyticsManager.trackUserInteraction("login") }
                    )
                    whatsAppSupportButtonAnalyticsManager.trackWspButtonView("login")
                }

                mViewDataBinding?.scrollView?.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                    pageScrolled = scrollY != 0
                    handleFabInteraction()
                }

                mViewDataBinding?.clContainer?.let { rootLayout ->
                    rootLayout.viewTreeObserver.addOnGlobalLayoutListener {
                        // Keyboard check, for example: root bottom 2000, visible frame bottom
                        // 1200, top 0 gives 800 + 0 > 0, so the keyboard counts as open; a frame
                        // matching the root with top 0 gives 0, so closed.
                        val r = Rect()
                        rootLayout.getWindowVisibleDisplayFrame(r)
                        val screenHeight = rootLayout.bottom
                        val keypadHeight = screenHeight - r.bottom
                        keyboardOpen = keypadHeight + r.top > 0
                        handleFabInteraction()
                    }
                }
            }
        }
    }

    /**
     * On every change of isLoading, the sheet becomes non-cancelable while loading and cancelable
     * again once loading is cleared.
     */
    private fun disableBackClickWhileLoading() {
        loginBottomSheetViewModel.isLoading.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                this@LoginBottomSheetFragment.isCancelable =
                        !loginBottomSheetViewModel.isLoading.get()
            }
        })
    }

    private fun disableGuestMode() {
        iPreferenceHelper.setGuestMode(false)
    }

    /**
     * A stored address is saved through saveAddress; without one, the full address list is
     * fetched.
     */
    private fun fetchAddresses() {
        val savedAddress: AddressViewState? = addressListViewModelV2.getSavedAddressObject()
        if (savedAddress != null) {
            saveAddress(savedAddress)
            return
        }
        getSavedAddresses()
    }

    private fun fetchCart() {
        // The result arrives on cartDataLiveData and is handled by onCartDataState.
        cartViewModelV2.getCart(CartSource.OTHERS)
    }

    fun fetchFavorites() {
        favoritesViewModel.fetchFavorites({ }, null)
    }

    private fun finishActivityOnLoginCancel() {
        activity?.let {
            it.setResult(Activity.RESULT_CANCELED)
            it.finish()
        }
    }

    /**
     * Opens the multi-seller cart mode; the checkout cart path uses this after availability
     * succeeds.
     */
    private fun finishActivityOnLoginComplete() {
        context?.let {
            SessionNavigator.launchActivity(it, CartMode.MULTI_SELLER_CART, true)
        }
    }

    /**
     * Both outcomes go on to fetchAddresses; the SDK is configured and its setup requested only
     * after a successful fetch.
     */
    private fun getCustomerDetails() {
        loginBottomSheetViewModel.isLoading.set(true)

        customerViewModel.fetchCustomerDetails(object : ResponseCallback<CustomerDetail> {
            override fun onSuccess(response: CustomerDetail) {
                fetchAddresses()
                SdkSetup.configureSdk(baseAppDataManager, requireContext())
                SdkSetup.requestSdkSetup(baseAppDataManager)
            }

            override fun onFailure(errorMsg: String) {
                Timber.d(errorMsg)
                fetchAddresses()
            }
        })
    }

    private fun getCustomerDetailsAndSaveAddress() {
        loginBottomSheetViewModel.isLoading.set(true)

        customerViewModel.fetchCustomerDetails(object : ResponseCallback<CustomerDetail> {
            override fun onSuccess(response: CustomerDetail) {
                // A saved address leads on to the zone lookup. Else one of the customer's addresses is
                // chosen (CustomerDetailsCallback); none, or a failed fetch, ends the login without one.
                val savedAddress = addressListViewModelV2.getSavedAddressObject()
                if (savedAddress != null) {
                    getSelectedAddressZone(savedAddress)
                } else {
                    CustomerDetailsCallback(this@LoginBottomSheetFragment).onSuccess(response)
                }
            }

            override fun onFailure(errorMsg: String) {
                completeLoginWithNoAddressSaved()
            }
        })
    }

    /**
     * Only a successful lookup logs the success event; a failed one logs nothing.
     */
    fun getFirebaseInstallationId() {
        FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                logLoginSuccessEvent(task.result)
            } else {
                task.exception
            }
        }
    }

    /**
     * The collector is registered before the list is requested, so the result reaches
     * onSavedAddressesState.
     */
    private fun getSavedAddresses() {
        loginBottomSheetViewModel.isLoading.set(true)
        FlowCollectors.collectWithLifecycle(this, addressListViewModelV2.addressListViewState) {
            onSavedAddressesState(it)
        }
        addressListViewModelV2.getAddressList()
    }

    /**
     * An empty list ends the login without an address. Otherwise the last address in the list
     * becomes the stored one and availability is requested for the default address. An error
     * reports loginFailed and clears loading.
     */
    private fun onSavedAddressesState(state: Marker) {
        when (state) {
            EmptyMarker -> {}
            is Success -> {
                if ((state.data as List<AddressViewState>).isEmpty()) {
                    completeLoginWithNoAddressSaved()
                } else {
                    (state.data as List<AddressViewState>).lastOrNull()?.let {
                        addressListViewModelV2.saveAddressObject(it)
                        updateStoreTiming()
                    }
                }
            }
            is ErrorResult -> {
                iLoginCallback?.loginFailed()
                loginBottomSheetViewModel.isLoading.set(false)
                LogTree.logError()
            }
        }
    }

    /**
     * The result comes back on zoneEventsSource and is handled by onZoneSelectionState.
     */
    fun getSelectedAddressZone(addressViewState: AddressViewState) {
        zoneSelectionViewModel.syncAddress(addressViewState)
    }

    private fun handleFabInteraction() {
        if (keyboardOpen || pageScrolled) {
            // Keyboard open or content scrolled shrinks the button to its icon. Otherwise it is extended.
            fab?.shrink()
        } else {
            fab?.extend()
        }
    }

    /**
     * True only when the launch arguments set loginFromCheckoutCart; a missing argument counts as
     * false.
     */
    private fun isFromCheckoutCartLogin(): Boolean {
        return arguments?.getBoolean("loginFromCheckoutCart", false) ?: false
    }

    /**
     * True only for an active network with both the internet and validated capabilities; no active
     * network or no capabilities gives false. requireContext throws if the fragment is detached.
     */
    fun isNetworkConnected(): Boolean {
        val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork ?: return false
        val networkCapabilities = cm.getNetworkCapabilities(activeNetwork) ?: return false
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    private fun logLoginSuccessEvent(installationId: String) {
        // An empty layer is sent as "login" and stays so in the field.
        if (layer.isEmpty()) {
            layer = "login"
        }
        val bundle = bundleOf("installation_id" to installationId)
        bundle.putString("layer", layer)
        appAnalyticsManager.logNamedEvent("login", "success", bundle)
        eventTracker.trackLoginSuccess()
    }

    /**
     * Each error detail is passed to trackError as "", not null, when the error data or that field
     * is missing.
     */
    override fun logLoginFailureEvent(error: ErrorResult) {
        appAnalyticsManager.trackError(
            "click",
            "login",
            error.data?.errorCause ?: "",
            error.data?.code ?: "",
            error.data?.title ?: "",
            error.data?.requestUrl ?: "",
            error.data?.httpMethod ?: ""
        )
    }

    private fun focusEmailInput(etEmail: TextInputLayout) {
        etEmail.requestFocus()
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // SHOW_FORCED keeps the keyboard open until it is explicitly hidden, which onLoginSuccess
        // does.
        imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    private fun showFavouritesBanner(header: StatusMessageView) {
        mViewDataBinding?.clContainer?.addView(header)
        header.startAnimation(AnimationUtils.loadAnimation(header.context, R.anim.slide_in_banner))
    }

    /**
     * The collector is registered before the save starts, so the result reaches
     * onSaveAddressState.
     */
    private fun saveAddress(addressViewState: AddressViewState) {
        FlowCollectors.collectWithLifecycle(this, addressListViewModelV2.addressListViewState) {
            onSaveAddressState(it)
        }
        addressListViewModelV2.saveAddressWith(addressViewState)
    }

    /**
     * Success clears loading and stores the last saved address. The checkout path goes on to that
     * address's zone; any other path closes the sheet and reports isLoggedIn. Favourites are
     * fetched in both cases.
     */
    private fun onSaveAddressState(state: Marker) {
        when (state) {
            EmptyMarker -> {}
            is Success -> {
                loginBottomSheetViewModel.isLoading.set(false)
                (state.data as List<AddressViewState>).lastOrNull()?.let {
                    addressListViewModelV2.saveAddressObject(it)
                }
                if (isFromCheckoutCartLogin()) {
                    (state.data as List<AddressViewState>).lastOrNull()?.let {
                        getSelectedAddressZone(
                            it
                        )
                    }
                } else {
                    dialog?.dismiss()

                    iLoginCallback?.isLoggedIn()
                }
                fetchFavorites()
            }
            is ErrorResult -> {
                loginBottomSheetViewModel.isLoading.set(false)
                Timber.e(state.error)
            }
        }
    }

    /**
     * Only starts the save; the result reaches onAddressListState through collectFlows, which then
     * runs the customer lookup.
     */
    private fun saveAddressAndFetchCustomerDetails(addressViewState: AddressViewState) {
        addressListViewModelV2.saveAddressWith(addressViewState)
    }

    /**
     * A stored address is saved first, and the customer lookup follows its result; without one,
     * the lookup starts right away.
     */
    private fun saveAddressOrGetCustomerDetails() {
        val savedAddress = addressListViewModelV2.getSavedAddressObject()
        if (savedAddress != null) {
            saveAddressAndFetchCustomerDetails(savedAddress)
            return
        }
        getCustomerDetailsAndSaveAddress()
    }

    fun saveFcmToken() {
        customerViewModel.saveFcmToken(SaveFcmTokenCallback())
    }

    /**
     * Uses the same three keys this fragment reads in onViewCreated.
     */
    fun setBundleData(isFromAddress: Boolean, isFromLogin: Boolean, isFromForgetPassword: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("isFromAddress", isFromAddress)
        bundle.putBoolean("isFromLogin", isFromLogin)
        bundle.putBoolean("isfromforget", isFromForgetPassword)
        BottomSheetHelper.showPasswordRecoveryFromFragment(this, bundle)
    }

    private fun setCrossLoginLabels() {
        val isCrossLoginEnabled: Boolean = solveliaRemoteConfig.crossLoginEnabled.value
        loginBottomSheetViewModel.crossLoginEnabled.value = isCrossLoginEnabled
    }

    private fun setObserver() {
        lifecycleScope.launch {
            // Every failed login the view model emits is sent to logLoginFailureEvent while the
            // lifecycle scope is active.
            loginBottomSheetViewModel.logLoginEvent.collect { logLoginFailureEvent(it) }
        }
        lifecycleScope.launch {
            // Stored as one comma-joined string, for example ["a", "b"] becomes "a,b" and an empty
            // list becomes "".
            xZoneIds.collect { iPreferenceHelper.setSolveliaYaZones(it.joinToString(",")) }
        }
        // Tied to the view's lifecycle, so these stop delivering once the view is destroyed.
        cartViewModelV2.mergeCartViewLiveData.observe(viewLifecycleOwner) { onMergeCartState(it) }
        cartViewModelV2.cartDataLiveData.observe(viewLifecycleOwner) { onCartDataState(it) }
        zoneSelectionViewModel.zoneState.observe(viewLifecycleOwner) { onDeliveryAvailabilityState(it) }
    }

    /**
     * A merge error clears loading and ends the chain; success reloads the cart.
     */
    private fun onMergeCartState(state: Marker) {
        if (state is ErrorResult) {
            loginBottomSheetViewModel.isLoading.set(false)
            Timber.e(state.error)
        } else if (state is Success) {
            fetchCart()
        }
    }

    /**
     * A cart error clears loading and ends the chain; success asks for delivery availability.
     */
    private fun onCartDataState(state: Marker) {
        if (state is ErrorResult) {
            loginBottomSheetViewModel.isLoading.set(false)
            Timber.e(state.error)
        } else if (state is Success) {
            updateStoreTiming()
        }
    }

    private fun onDeliveryAvailabilityState(state: ResponseState<DeliveryAvailabilityViewState>) {
        when (state) {
            ResponseState.Loading -> {
                loginBottomSheetViewModel.isLoading.set(true)
            }
            is ResponseState.Success -> {
                lifecycleScope.launch {
                    xZoneIds.emit(state.response.zones)
                }
                // A response with no zones marks the default address as active in preferences.
                if (state.response.zones.isEmpty()) {
                    iPreferenceHelper.setIsDefaultAddressActive(true)
                }
                loginBottomSheetViewModel.isLoading.set(false)
                dialog?.dismiss()

                // The checkout cart path opens the cart mode in place of calling the callback.
                if (isFromCheckoutCartLogin()) {
                    finishActivityOnLoginComplete()
                } else {
                    iLoginCallback?.isLoggedIn()
                }
            }
            is ResponseState.Error -> {
                // An error still reports isLoggedIn and closes the sheet; unlike success, it never
                // opens the cart mode on the checkout path.
                iLoginCallback?.isLoggedIn()
                loginBottomSheetViewModel.isLoading.set(false)
                dialog?.dismiss()
            }
            ResponseState.Idle -> {

            }
        }
    }

    private fun showCorporateData(corporateMsg: CorporateMsgs) {
        val isVisible = corporateMsg.enable

        // Only visibility depends on enable; the images and message text below are loaded either
        // way.
        mViewDataBinding?.layoutCorporateMsg?.visibility = if (isVisible) View.VISIBLE  else View.GONE

        mViewDataBinding?.apply {
            ImageLoader2.loadImage(ivSolvelia, corporateMsg.imgSolvelia, root.context, null)
            ImageLoader2.loadImage(ivFcom, corporateMsg.imgWelderel, root.context, null)
            ImageLoader2.loadImage(ivSodimac, corporateMsg.imgSodimac, root.context, null)
            tvCorporateMsg.text = HtmlTextUtils.fromHtml(corporateMsg.msg)
        }
    }

    private fun updateCorporateMsg() {
        // Uses the section with id "LOGIN_MSG"; without one, the corporate block is left as the
        // layout has it.
        solveliaRemoteConfig.corporateMessages.value.sections.find { it.id == "LOGIN_MSG" }?.let {
            showCorporateData(it)
        }
    }

    /**
     * isForgetPassword true is the normal state and hides reset; false is the locked state and
     * sets isResetPasswordVisible. For example, resetForgotPasswordColor passes true with the
     * primary color and the forgot-password text.
     */
    private fun updateForgetPasswordUI(
        isForgetPassword: Boolean,
        color: Int,
        message: Int
    ) {
        mViewDataBinding?.tvForgotPassword?.let { it.setTextColor(ContextCompat.getColor(it.context, color)) }
        mViewDataBinding?.tvForgotPassword?.text = getString(message)
        loginBottomSheetViewModel.isResetPasswordVisible.set(!isForgetPassword)
    }

    private fun updateStoreTiming() {
        val defaultAddress = iPreferenceHelper.getDefaultAddress()
        val municipalPoliticalId = iPreferenceHelper.getDefaultAddress()?.municipalPoliticalId ?: ""
        // Example: latitude 12.5 and longitude -7.25 give "12.5, -7.25", split into 12.5 and
        // -7.25. Without a default address, the text "null, null" parses to 0.0 for both, and the
        // municipal id is "".
        val coordinates = "${defaultAddress?.latitude}, ${defaultAddress?.longitude}".split(", ")
        if (coordinates.isNotEmpty()) {
            val latitude = coordinates[0].takeIf { !it.isBlank() }?.toDoubleOrNull() ?: 0.0
            val longitude = coordinates[1].takeIf { !it.isBlank() }?.toDoubleOrNull() ?: 0.0
            zoneSelectionViewModel.fetchAvailability(municipalPoliticalId, latitude, longitude)
        }
    }

    private fun webBffMergeCart() {
        cartViewModelV2.webBffMergeCart()
    }

    companion object {
        /**
         * Sets no arguments, so every launch flag reads false and layer is "".
         */
        fun newInstance(): LoginBottomSheetFragment {
            return LoginBottomSheetFragment()
        }
    }

}
