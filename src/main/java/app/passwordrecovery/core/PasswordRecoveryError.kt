package app.passwordrecovery.core

import com.solvelia.model.ErrorModel
import phonevalidation.ErrorType2

data class PasswordRecoveryError(
    val errorCause: String,
    val type: ErrorType2,
    val errorModel: ErrorModel?
): PasswordRecoveryState() {
    /**
     * Dispatches to visitError, so visitors need no type checks.
     */
    override fun accept(visitor: PasswordRecoveryStateListener) {
        visitor.onError(this)
    }

    override fun toString(): String =
        "Error(errorCause=$errorCause, type=$type, errorModel=$errorModel)"
}
