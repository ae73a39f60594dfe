/*
 * A failure state carrying the cause text, its type and an optional error model; accept sends it
 * to the listener's onError.
 */
package app.passwordrecovery.core

import com.solvelia.model.ErrorModel


data class PasswordRecoveryError(
    val errorCause: String,
    val type: PasswordRecoveryErrorType,
    val errorModel: ErrorModel?
): PasswordRecoveryState() {
    override fun accept(visitor: PasswordRecoveryStateListener) {
        visitor.onError(this)
    }

    override fun toString(): String =
        "Error(errorCause=$errorCause, type=$type, errorModel=$errorModel)"
}
