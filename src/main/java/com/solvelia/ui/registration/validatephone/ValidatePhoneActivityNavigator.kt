/*
 * Screen callbacks the view model invokes: two forms of API error, OTP resend, the validate click,
 * and registration success with subscription status.
 */
package com.solvelia.ui.registration.validatephone

import com.solvelia.ui.registration.RegistrationResultViewState
import app.address.util.ErrorResult

interface ValidatePhoneActivityNavigator {
    fun onApiFailureError(error: RegistrationResultViewState.Error)
    fun onApiFailureError(error: ErrorResult)
    fun resendOTP()
    fun onRegistrationSuccess(cmrStatus : String?)
    fun validatePhoneClicked()
}
