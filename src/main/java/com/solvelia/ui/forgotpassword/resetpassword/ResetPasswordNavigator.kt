package com.solvelia.ui.forgotpassword.resetpassword

/**
 * @Use: To show interaction with ViewModel and View.
 *
 * Interface Navigator to show the interaction events between ViewModel and View.
 * Currently, it helps to redirect toast listener to be implemented at VM and toast on View.
 */
interface ResetPasswordNavigator {
    /**
     * Outcome callbacks implemented by the view. In ResetPasswordActivity, success closes the
     * screen and showError does not.
     */
    fun success()

    fun showError()
}
