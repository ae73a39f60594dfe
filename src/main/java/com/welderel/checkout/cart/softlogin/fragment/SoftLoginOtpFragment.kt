/*
 * Lets a guest user sign in during checkout with a one-time code sent to the email passed in the
 * arguments. onViewCreated reads the argument flags first, because they decide whether a code is
 * requested or only the retry timer is started. The login button sends the typed code to
 * SoftLoginViewModel. A success either navigates into a migration screen or shows a welcome toast
 * and asks CartViewModel to associate the account. The associate result is handled by an observer
 * that saves the cart id and opens shipping. The three boolean fields are shared state, and
 * isUserMigrationRequiredError can also be switched on by the code request. The retry timer's view
 * state decides when the "code not received" link triggers a new request.
 */
package com.welderel.checkout.cart.softlogin.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.welderel.checkout.BR
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutLibraryHelper
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.cart.CartViewModel
import com.welderel.checkout.cart.softlogin.viewmodel.RetryInViewState
import com.welderel.checkout.cart.softlogin.viewmodel.SoftLoginViewModel
import com.welderel.checkout.databinding.FragmentSoftLoginOtpCcBinding
import core.mobile.common.ResponseState
import core.mobile.common.getValue
import core.mobile.session.api.CatalystAuthRepository
import core.mobile.session.viewstate.CatalystLoginVS
import javax.inject.Inject

class SoftLoginOtpFragment : BaseMvvmFragmentCC<FragmentSoftLoginOtpCcBinding, SoftLoginViewModel>() {

    @Inject
    lateinit var catalystAuthRepository: CatalystAuthRepository

    @Inject
    lateinit var checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper

    @Inject
    lateinit var checkoutLibraryHelper: CheckoutLibraryHelper

    private val softLoginViewModel: SoftLoginViewModel by viewModels { viewModelFactory }
    private val cartViewModel: CartViewModel by viewModels { viewModelFactory }

    /**
     * Read from the arguments, and also set to true when the code request fails with
     * USER_MIGRATION_REQUIRED_ERROR. It is passed to the verification call and steers
     * handleSoftLoginOtpSuccess. Only the welcome branch clears it.
     */
    private var isUserMigrationRequiredError = false
    /**
     * Sent as USERNAME_CHECKOUT_FLOW. It is set to false before naviGateToUpdateData and to true
     * before naviGateToUpdateDataCheckout, so each bundle carries the value for its own route.
     */
    private var navigateUpdateProfile = false
    /**
     * Together with isUserMigrationRequiredError, being true selects the first migration branch in
     * handleSoftLoginOtpSuccess. When false, the userName check in
     * checkFromSoftLoginUserMigrationRequired can apply.
     */
    private var checkFromLoginOrSoftLogin = false

    /**
     * True when a soft login user that requires migration still has to provide the user name
     */
    private fun checkFromSoftLoginUserMigrationRequired(response: CatalystLoginVS): Boolean =
        isUserMigrationRequiredError && !checkFromLoginOrSoftLogin && response.requiredFieldsUser.isNullOrEmpty().not() && response.requiredFieldsUser?.contains(
            "userName"
        ) == true

    override fun buildToolbar(): FragmentToolbar {
        return FragmentToolbar.Builder()
            .withTitle(R.string.enter_your_verification_code)
            .withType(7)
            .build()
    }

    override fun getBindingVariable(): Int = BR.softLoginViewModel

    override fun getLayoutId(): Int = R.layout.fragment_soft_login_otp_cc

