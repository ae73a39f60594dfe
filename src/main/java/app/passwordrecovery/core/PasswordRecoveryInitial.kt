/*
 * The single starting state; accept reports it through the listener's onLoading.
 */
package app.passwordrecovery.core

object PasswordRecoveryInitial: PasswordRecoveryState() {
    override fun accept(visitor: PasswordRecoveryStateListener) {
        visitor.onLoading(this)
    }
}
