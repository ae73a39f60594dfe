/*
 * A success state wrapping the recovery response; accept hands it to the listener's onIdle, and
 * toString prints it under the name Idle.
 */
package app.passwordrecovery.core

import com.solvelia.ui.passwordRecovery.PasswordRecoveryResponseModel

data class PasswordRecoveryIdle(
    val passwordRecoveryResponseModel: PasswordRecoveryResponseModel
): PasswordRecoveryState() {
    override fun accept(visitor: PasswordRecoveryStateListener) {
        visitor.onIdle(this)
    }

    override fun toString(): String =
        "Idle(passwordRecoveryResponseModel=$passwordRecoveryResponseModel)"
}
