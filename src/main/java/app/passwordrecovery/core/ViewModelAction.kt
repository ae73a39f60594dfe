package app.passwordrecovery.core

import wrapper.ObjectDelegate

/**
 * The code screen's answer to one request's states: mode 0 the password reset, mode 1 a new code.
 * A new code restarts the resend countdown; every other state goes to the view model's listener.
 */
class ViewModelAction(private val viewModel: PasswordRecoveryViewModel, private val mode: Int) {
    fun invoke(state: Any?) {
        val recoveryState = state as PasswordRecoveryState
        if (mode == 1 && recoveryState is PasswordRecoveryIdle) {
            viewModel.setIsLoading(false)
            (viewModel.navigator as PasswordRecoveryCodeFragment?)?.startCountdownTimer()
        } else {
            recoveryState.accept(ObjectDelegate(viewModel))
        }
    }
}
