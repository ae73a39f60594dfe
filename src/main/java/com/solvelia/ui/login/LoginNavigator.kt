/*
 * Callbacks for login, error dialogs, forgot-password and signup actions.
 */
package com.solvelia.ui.login

interface LoginNavigator {
    fun login()
    fun showErrorDialog(type: LoginResultViewState.Error.Type)
    fun handleError(e: Throwable)
    fun forgotPasswordClicked()
    fun signupClicked()
}
