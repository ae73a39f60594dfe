/*
 * Collects a password for an email passed in the arguments, logs the shopper in, and moves on to
 * shipping once the account is linked to the cart. A tap on the login button calls
 * checkoutSessionHelper.login. The result comes back through the session LiveData observed in
 * registerObserver, which either routes to a confirmation screen when two-factor checks apply or
 * goes straight to saveSuccessResponse. That step stores the profile, sends analytics and calls
 * associateAccount on the activity-scoped CartViewModel, whose result saves the cart id and
 * navigates to shipping. The fragment's arguments bundle is shared state: it supplies the email,
 * the header choice and the cart products, and it is extended before each navigation to the OTP
 * screen.
 */
package com.welderel.checkout.cart.softlogin.fragment

import app.design.AlertVariant as AddressFormState
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.dialpad.AppToast
import app.dialpad.ToastHost
import com.welderel.base.utils.Event
import com.welderel.checkout.BR
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.base.analytic.CheckoutAnalyticsPageName
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutLibraryHelper
import com.welderel.checkout.base.helper.session.CheckoutSessionHelper
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.cart.CartActivity
import com.welderel.checkout.cart.CartViewModel
import com.welderel.checkout.cart.analytics.helper.SoftLoginAnalyticsHelper
import com.welderel.checkout.cart.softlogin.composeview.LogoSequenceAsPerTenantView
import com.welderel.checkout.cart.softlogin.viewmodel.SoftLoginViewModel
import com.welderel.checkout.databinding.FragmentSoftLoginCcBinding
import com.welderel.checkout.shipping.ShippingConstant
import core.mobile.cart.model.CartProduct as CatalystProductData
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import core.mobile.session.api.CatalystAuthRepository
import core.mobile.session.viewstate.CatalystLoginVS
import dimens.Dimens
import javax.inject.Inject
import kotlinx.coroutines.launch
import theme.AppTheme
import theme.Store
import app.alert.AlertDuration
import app.alert.AlertController as ToastHostState

/**
 * Two view models are used. SoftLoginViewModel lives with this fragment and backs the data-bound
 * layout. CartViewModel is shared with the hosting activity, so state set on it by other fragments
 * of the same activity is visible here.
 */
class SoftLoginFragment : BaseMvvmFragmentCC<FragmentSoftLoginCcBinding, SoftLoginViewModel>() {

    /**
     * These fields are injected before use; reading any of these lateinit fields earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var catalystAuthRepository: CatalystAuthRepository

    @Inject
    lateinit var checkoutSessionHelper: CheckoutSessionHelper

    @Inject
    lateinit var checkoutAnalyticsHelper: SoftLoginAnalyticsHelper

    @Inject
    lateinit var checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper

    @Inject
    lateinit var checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper

    @Inject
    lateinit var checkoutLibraryHelper: CheckoutLibraryHelper

    @Inject
    lateinit var store: Store

    private val softLoginViewModel: SoftLoginViewModel by viewModels { viewModelFactory }

    override fun getViewModel(): SoftLoginViewModel =
        softLoginViewModel

    /**
     * activityViewModels scopes this instance to the activity, so cartId, cartAlerts and the
     * account-link result outlive this fragment.
     */
    private val cartViewModel: CartViewModel by activityViewModels {
        viewModelFactory
    }

    override fun getLayoutId(): Int = R.layout.fragment_soft_login_cc

    override fun getBindingVariable(): Int = BR.softLoginViewModel

