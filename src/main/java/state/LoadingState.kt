package state

import view.tree.MultiRoleHolder

/**
 * Only toString uses the message; callbacks never receive it.
 */
data class LoadingState(val message: String = "Loading")  : StateBase() {
    override fun accept(visitor: MultiRoleHolder) {
    // Nothing is delivered to the callback while loading
    }

    override fun toString() = "Loading(message=$message)"
}
