package state

import view.tree.MultiRoleHolder

/**
 * A state of the delivery-store request ([LoadingState], [IdleState], [ErrorState]); [accept] hands
 * its result to the callback that the visitor holds.
 */
abstract class StateBase {
    abstract fun accept(visitor: MultiRoleHolder)
}
