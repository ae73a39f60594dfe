package app.handlers

/**
 * State of a change-password request: [LoadingState] while it runs, [ChangePasswordIdleState] with
 * the server's answer, or [ErrorState]. Each state passes its outcome to the callback of the
 * [CustomerCallbackAdapter] it is given.
 */
abstract class ChangePasswordState {
    abstract fun accept(visitor: CustomerCallbackAdapter)
}