    /**
     * The email is read from the arguments before listeners and observers are attached, and the
     * open analytics event fires last, after the toolbar is shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTenantIcons()
        getBundleArguments()
        registerClickListener()
        registerTextChangeListener()
        registerObserver()
        showSodimacMigrationMessage()
        buildToolbar().show()
        onOpenSoftLoginAnalytics()
    }

    private fun showSodimacMigrationMessage() {
        // The message view is nullable in the binding; when it is absent nothing happens,
        // otherwise the feature flag decides both visibility and text.
        viewDataBinding?.tvSodimacSoftlogin?.let { messageText ->
            if (checkoutFeatureFlagHelper.isUserMigrationEnabled()) {
                messageText.isVisible = true
                messageText.text = checkoutFirebaseHelper.getUserMigrationConfig().migrationSoftLoginMessageText
            } else {
                messageText.isVisible = false
            }
        }
    }

    private fun initTenantIcons() {
        viewDataBinding?.tenantIconCompose?.apply {
            setContent {
                // Logos are chosen from the user's country code.
                LogoSequenceAsPerTenantView(coreUserProfileHelper.countryCode())
            }
        }
    }

    private fun registerClickListener() {
        // Using run on the text view only gates the lookup: when the description view is missing,
        // otpDescMail is null and no link is added.
        val otpDescMail = viewDataBinding?.txtVwOtpDescription?.run {
            getString(R.string.mail)
        }
        otpDescMail?.let {
            // Turns the mail word inside the description into an underlined link; tapping it opens
            // the OTP screen with the current email and the flag forced to false.
            checkoutUtility.makeTextLink(
                textView = viewDataBinding?.txtVwOtpDescription!!,
                link = it,
                requiredUnderline = true,
                color = ContextCompat.getColor(requireContext(), R.color.neutral)
            ) {
                val bundle = bundleOf(
                    "CHECK_FROM_LOGIN_OR_SOFTLOGIN" to false,
                    "keyGuestUserLogin" to viewModel.email.get()
                )
                // These values are written into the fragment's own arguments, so the OTP screen
                // receives the email, the cart products and the flag together, and they stay set
                // if the user comes back here.
                arguments?.putAll(bundle)
                findNavController().navigate(R.id.action_softLoginFragment_to_softLoginOtpFragment, arguments, null)
            }
        }
        // Evaluated once here, not on each click. A missing key reads as false, so it picks the
        // soft-login headers; only null arguments or an explicit true give an empty map. The link
        // handler above writes false later, which does not change this already chosen value.
        val headerMap = if (arguments?.getBoolean("CHECK_FROM_LOGIN_OR_SOFTLOGIN") == false) {
            ShippingConstant.shippingSoftLoginHeaderMap
        } else {
            emptyMap()
        }

        // Same rule as headerMap, choosing the shipping header map instead.
        val shippingHeaderMap = if (arguments?.getBoolean("CHECK_FROM_LOGIN_OR_SOFTLOGIN") == false) {
            ShippingConstant.shippingHeaderMap
        } else {
            emptyMap()
        }

        viewDataBinding?.let { binding ->
            binding.buttonLogin.setOnClickListener {
                // The password is read at click time; the login result is not returned here but
                // delivered to the session observer in registerObserver.
                doOnNetworkConnected {
                    val password = binding.textInputPassword.text.toString()
                    checkoutSessionHelper.login(
                        binding.softLoginViewModel?.email?.get() as String?,
                        password,
                        headerMap,
                        shippingHeaderMap
                    )
                }
            }
        }
    }

    private fun registerTextChangeListener() {
        val etPassword = viewDataBinding?.textInputPassword
        etPassword?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not implemented
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Enables the button for any non-empty text, including spaces only; for example "
                // " gives true, and "" gives false.
                softLoginViewModel.buttonState.set(s?.toString().orEmpty().isNotEmpty())
            }

            override fun afterTextChanged(s: Editable?) {
                // Not implemented
            }
        })

        etPassword?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Gaining focus on an empty field shows the invalid-password error at once, before
                // anything is typed.
                if (etPassword.text.isNullOrEmpty()) {
                    softLoginViewModel.passwordError.set(getString(R.string.soft_login_invalid_error_password))
                }
            }
        }
    }

    private fun getBundleArguments() {
        // Falls back to an empty string when the arguments are null or EMAIL is absent.
        softLoginViewModel.email.set(arguments?.getString("EMAIL", "") ?: "")
    }

    /**
     * Navigate to shipping directly, without checking for two factor authentication popup.
     * */
    private fun navigateToShipping() {
        // Pops back to cartFragmentCc and keeps it, so this screen leaves the back stack and Back
        // from shipping lands on the cart.
        val options = NavOptions.Builder()
            .setPopUpTo(R.id.cartFragmentCc, false)
            .build()
        findNavController().navigate(R.id.action_softLoginFragment_to_shipping_nav_graph, arguments, options)
    }

    private fun checkForTwoFactorAuthentication(response: CatalystLoginVS) {
        // Both the remote flag and the response must ask for the check; otherwise the login is
        // treated as complete.
        if (checkoutFirebaseHelper.is2FAEnabledFromRC && response.twoFactorAuthenticationRequired) {
            // The progress dialog shown on Loading is closed here because no associateAccount call
            // follows yet; on the direct path it stays up until associateAccountData reports.
            dismissProgressDialog()
            (activity as? CartActivity)?.viewDataBinding?.appBarLayout?.visibility = View.GONE
            findNavController().navigate(
                R.id.action_softLoginFragment_to_confirmLoginFragment,
                getBundleForOtpFlow(response),
            )
            // Registered after navigating; because the listener is tied to this fragment's
            // lifecycle, results are delivered once this fragment is at least started again.
            observeForOtpResult(response)
        } else {
            saveSuccessResponse(response)
        }
    }