    override fun getViewModel(): SoftLoginViewModel = softLoginViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before checkToCallGetOTPApi, which reads the flag filled in here.
        getBundleArguments()
        checkToCallGetOTPApi()
        registerClickListener()
        registerTextChangeListener()
        // buildToolbar returns a new toolbar each call, and this is the instance that gets shown.
        buildToolbar().show()
        observeRetryInViewStateData()
        showSodimacMigrationOTPMessage()
    }

    /**
     * When the migration flag arrives in the arguments, no request is sent from here. The "not
     * received" link therefore works only after the timer reports FINISH.
     */
    private fun checkToCallGetOTPApi() {
        if (isUserMigrationRequiredError) { // Start the retry timer instead of requesting a new OTP
            softLoginViewModel.retryInTimer.start()
        } else {
            getOtpOnEmail()
        }
    }

    private fun getAnalyticsInfoData() {
        // The base URL and the analytics path are joined by plain concatenation with no separator
        // added. The result goes to the library helper together with the auth repository and the
        // current login state.
        val analyticsInfo =
            viewModel.catalystBaseUrl + catalystCartData.analyticsUserInfo
        checkoutLibraryHelper.analyticsInfo(
            analyticsInfo,
            catalystAuthRepository,
            coreUserProfileHelper.isLoggedInUser()
        )
    }

    private fun getBundleArguments() {
        // With null arguments or a missing key, the == true comparison yields false, and the email
        // below is set to null.
        isUserMigrationRequiredError =
            arguments?.getBoolean("USER_MIGRATION_REQUIRED_ERROR") == true
        checkFromLoginOrSoftLogin =
            arguments?.getBoolean("CHECK_FROM_LOGIN_OR_SOFTLOGIN") == true
        softLoginViewModel.email.set(arguments?.getString("keyGuestUserLogin"))

        if (checkoutFeatureFlagHelper.isUserMigrationEnabled()) {
            softLoginViewModel.otpAlertMessage.set(
                String.format(
                    getString(R.string.otp_alert_sodimac_migration),
                    softLoginViewModel.email.get()
                )
            )
            showHideOTPAlertMessage(false)
        } else {
            softLoginViewModel.otpAlertMessage.set(
                String.format(
                    getString(R.string.soft_otp_alert),
                    softLoginViewModel.email.get()
                )
            )
            showHideOTPAlertMessage(true)
        }
    }

    /**
     * Each call observes a new LiveData from the view model. It runs on first display and again
     * from the "not received" link once the timer has finished.
     */
    private fun getOtpOnEmail() {
        doOnNetworkConnected {
            softLoginViewModel.getOtpOnEmail()
                .observe(viewLifecycleOwner, Observer {
                    when (it) {
                        is ResponseState.Loading -> {
                            showProgressDialog()
                        }
                        is ResponseState.Success -> {
                            // Starting the timer makes the following ticks replace the link's
                            // click listener with a no-op until FINISH.
                            softLoginViewModel.retryInTimer.start()
                            dismissProgressDialog()
                        }
                        is ResponseState.Error -> {
                            dismissProgressDialog()
                            // Only the first error entry's code counts. Codes other than these two
                            // only dismiss the progress dialog and leave the screen as it was.
                            when (it.errorBody.firstOrNull()?.code.getValue()) {
                                "OTP_LOCKED_ERROR" -> {
                                    setOtpLockedError()
                                }
                                "USER_MIGRATION_REQUIRED_ERROR" -> {
                                    startTimerAndChangeFlagValue()
                                }
                            }
                        }
                        ResponseState.Idle -> {}
                    }
                })
        }
    }

    private fun handleSoftLoginOtpError(responseState: ResponseState.Error) {
        // Every error sets otpError first. An OTP_VALIDATION_ERROR shows only this text, while
        // locked and other codes also change the alert area.
        softLoginViewModel.otpError.set(getString(R.string.otp_error))
        val errorCode = responseState.errorBody.firstOrNull()?.code
        when (errorCode.getValue()) {
            "OTP_LOCKED_ERROR" -> setOtpLockedError()
            "OTP_VALIDATION_ERROR" -> {
                /*do Nothing*/
            }
            else -> setOtpServerError()
        }
        dismissProgressDialog()
    }

    /**
     * Cancelling the timer and clearing the error come first, so a success never leaves a running
     * countdown or a stale error behind.
     */
    private fun handleSoftLoginOtpSuccess(responseState: ResponseState.Success<CatalystLoginVS>) {
        softLoginViewModel.retryInTimer.cancel()
        softLoginViewModel.otpError.set(null)

        // Login flow in migration: with required fields left it goes to update data, otherwise to
        // update password with isAllFieldsValid false.
        if (isUserMigrationRequiredError && checkFromLoginOrSoftLogin) {
            saveUserProfile(responseState.response)
            // Some required fields are still missing
            if (!responseState.response.requiredFieldsUser.isNullOrEmpty()) {
                navigateUpdateProfile = false
                naviGateToUpdateData(responseState.response)
            } else {
                // No required fields are missing: continue to the update password screen
                naviGateToUpdatePassword(responseState.response, false)
            }
        } else if (checkFromSoftLoginUserMigrationRequired(responseState.response)) {
            saveUserProfile(responseState.response)
            navigateUpdateProfile = true
            naviGateToUpdateDataCheckout(responseState.response)
        } else {
            // This is the condition for the user has all valid values
            if (isUserMigrationRequiredError && responseState.response.requiredFieldsUser.isNullOrEmpty()) {
                saveUserProfile(responseState.response)
                naviGateToUpdatePassword(responseState.response, true)
            } else {
                // Both flags are reset before the account is associated, so any later success in
                // this fragment starts from the plain path.
                isUserMigrationRequiredError = false
                checkFromLoginOrSoftLogin = false
                val userName =
                    String.format(
                        getString(R.string.welcome_user),
                        responseState.response.firstName
                    )
                showToast(userName)
                saveUserProfile(responseState.response)
                getAnalyticsInfoData()
                // The result is not handled here but by the associateAccountData observer
                // registered in registerClickListener.
                cartViewModel.associateAccount()
            }
        }
    }

    /**
     * Saves twice. The second write reads back the user just stored and writes a copy with
     * needsReauthentication = true, so the order of the two calls matters.
     */
    fun saveUserProfile(userProfile: CatalystLoginVS) {
        checkoutSharedPrefsHelper.saveUserProfile(userProfile = userProfile)
        checkoutSharedPrefsHelper.saveUserProfile(
            userProfile =
            checkoutSharedPrefsHelper.getUser().copy(needsReauthentication = true)
        )
    }


    /** Chile navigates to the update data profile screen **/
    private fun shouldNavigateToChileMigrationFragment() =
        countryCode == "CL"

    /**
     * For country code "CL" it navigates to the destination id directly, and otherwise it uses the
     * migration action. Both get the same three keys.
     */
    private fun naviGateToUpdateData(userProfile: CatalystLoginVS) {
        dismissProgressDialog()
        val bundle = bundleOf(
            "session_id" to userProfile.sessionId,
            "USER_MIGRATION_REQUIRED_FILEDS" to userProfile.requiredFieldsUser,
            "USERNAME_CHECKOUT_FLOW" to navigateUpdateProfile
        )
        if (shouldNavigateToChileMigrationFragment()) {
            findNavController().navigate(R.id.updateDataProfileFragment, bundle)
        } else {
            findNavController().navigate(
                R.id.action_softLoginOtpFragment_to_checkOutUserMigrationFragment,
                bundle
            )
        }
    }

    private fun naviGateToUpdateDataCheckout(userProfile: CatalystLoginVS) {
        dismissProgressDialog()
        // After the three keys, all of this fragment's arguments are copied in with putAll. An
        // argument with the same key replaces the value set here.
        val bundle = bundleOf(
            "session_id" to userProfile.sessionId,
            "USER_MIGRATION_REQUIRED_FILEDS" to userProfile.requiredFieldsUser,
            "USERNAME_CHECKOUT_FLOW" to navigateUpdateProfile
        ).apply { putAll(arguments) }
        if (shouldNavigateToChileMigrationFragment()) {
            findNavController().navigate(
                R.id.action_softLoginOtpFragment_to_updateDataProfileFragment,
                bundle
            )
        } else {
            findNavController().navigate(
                R.id.action_softLoginOtpFragment_to_checkOutUserMigrationFragment,
                bundle
            )
        }
    }

    /**
     * isAllFieldsValid is false from the login migration branch and true from the migration branch
     * whose required list is empty.
     */
    private fun naviGateToUpdatePassword(
        userProfile: CatalystLoginVS,
        isAllFieldsValid: Boolean
    ) {
        dismissProgressDialog()
        val bundle = bundleOf(
            "session_id" to userProfile.sessionId,
            "USER_MIGRATION_REQUIRED_FILEDS" to userProfile.requiredFieldsUser,
            "IS_USER_MIGRATION_ALL_FIELDS_VALID" to isAllFieldsValid
        )
        findNavController().navigate(
            R.id.action_softLoginOtpFragment_to_updatePasswordFragment,
            bundle
        )
    }

    private fun navigateToShipping() {
        // Passes this fragment's own arguments to the shipping graph. popUpTo the cart fragment
        // with inclusive false removes every entry above the cart, so going back from shipping
        // returns to the cart.
        findNavController().navigate(
            R.id.action_softLoginOtpFragment_to_shipping_nav_graph,
            arguments,
            navOptions {
                popUpTo(R.id.cartFragmentCc) {
                    inclusive = false
                }
            }
        )
    }

    private fun observeRetryInViewStateData() {
        softLoginViewModel.retryInViewStateData.observe(
            viewLifecycleOwner,
            Observer {
                // RUNNING updates the countdown text on each tick, and FINISH turns the message
                // into an active link.
                when (it.state) {
                    RetryInViewState.State.RUNNING -> {
                        onRetryTimerRunningTick(it.retryInTime)
                    }
                    RetryInViewState.State.FINISH -> {
                        setOtpNotReceivedLinkEnabled()
                    }
                }
            }
        )
    }

    private fun onRetryTimerRunningTick(textTime: String) {
        var textTimeStr = textTime
        textTimeStr =
            String.format(
                getString(R.string.not_received_code_order_new_one_formatter),
                textTimeStr
            )
        softLoginViewModel.otpNotReceivedMessage.set(textTimeStr)
        // Each tick replaces the link's listener with a no-op. This undoes the listener set by
        // setOtpNotReceivedLinkEnabled as soon as a new countdown starts, for example right after
        // a resend succeeds.
        viewDataBinding?.tvResetOtp?.setOnClickListener {
            // Retry timer is running, do nothing
        }
    }

    private fun registerClickListener() {
        // Each tap sends the current text of etCode and the migration flag, and observes a new
        // LiveData for that request.
        viewDataBinding?.buttonLogin?.setOnClickListener {
            doOnNetworkConnected {
                softLoginViewModel.softLoginEmailOtp(
                    viewDataBinding?.etCode?.text.toString(),
                    isUserMigrationRequiredError
                ).observe(viewLifecycleOwner, Observer {
                    when (it) {
                        is ResponseState.Loading -> {
                            showProgressDialog()
                        }
                        is ResponseState.Success -> {
                            handleSoftLoginOtpSuccess(it)
                        }
                        is ResponseState.Error -> {
                            handleSoftLoginOtpError(it)
                        }
                        ResponseState.Idle -> {}
                    }
                })
            }
        }

        // Registered once, from onViewCreated. Only content returned by getContentIfNotHandled is
        // processed, and Loading shows no dialog here.
        cartViewModel.associateAccountData().observe(
            viewLifecycleOwner,
            Observer { event ->
                event.getContentIfNotHandled()?.let {
                    when (it) {
                        ResponseState.Idle, is ResponseState.Loading -> {
                        }
                        is ResponseState.Success -> {
                            dismissProgressDialog()
                            it.response.apply {
                                // The cart id from the association response is saved before
                                // navigating to shipping.
                                checkoutSharedPrefsHelper.saveCartId(cartId = cartDetail.cartId)
                                navigateToShipping()
                            }
                        }
                        is ResponseState.Error -> {
                            dismissProgressDialog()
                        }
                    }
                }
            }
        )
    }

    private fun registerTextChangeListener() {
        viewDataBinding?.let {
            it.etCode.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {}

                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // Not implemented
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // The button is enabled by any non-empty text, with no length check, so "1" is
                    // enough.
                    softLoginViewModel.buttonStateOtp.set(charSequence?.toString().orEmpty().isNotEmpty())
                }
            })
        }
    }

    private fun setOtpLockedError() {
        // Besides the message, the locked state hides the alert text and the reset link. Nothing
        // in this class makes tvResetOtp visible again.
        softLoginViewModel.otpAlertMessage.set(getString(R.string.soft_login_otp_locked))
        viewDataBinding?.let {
            it.imgAlert.setImageResource(R.drawable.ic_alert_yellow)
            it.tvAlertOtpMsg.visibility = View.GONE
            it.tvResetOtp.visibility = View.GONE
        }
    }

    private fun setOtpNotReceivedLinkEnabled() {
        // Runs on the timer's FINISH and makes the link send a new code request.
        softLoginViewModel.otpNotReceivedMessage.set(
            getString(
                R.string.not_received_code_soft_new_one_here
            )
        )
        viewDataBinding?.tvResetOtp?.setOnClickListener {
            getOtpOnEmail()
        }
    }

    private fun setOtpServerError() {
        // Same alert styling as the locked state, but the reset link stays visible.
        softLoginViewModel.otpAlertMessage.set(getString(R.string.soft_login_otp_server_error))
        viewDataBinding?.let {
            it.imgAlert.setImageResource(R.drawable.ic_alert_yellow)
            it.tvAlertOtpMsg.visibility = View.GONE
        }
    }

    /**
     * Called only from getBundleArguments. true shows the alert text with the grey icon, and false
     * hides it and uses the other done icon.
     */
    private fun showHideOTPAlertMessage(showOrHide: Boolean) {
        viewDataBinding?.let {
            if (showOrHide) {
                it.tvAlertOtpMsg.visibility = View.VISIBLE
                it.imgAlert.setImageResource(R.drawable.ic_round_done_button_grey)
            } else {
                it.tvAlertOtpMsg.visibility = View.GONE
                it.imgAlert.setImageResource(R.drawable.ic_done_button_otp_sodimac)
            }
        }
    }

    private fun showSodimacMigrationOTPMessage() {
        viewDataBinding?.let {
            // Under the same feature flag as the alert text, this block is shown with the OTP
            // message from checkoutFirebaseHelper's user migration config.
            if (checkoutFeatureFlagHelper.isUserMigrationEnabled()) {
                it.clOtpSodimacMessage.visibility = View.VISIBLE
                it.tvOtpSodimacMessage.text =
                    checkoutFirebaseHelper.getUserMigrationConfig().migrationOTPMessageText
            } else {
                it.clOtpSodimacMessage.visibility = View.GONE
            }
        }
    }

    private fun startTimerAndChangeFlagValue() {
        // Once set, the next verification passes true to the view model, and a success goes
        // through the migration branches of handleSoftLoginOtpSuccess.
        isUserMigrationRequiredError = true
        softLoginViewModel.retryInTimer.start()
    }
}
