/*
 * Hosts a Compose OTP entry screen and reports its outcome back to the parent's parent fragment
 * manager. In onViewCreated, navigation arguments for the OTP method, page name and type,
 * authorization, device id and country code are pushed into the view model, and an option-selected
 * event is tracked. The composable reads the email, phone, cart id and a formatted timestamp
 * itself. Its callbacks pop the back stack and post a "fragment_result_otp" bundle carrying
 * success and locked flags. store and coreUserProfileBaseHelper must be assigned before
 * getComposeView runs.
 */
package com.pridavik.login.otp.readotp.presentation

import app.alert.AlertController
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.pridavik.login.R
import com.pridavik.login.base.BaseMvvmFragment
import com.pridavik.login.base.utils.LoginModuleEventType
import com.pridavik.login.base.utils.OtpType
import com.pridavik.login.base.utils.getCurrentDateAndTime
import com.pridavik.login.otp.readotp.presentation.composable.EnterOtpFragmentView
import com.welderel.base.common.CoreUserProfileBaseHelper
import app.checkout.theme.AppTheme
import app.checkout.theme.Store2

class EnterOtpFragment : BaseMvvmFragment<EnterOtpViewModel>() {

    /**
     * Built with the base class's viewModelFactory and scoped to this fragment; getViewModel hands
     * back this same instance.
     */
    private val enterOtpViewModel by viewModels<EnterOtpViewModel> { viewModelFactory }

    /**
     * Read inside setContent, so an unassigned value throws UninitializedPropertyAccessException
     * when the screen is composed.
     */
    lateinit var coreUserProfileBaseHelper: CoreUserProfileBaseHelper

    lateinit var store: Store2

    override fun getComposeView(): ComposeView = ComposeView(requireContext()).apply {
 
        setContent {
            // The scope is cancelled when the composition leaves, and remember keeps one
            // AlertController across recompositions.
            val coroutineScope = rememberCoroutineScope()
            val alertController = remember { AlertController() }
            AppTheme(
                store = this@EnterOtpFragment.store,
            ) {
                // Missing arguments become empty strings through orEmpty, and the timestamp is
                // recomputed on each recomposition of this block. The success, locked and close
                // callbacks pop up to and including confirmLoginFragment before posting a result.
                // Locked sends success false plus the locked flag, and close sends only success
                // false. anotherVerificationCallback pops just this screen and posts nothing.
                EnterOtpFragmentView(
                    model = enterOtpViewModel,
                    email = arguments?.getString("email_otp").orEmpty(),
                    phoneNumber = arguments?.getString("phone_number_otp").orEmpty(),
                    cartId = coreUserProfileBaseHelper.cartId,
                    currentDateAndTime = getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss"),
                    coroutineScope = coroutineScope,
                    toastState = alertController,
                    showToast = { text -> showToast(text) },
                    validationSuccessCallback = {
                        findNavController().popBackStack(
                            R.id.confirmLoginFragment, true
                        )
                        parentFragment?.parentFragmentManager?.setFragmentResult(
                            "fragment_result_otp",
                            bundleOf("key_otp_validation_success" to true)
                        )
                    },
                    anotherVerificationCallback = {
                        findNavController().popBackStack()
                    },
                    otpLockedCallback = {
                        findNavController().popBackStack(
                            R.id.confirmLoginFragment, true
                        )
                        parentFragment?.parentFragmentManager?.setFragmentResult(
                            "fragment_result_otp",
                            bundleOf(
                                "key_otp_validation_success" to false,
                                "key_otp_locked_error" to true
                            )
                        )
                    },
                    closeIconCallback = {
                        enterOtpViewModel.trackAction(LoginModuleEventType.CLOSEDEVICEOTPMODAL)
                        findNavController().popBackStack(
                            R.id.confirmLoginFragment, true
                        )
                        parentFragment?.parentFragmentManager?.setFragmentResult(
                            "fragment_result_otp",
                            bundleOf("key_otp_validation_success" to false)
                        )
                    }
                )
            }
        }
    }

    override fun getViewModel(): EnterOtpViewModel = enterOtpViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An absent method argument reaches OtpType.from as an empty string.
        enterOtpViewModel.onOtpTypeChanged(OtpType.from(arguments?.getString("OPT_SELECTED_METHOD").orEmpty()))
        enterOtpViewModel.onPageNameUpdated(arguments?.getString("key_page_name").orEmpty())
        enterOtpViewModel.onPageTypeUpdated(arguments?.getString("key_page_type").orEmpty())
        enterOtpViewModel.onAuthorizationValueChanged(arguments?.getString("key_authorization").orEmpty())
        enterOtpViewModel.onXFAuthDeviceIdUpdated(arguments?.getString("key_x_f_auth_device_id").orEmpty())
        // Runs after the page name, page type, authorization and device id have been stored; the
        // country code follows.
        enterOtpViewModel.trackAction(LoginModuleEventType.OPTIONSELECTEDOTPMODAL)
        enterOtpViewModel.onCountryCodeChanged(arguments?.getString("country_code_otp").orEmpty())
    }

}