    private fun getBundleForOtpFlow(response: CatalystLoginVS): Bundle {
        // sessionId goes out as the authorization value, so the OTP screen works against the
        // session the password step just opened.
        return bundleOf(
            "email_otp" to response.emailId,
            "key_page_name" to CheckoutAnalyticsPageName.SOFTLOGIN.analyticsName,
            "key_page_type" to "SOFTLOGIN",
            "key_authorization" to response.sessionId,
            "key_x_f_auth_device_id" to response.xFAuthDeviceId
        ).also {
            // Phone fields are added only when SMS checks are on; the country code gets a leading
            // plus, so a code of 57 becomes "+57".
            if (checkoutFirebaseHelper.isSms2FAEnabledFromRC) {
                val phoneNumber = response.phoneNumber
                it.putString("phone_number_otp", phoneNumber)
                it.putString("country_code_otp", "+${checkoutUtility.getPhoneNumberCode()}")
            }
        }
    }

    private fun observeForOtpResult(response: CatalystLoginVS) {
        // Listens on the activity's fragment manager, so the confirmation screen must send its
        // result there under the same key; a later registration under that key replaces this one.
        this.requireActivity().supportFragmentManager
            .setFragmentResultListener("fragment_result_otp", this) { fragmentResultOtpKey, bundle ->
                if (fragmentResultOtpKey == "fragment_result_otp") {
                    (activity as? CartActivity)?.viewDataBinding?.appBarLayout?.visibility = View.VISIBLE
                    // On success, the login finishes with the response kept from before the OTP
                    // step.
                    if (bundle.getBoolean("key_otp_validation_success")) {
                        saveSuccessResponse(response)
                    } else {
                        with(response) {
                            // On failure, the session opened by the password step is logged out
                            // using the response's session id; a null session id skips the logout.
                            sessionId?.let { authorization ->
                                checkoutSessionHelper.sessionLogout(
                                    logoutUrl = viewModel.catalystBaseUrl + checkoutFirebaseHelper.catalystCartConfig.catalystSessionLogout,
                                    sessionId = authorization
                                )
                            }
                        }
                        // A lockout also sends the user home; other failures leave them on this
                        // screen.
                        if (bundle.getBoolean("key_otp_locked_error")) {
                            context?.let {
                                checkoutNavigatorHelper.navigateToHome(it, true)
                            }
                        }
                    }
                }
            }
    }

    /**
     * associateAccount runs last; its outcome, observed in registerObserver, closes the progress
     * dialog and, on success, leads to shipping.
     */
    private fun saveSuccessResponse(response: CatalystLoginVS) {
        showTwoFactorAuthLoginSuccessAlert()
        saveUserProfile(response)
        getAnalyticsInfoData()
        cartViewModel.associateAccount()
    }

    private fun getAnalyticsInfoData() {
        // The URL is the base URL plus the analytics user-info path; the success event is sent
        // only from inside the callback passed here.
        val analyticsInfoUrl = viewModel.catalystBaseUrl + catalystCartData.analyticsUserInfo
        checkoutLibraryHelper.analyticsInfo(
            analyticsInfoUrl,
            catalystAuthRepository,
            coreUserProfileHelper.isLoggedInUser()
        ) {
            onSoftLoginSuccessAnalytics()
        }
    }

    private fun registerObserver() {
        // The value is cast unchecked; anything that is not an Event gives null, and a null from
        // getContentIfNotHandled falls to else.
        checkoutSessionHelper.getSessionLoginWithConsent().observe(viewLifecycleOwner) { event ->
            @Suppress("UNCHECKED_CAST")
            when (val state = (event as? Event<ResponseState<CatalystLoginVS>>)?.getContentIfNotHandled()) {
                is ResponseState.Loading -> showProgressDialog()
                is ResponseState.Success -> checkForTwoFactorAuthentication(state.response)
                is ResponseState.Error -> {
                    dismissProgressDialog()
                    when (state.errorType) {
                        // UNAUTHORIZED marks the password field; all other errors go to
                        // handleApiError.
                        ErrorType.UNAUTHORIZED -> showInvalidCredentialAlert()
                        else -> handleApiError(state)
                    }
                }
                else -> Unit
            }
        }
        // This is the final step of the flow. A successful account link saves the returned cart id
        // and then navigates; an error only closes the dialog, leaving the user here.
        cartViewModel.associateAccountData().observe(viewLifecycleOwner) { event ->
            when (val state = event.getContentIfNotHandled()) {
                is ResponseState.Success -> {
                    dismissProgressDialog()
                    checkoutSharedPrefsHelper.saveCartId(state.response.cartDetail.cartId)
                    navigateToShipping()
                }
                is ResponseState.Error -> dismissProgressDialog()
                is ResponseState.Loading -> showProgressDialog()
                else -> Unit
            }
        }
    }

