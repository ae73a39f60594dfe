/*
 * Holds the recovery API service and hands the same instance back through apiService.
 */
package app.passwordrecovery.core

import com.solvelia.ui.passwordRecovery.PasswordRecoveryAPIService

class PasswordRecoveryApiFetcher(private val passwordRecoveryAPIService: PasswordRecoveryAPIService) {
    val apiService: PasswordRecoveryAPIService get() = passwordRecoveryAPIService

}
