/*
 * Shows a bottom sheet that sends a one-time code to the user's phone, reads it back and validates
 * it. onViewCreated fills the view model's email, phone number and masked title, sends the first
 * code, and sets up resend, auto-submit and loading state. SMS User Consent, together with the
 * receiver that is live between onResume and onPause, brings the SMS in, and otpConsentLauncher
 * copies the six-digit code into otpCode. onContinueClicked sends the email and entered code for
 * validation: errors go to analytics, and success closes the sheet and notifies
 * UserAccountActivity. Remote config can replace the resend and call options with WhatsApp
 * support.
 */
package phonevalidation2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.solvelia.R
import com.solvelia.cart.service.CartViewModel
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.common.customerphonevalidation.phoneotpvalidation.OTPValidateRequestModel
import com.solvelia.ui.registration.validatephone.MySMSBroadcastReceiver
import com.solvelia.ui.registration.validatephone.OTPReceiveListener
import app.base.BaseBottomSheetFragment
import app.databinding.FragmentBinding
import app.data.repository.AppDataRepository
import app.data.repository.DataManager
import logging.Logger2
import app.help.ui.HelpCenterAnalytics
import app.help.ui.SupportViewFactory
import app.ui.otp.OtpListener
import com.jakewharton.rxbinding3.view.clicks
import phonevalidation.ErrorState
import phonevalidation.IdleState
import com.solvelia.ui.myaccount.myaccountactivity.UserAccountActivity
import remoteconfig.RemoteConfigManager
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import androidx.activity.result.contract.ActivityResultContracts
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PhoneOtpFragment : BaseBottomSheetFragment<FragmentBinding, PhoneOtpViewModel>(),
    Navigator, OTPReceiveListener {

    val phoneOtpViewModel: PhoneOtpViewModel by viewModels { viewModelFactory }
    /**
     * Kept as one instance so that the receiver unregistered in onPause is the same object
     * registered in onResume.
     */
    private val smsBroadcastReceiver = MySMSBroadcastReceiver()
    @Inject
    lateinit var iPreferenceHelper: IPrefrenceHelper
    @Inject
    lateinit var dataManager: DataManager
    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager
    @Inject
    lateinit var whatsAppSupportButtonAnalyticsManager: HelpCenterAnalytics
    /**
     * Taken from the "newUnverifiedPhone" argument. It becomes empty when the argument is missing,
     * and empty means the stored user phone is used instead.
     */
    private var phoneNumber: String? = null
    lateinit var cartViewModel: CartViewModel
    var whatsAppSupportHelper: ExtendedFloatingActionButton? = null
    /**
     * Stored so that onDestroyView can remove the same callback it added to isLoading().
     */
    private var loadingCallback: LoadingCallback? = null
    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is started. Only RESULT_OK with data sets the code, and the first six
     * digits in a row in the SMS text are put into otpCode.
     */
    private val otpConsentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                message?.let {
                    Regex("[0-9]{6}").find(it)?.value?.let { code -> phoneOtpViewModel.otpCode.set(code) }
                }
            }
        }

    override fun getLayoutId(): Int
        = R.layout.fragment_validate_otp
    override fun getViewModel(): BaseViewModel3
        = phoneOtpViewModel

    override fun getBindingVariable(): Int
        = 219

    /**
     * Runs by itself when the OTP input reports completion, so no button tap is needed.
     */
    fun onContinueClicked() {
        mViewModel?.let { otpViewModel ->
            val code = mViewDataBinding?.otpInput?.getOtp()
            // The email comes from the view model and the code from the input view. The "sms"
            // channel and the true flag are sent unchanged on every call.
            val requestModel = OTPValidateRequestModel(
                otpViewModel.email.get().toString(),
                code.toString(),
                "sms",
                true
            )
            // Only ErrorState and IdleState are handled, and any other emitted state is ignored.
            otpViewModel.phoneNumberValidationRepository.validateOtp(requestModel).subscribe {
                if (it is ErrorState) {
                    PhoneOtpViewModel.reportErrorAnalytics(otpViewModel, it)
                } else if (it is IdleState) {
                    // The code confirmed the number: the sheet closes and the account screen lists it.
                    dismiss()
                    (activity as? UserAccountActivity)?.showConfirmedPhone()
                }
            }
        }
    }

    /**
     * Launches the intent through otpConsentLauncher, whose result callback extracts the code.
     */
    override fun onOtpReceived(otpIntent: Intent) {
        otpConsentLauncher.launch(otpIntent)
    }

    override fun onOtpTimeout() {
        Logger2.d("Timeout")
    }

    /**
     * Pairs with the registration in onResume, so the receiver listens only while the fragment is
     * resumed.
     */
    override fun onPause() {
        super.onPause()
        activity?.unregisterReceiver(smsBroadcastReceiver)
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun onResume() {
        super.onResume()
        smsBroadcastReceiver.otpListener = this
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // From API 33 a runtime receiver must declare whether it is exported, so the ContextCompat
        // overload passes RECEIVER_EXPORTED. Older versions use the plain call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // SEND_PERMISSION limits accepted broadcasts to senders that hold that permission.
            activity?.let { hostActivity ->
                ContextCompat.registerReceiver(
                    hostActivity,
                    smsBroadcastReceiver,
                    intentFilter,
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    ContextCompat.RECEIVER_EXPORTED,
                )
            }
        } else {
            activity?.registerReceiver(smsBroadcastReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null)
        }

    }

    override fun onDestroyView() {
        loadingCallback?.let { phoneOtpViewModel.isLoading().removeOnPropertyChangedCallback(it) }
        loadingCallback = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        phoneOtpViewModel.setNavigator(this)

        // The null case is handled inside the block with an elvis operator, so phoneNumber is
        // never null after this.
        arguments?.getString("newUnverifiedPhone").let { phone ->
            this.phoneNumber = phone ?: ""
        }
        setBottomSheetFullScreen()

        // A country name of "cl" selects the first message, and every other value selects the
        // generic one.
        val titleText = if (iPreferenceHelper.getCountryName() == "cl"
        ) {
            getString(R.string.verify_phone_message_chile)
        } else {
            getString(R.string.verify_phone_message_generic)
        }

        // The title shows the phone number with its middle digits masked
        mViewModel?.description?.set(titleText + " " + (if (!this.phoneNumber.isNullOrEmpty())
            phoneNumber
        else
            (dataManager as AppDataRepository).database.getUserDetail().phone).let {
             // replaceRange(1, 5) needs at least five characters. For "5551234567" it keeps "5",
             // swaps "5512" for " ****" and gives "5 ****34567". A null phone or one of four
             // characters or fewer leaves only the title and a trailing space.
             if (it != null && it.length > 4) {
                it.replaceRange(1, 5, " ****")
            } else ""
        })

        // Email and phone number must be set before sendOtp on the line below, because the request
        // reads both fields when it is built.
        mViewModel?.email?.set((dataManager as AppDataRepository).preferences.getEmailID())

        if (!this.phoneNumber.isNullOrEmpty()) {
            mViewModel?.phoneNumber?.set(this.phoneNumber)
        } else
            mViewModel?.phoneNumber?.set((dataManager as AppDataRepository).database.getUserDetail().phone)
        mViewDataBinding?.toolbar?.setOnBackClickListener {
            requireActivity().onBackPressed()
        }
        // throttleFirst passes the first tap and drops any further taps for the next 1000 ms, so a
        // quick double tap sends one code.
        mViewDataBinding?.counterText?.clicks()?.throttleFirst(1000, TimeUnit.MILLISECONDS)?.subscribe {
            phoneOtpViewModel.sendOtp()
        }
        mViewModel?.sendOtp()
        // Any non-blank error message finishes the whole host activity, not only this sheet.
        phoneOtpViewModel.errorMessage.observe(this) {
            if (!it.isNullOrBlank()) {
                activity?.finish()
            }
        }

        // Non-blank values replace the number used by later sends. The title text is not changed.
        phoneOtpViewModel.unverifiedPhone.observe(this) {
            if (!it.isNullOrBlank()) {
                phoneOtpViewModel.phoneNumber.set(it)
            }
        }

        loadingCallback = LoadingCallback(this).also { phoneOtpViewModel.isLoading().addOnPropertyChangedCallback(it) }
        // Together with requestFocus below, this brings up the keyboard on the code input as soon
        // as the sheet appears.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        mViewDataBinding?.otpInput?.requestFocus()
        mViewDataBinding?.otpInput?.otpListener = object : OtpListener {
            override fun onOTPComplete(fn: String) {
                onContinueClicked()
            }

            override fun onInteractionListener() = Unit
        }

        // Starts SMS User Consent for the next incoming message from any sender, because the
        // sender is null. The consent intent later reaches onOtpReceived.
        activity?.let {
            SmsRetriever.getClient(it)
        }?.startSmsUserConsent(null)

        val whatsAppChatConfig = solveliaRemoteConfig.getWhatsAppChatConfig()?.phoneValidation

        // The WhatsApp views are shown only when the config exists and enableWhatsApp is
        // explicitly true.
        if (whatsAppChatConfig?.enableWhatsApp == true) {
            mViewDataBinding?.whatsAppText?.let { whatsAppText ->
                mViewDataBinding?.whatsAppText?.visibility = View.VISIBLE
                mViewDataBinding?.whatsAppDivider?.visibility = View.VISIBLE
                // The resend counter, call button and help link are hidden so that WhatsApp is the
                // only fallback offered.
                mViewDataBinding?.counterText?.visibility = View.GONE
                mViewDataBinding?.callButton?.visibility = View.GONE
                mViewDataBinding?.helpLink?.visibility = View.GONE
                whatsAppSupportButtonAnalyticsManager.trackHelpCenterView("phone_validation")


                SupportViewFactory.applySupportLink(
                    requireContext(),
                    whatsAppText,
                    getString(R.string.support_phone_support),
                    getString(R.string.whatsapp_default_text),
                    whatsAppChatConfig,
                ) {
                    // Using the support link closes the sheet.
                    dismiss()
                }
            }


            mViewDataBinding?.rootLayout?.let { whatsAppContainer ->
                whatsAppSupportHelper = SupportViewFactory.createSupportButton(
                    requireContext(),
                    whatsAppContainer,
                    whatsAppChatConfig,
                    onClickAction = {
                        mViewModel?.description?.set("")
                        mViewModel?.phoneNumber?.set("")
                    }
                )
                whatsAppSupportButtonAnalyticsManager.trackWspButtonView("phone_validation")
            }

            mViewDataBinding?.rootLayout?.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {

                }
            })
        }
    }
}
