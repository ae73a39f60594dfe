/*
 * Callbacks for showing registration errors, handling throwables and proceeding to login.
 */
package com.solvelia.ui.registration

interface RegistrationNavigator {
    fun showErrorDialog(error: RegistrationResultViewState.Error)
    fun handleError(e: Throwable)
    fun login()
}
