/*
 * Asks for a one-time code sent to an email address read from the launching intent. It submits the
 * email and the code to ValidateAccountViewModel in two ways: when the OTP input reports that it
 * is complete, or when the submit button is clicked (throttled). After setupUi, onCreate observes
 * three outcomes. Success returns RESULT_OK and finishes, failure clears the digits and shows an
 * anchored message, and a generic error shows a snackbar. The prompt text shows the email partly
 * masked.
 */
package com.solvelia.ui.login.validateaccount

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.welderel.base.BR
import com.solvelia.R
import com.solvelia.core.base.BaseActivity
import app.handlers.CustomerViewModel
import app.data.repository.AppDataRepository
import app.databinding.ValidateAccountBinding
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.ui.otp.OtpListener
import extensions.showAnchored
import com.jakewharton.rxbinding3.view.clicks

class ValidateAccountActivity : BaseActivity() {

    private val validateAccountViewModel: ValidateAccountViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Read lazily from the "email" string inside the bundle extra "key". It is null if either is
     * missing, and every caller substitutes "".
     */
    private val email by lazy {
        val extra = intent.getBundleExtra("key")
        extra?.getString("email")
    }

    override fun getBindingVariable() = BR.viewModel

    @LayoutRes
    override fun getLayoutId() = R.layout.activity_validate_account

    override fun getViewModel() = validateAccountViewModel

    @Inject
    lateinit var baseAppDataManager: AppDataRepository

    @Inject
    lateinit var customerViewModel: CustomerViewModel

    @SuppressLint("ResourceType")
    private fun setupUi() {
        (mViewDataBinding as ValidateAccountBinding?)?.let { b ->
            b.otpInput.otpListener = object : OtpListener {
                override fun onOTPComplete(otp: String) {
                    hideSoftInput()

                    validateAccountViewModel.onContinueButtonClicked(
                        email ?: "",
                        b.otpInput.currentOtp() ?: ""
                    )
                }

                override fun onInteractionListener() {
                    val otp = b.otpInput.currentOtp()
                    val pinLength = resources.getInteger(R.integer.otp_length)
                    // The button is enabled only when the current OTP length equals the otp_length
                    // resource. A null OTP compares as false, so the button stays disabled.
                    b.submitButton.isEnabled = otp?.length == pinLength
                }
            }

            // Continue button clicks, throttled before they reach the action
            val action = { onContinueClicked(b) }
            val clicks = b.submitButton.clicks()
            val unit = TimeUnit.MILLISECONDS
            // throttleFirst passes the first click and drops any further clicks within the next
            // 1000 ms, so a double tap submits once.
            val throttledClicks = clicks.throttleFirst(1000L, unit)
            throttledClicks.subscribe { action() }

            var hiddenEmail = ""
            val emailText = email ?: ""
            val index = (email ?: "").indexOf('@')
            if (emailText.isNotEmpty()) {
                val alternativesCount = index - 2
                hiddenEmail = if (alternativesCount <= 0) {
                    emailText
                } else {
                    val alternatives = StringBuilder(alternativesCount)
                    for (i in 0 until alternativesCount) alternatives.append('*')

                    emailText.substring(0, 2) + alternatives + emailText.substring(index)
                }
            }

            b.errorText.text = getString(R.string.delete_account_otp_message, hiddenEmail)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupUi()
        attachObservers()
    }

    private fun attachObservers() {
        validateAccountViewModel.validationSuccess.observe(this, this::onValidationSuccess)
        validateAccountViewModel.validationFailure.observe(this, this::onValidationFailure)
        validateAccountViewModel.genericError.observe(this, this::onGenericError)
    }

    private fun onValidationSuccess(@Suppress("UNUSED_PARAMETER") ignored: Unit) {
        setResult(RESULT_OK, Intent())
        finish()
    }

    private fun onValidationFailure(message: String?) {
        // The keyboard is forced visible so the user can retype after the digits are cleared. The
        // message appears only if both the binding and the toolbar anchor view are non-null.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        (mViewDataBinding as ValidateAccountBinding?)?.otpInput?.clearDigits()
        (mViewDataBinding as ValidateAccountBinding?)?.toolbar?.getAnchorView()?.let {
            showAnchored(message, it)
        }
    }

    private fun onGenericError(message: String?) {
        hideSoftInput()
        showSnackbar(message!!)
    }

    private fun onContinueClicked(b: ValidateAccountBinding) {
        hideSoftInput()

        // This is the same submission as the OTP-complete path.
        validateAccountViewModel.onContinueButtonClicked(email ?: "", b.otpInput.currentOtp() ?: "")
    }

    private fun hideSoftInput() {
        // Setting the window mode keeps the keyboard hidden on later focus changes. The explicit
        // hide call runs only when some view currently has focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        currentFocus?.let { focusedView ->
            (this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                focusedView.windowToken, 0
            )
        }
    }
}
