package ui.state

import app.bindings.CallbackHolder2

/**
 * A state of the subscription plan request ([LoadingState], [IdleState] with the order detail,
 * [ErrorState]); [accept] applies it to the subscription view model that the visitor holds.
 */
abstract class ViewState {
    abstract fun accept(visitor: CallbackHolder2)
}
