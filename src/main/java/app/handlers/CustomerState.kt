package app.handlers

/**
 * State of a customer request: [CustomerInitialState] while it runs, [CustomerIdleState] with the
 * loaded customer, or [CustomerErrorState]. Each state hands itself to the matching
 * [StateListener] callback.
 */
abstract class CustomerState {
    abstract fun accept(visitor: StateListener)
}
