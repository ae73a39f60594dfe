/*
 * Callbacks the forgot-password screen implements for errors, reset, error dialogs and the token
 * notice.
 */
package com.solvelia.ui.forgotpassword

interface ForgotPasswordNavigator {
    fun handleError(e: Throwable)
    fun reset()
    fun showErrorDialog(error: ForgotPasswordResultViewState.Error)
    fun informMailTokenToUser()
}
