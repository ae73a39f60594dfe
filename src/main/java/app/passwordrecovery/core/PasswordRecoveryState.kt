package app.passwordrecovery.core

/** The states of a password-recovery request; [accept] calls the listener method of the state's kind. */
sealed class PasswordRecoveryState {
    abstract fun accept(visitor: PasswordRecoveryStateListener)
}

/** Handles each password-recovery state. */
interface PasswordRecoveryStateListener {
    /** The request is running. */
    fun onLoading(loading: PasswordRecoveryInitial)

    fun onIdle(idle: PasswordRecoveryIdle)

    fun onError(error: PasswordRecoveryError)
}