    private fun handleApiError(loginResponse: ResponseState.Error) {
        // Only the first error's code is read. A null code shows nothing. A code that matches no
        // LoginErrorCode constant name exactly shows the generic retry message.
        val code = loginResponse.errorBody.firstOrNull()?.code
        if (code != null) {
            when (LoginErrorCode.values().firstOrNull { it.name == code }) {
                LoginErrorCode.USER_MIGRATION_REQUIRED_ERROR -> {
                    // When migration is needed, the OTP route is reused: the migration flag, the
                    // email and a soft-login flag set to false are merged into this fragment's
                    // arguments.
                    val bundle = bundleOf(
                        "keyGuestUserLogin" to viewModel.email.get(),
                        "USER_MIGRATION_REQUIRED_ERROR" to true,
                        "CHECK_FROM_LOGIN_OR_SOFTLOGIN" to false
                    )
                    arguments?.putAll(bundle)
                    findNavController().navigate(R.id.action_softLoginFragment_to_softLoginOtpFragment, arguments, null)
                }
                else -> {
                    // Custom styled toast with a generic retry message
                    val context = requireContext()
                    val message = getString(R.string.error_message_try_again)
                    // The toast is built by hand with a TextView as its custom view; padding and
                    // corner radius are given in pixels, so they do not scale with screen density.
                    val toast = Toast(context.applicationContext)
                    val textView = TextView(context)
                    textView.text = message
                    textView.setTextColor(ContextCompat.getColor(context, 2131100368))
                    textView.setPadding(32, 32, 32, 32)
                    val drawable = GradientDrawable()
                    drawable.setColor(ContextCompat.getColor(context, 2131100383))
                    drawable.cornerRadius = 60f
                    textView.background = drawable
                    toast.duration = Toast.LENGTH_LONG
                    toast.setView(textView)
                    toast.show()
                }
            }
        }
    }

    /**
     * Runs on both the direct and the two-factor paths. Nothing is shown when the layout has no
     * successToastView.
     */
    private fun showTwoFactorAuthLoginSuccessAlert() {
        viewDataBinding?.let { binding ->
            if (binding.successToastView != null) {
                val toastHostState = ToastHostState()
                setAppToastView(toastHostState)
                // Launched in the activity's scope, so showing the toast is not cancelled when
                // this fragment's view goes away on the move to shipping.
                activity?.lifecycleScope?.launch {
                    toastHostState.show(
                        getString(R.string.session_started_successfully_cc),
                        AddressFormState.SUCCESS,
                        AlertDuration.Long,
                        this
                    )
                }
            }
        }
    }

    /**
     * Stores the response, then reads the stored user back and saves it again with
     * twoFactorAuthenticationRequired set to true, so the final stored value of that flag is true
     * whatever the response held.
     */
    fun saveUserProfile(userProfile: CatalystLoginVS) {
        checkoutSharedPrefsHelper.saveUserProfile(userProfile)

        checkoutSharedPrefsHelper.getUser().copy(
            twoFactorAuthenticationRequired = true
        ).let {
            checkoutSharedPrefsHelper.saveUserProfile(it)
        }
    }

    private fun setAppToastView(toastHostState: ToastHostState) {
        // Each call replaces the view's composed content with a host bound to the new state, so
        // only the latest ToastHostState can show alerts.
        viewDataBinding?.successToastView?.apply {
            setContent {
                AppTheme(store) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        ToastHost(
                            modifier = Modifier
                                .padding(Dimens.l)
                                .align(Alignment.Center),
                            hostState = toastHostState,
                        ) { AppToast(it) }
                    }
                }
            }
        }
    }

    override fun buildToolbar(): FragmentToolbar {
        return FragmentToolbar.Builder().withType(7).build()
    }

    private fun showInvalidCredentialAlert() {
        // Sets the error text on the same passwordError field that the focus listener uses.
        viewModel.passwordError.set(getString(R.string.soft_login_invalid_password_error_text))
    }

    private fun onOpenSoftLoginAnalytics() {
        // API 33 and later use the typed getter; older versions use the untyped one. Null
        // arguments or a missing key give an empty list.
        val cartProducts = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList("cartProducts", CatalystProductData::class.java)
            } else {
                it.getParcelableArrayList<CatalystProductData>("cartProducts")
            }
        }.orEmpty()
        checkoutAnalyticsHelper
            .onOpenSofLogin(
                cartID = cartViewModel.cartId,
                cartProducts = cartProducts,
                cartAlerts = cartViewModel.cartAlerts
            )
    }

    private fun onSoftLoginSuccessAnalytics() {
        // Same extraction as the open event; the cart id and alerts are read from CartViewModel at
        // send time.
        val cartProducts = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList("cartProducts", CatalystProductData::class.java)
            } else {
                it.getParcelableArrayList<CatalystProductData>("cartProducts")
            }
        }.orEmpty()
        checkoutAnalyticsHelper
            .onSoftLoginSuccess(
                cartID = cartViewModel.cartId,
                cartProducts = cartProducts,
                cartAlerts = cartViewModel.cartAlerts
            )
    }
}
