/*
 * Defines the callbacks the recovery view model uses to drive its hosting fragment, which
 * implements them and registers itself as navigator.
 */
package com.solvelia.ui.forgotpassword.bottomsheet

import com.solvelia.ui.forgotpassword.ForgotPasswordResultViewState

interface PasswordRecoveryBottomSheetNavigator {
    fun dismissKeyboard()
    fun onReturnClicked()
    fun onApiRequestError(type: ForgotPasswordResultViewState.Error)
    fun onPasswordRecoveryApiSuccess()
    fun navigateToValidateAccountScreen()
}
