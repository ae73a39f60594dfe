/*
 * Hosts the screen where the user chooses how to receive a login OTP, rendering ConfirmLoginView
 * in Compose and relaying its callbacks. Contact details and page metadata are read from the
 * fragment arguments. Page name and type are pushed into the view model in onViewCreated before
 * the open event is tracked, so analytics carry them. Closing reports an unsuccessful result to
 * the parent's fragment manager and pops back. Choosing a method navigates onward with the same
 * arguments plus the chosen method.
 */
package com.pridavik.login.otp.confirmotp.presentation

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.pridavik.login.R
import com.pridavik.login.base.BaseMvvmFragment
import com.pridavik.login.base.utils.LoginModuleEventType
import com.pridavik.login.otp.confirmotp.presentation.composable.ConfirmLoginView
import com.welderel.base.utils.bindingExtensions.navigateSafe
import javax.inject.Inject
import theme.Store
import theme.ThemedContent

class ConfirmLoginFragment : BaseMvvmFragment<ConfirmLoginViewModel>() {

    @Inject
    lateinit var store: Store

    /**
     * Uses viewModelFactory instead of the default factory, because ConfirmLoginViewModel's
     * constructor takes helper arguments that the default factory cannot supply.
     */
    private val orderConfirmLoginViewModel: ConfirmLoginViewModel by viewModels(
        factoryProducer = {
            viewModelFactory
        },
    )

    override fun getComposeView(): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                ThemedContent(store) {
                    // Missing arguments fall back to empty strings, so ConfirmLoginView always
                    // receives non-null contact values.
                    val emailOtp = arguments?.getString("email_otp") ?: ""
                    val phoneNumberOtp = arguments?.getString("phone_number_otp") ?: ""
                    ConfirmLoginView(
                        email = emailOtp,
                        phoneNumber = phoneNumberOtp,
                        onClose = {
                            orderConfirmLoginViewModel.trackAction(LoginModuleEventType.CLOSEDEVICEOTPMODAL)
                            parentFragment?.parentFragmentManager?.setFragmentResult(
                                "fragment_result_otp",
                                bundleOf("key_otp_validation_success" to false),
                            )
                            findNavController().popBackStack()
                        },
                        onOtpTypeSelected = { otpType ->
                            val bundle = arguments
                            bundle?.putString(
                                "OPT_SELECTED_METHOD",
                                otpType.name
                            )
                            findNavController().navigateSafe(
                                R.id.action_confirmLoginFragment_to_enterOtpFragment,
                                bundle
                            )
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before trackAction runs, so the open event carries this page's name and type instead
        // of the empty defaults.
        orderConfirmLoginViewModel.onPageNameUpdated(arguments?.getString("key_page_name") ?: "")
        orderConfirmLoginViewModel.onPageTypeUpdated(arguments?.getString("key_page_type") ?: "")

        orderConfirmLoginViewModel.trackAction(LoginModuleEventType.OPENDEVICEOTPMODAL)
    }

    override fun getViewModel(): ConfirmLoginViewModel = orderConfirmLoginViewModel
}
