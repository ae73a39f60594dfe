/*
 * Callbacks the login view model makes into its screen: login success, field and server errors,
 * forgot-password styling, navigation clicks, and failure tracking.
 */
package com.solvelia.ui.login.bottomsheet

import app.address.util.ErrorResult

interface LoginBottomSheetNavigator {
    fun onLoginSuccess()

    fun showErrorField(error: String)
    fun showErrorMessage(error: ErrorResult)
    fun resetForgotPasswordColor()
    fun onForgotPasswordClicked()
    fun onRegisterClicked()
    fun onReturnClicked()
    fun logLoginFailureEvent(error: ErrorResult)
}
