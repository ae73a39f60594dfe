// Roles of VariantHolder moved here unchanged: the terms-acceptance observer (onTermsAccepted, onTermsError,
// onTermsLoading on an ApiCallback, kind 16) and the OTP listener (onInteractionListener, onOTPComplete on
// otpverification.OtpVerificationFragment). Nothing builds VariantHolder for them (its builders: phonechange
// ResultHandler kind 10, RecalculateCartCollector kind 22); the terms state types, the OTP fragment and its binding
// are declared nowhere in the tree. Kept out of the build (out-of-build.txt).
package app.core

import app.handlers.ApiCallback
import app.handlers.CustomerErrorState
import com.solvelia.customer.model.CustomerDetail
import android.view.View
import com.solvelia.widget.digitview.DigitTextView
import databinding.FragmentOtpBinding
import app.ui.otp.OtpListener
import otpverification.OtpVerificationFragment
import terms.TermsError
import terms.TermsIdle
import terms.TermsLoading
import terms.TermsStateObserver

// Members moved here unchanged (out of the build):
@Suppress("UNCHECKED_CAST")
private class MovedRoles(var value: Any?, val kind: Int) {
    override fun onTermsAccepted(response: TermsIdle) {
        val callback: ApiCallback<CustomerErrorState, CustomerDetail> = this.value as ApiCallback<CustomerErrorState, CustomerDetail>
        callback.onApiCallSuccess(response.result)
    }

    override fun onTermsError(acceptCiamCAErrorResponse: TermsError) {
        val callback: ApiCallback<CustomerErrorState, CustomerDetail> = this.value as ApiCallback<CustomerErrorState, CustomerDetail>
        callback.onApiCallError(acceptCiamCAErrorResponse)
    }

    override fun onTermsLoading(loading: TermsLoading) {
        val callback: ApiCallback<CustomerErrorState, CustomerDetail> = this.value as ApiCallback<CustomerErrorState, CustomerDetail>
        callback.onInitApiCall()
    }

    override fun onInteractionListener() {
        val fragment: OtpVerificationFragment = this.value as OtpVerificationFragment
        val binding: FragmentOtpBinding? = fragment.mViewDataBinding
        if (binding != null) {
            val view: View? = binding.continueButton
            if (view != null) {
                val currentBinding: FragmentOtpBinding? = fragment.mViewDataBinding
                var enabled = false
                if (currentBinding != null) {
                    val digitTextView: DigitTextView? = currentBinding.otpDigits
                    if (digitTextView != null) {
                        val digits: String? = digitTextView.getDigits()
                        // Continue is enabled only when the digit count equals the configured
                        // integer resource. Missing binding parts leave it disabled.
                        if (digits != null && digits.length == fragment.getResources().getInteger(2131492956)) {
                            enabled = true
                        }
                    }
                }
                view.setEnabled(enabled)
            }
        }
        // Every interaction clears the OTP error text, even when the button is absent.
        fragment.obtainViewModel().otpError.set("")
    }

    override fun onOTPComplete(str: String) {
        (this.value as OtpVerificationFragment).onContinueClicked()
    }

}
