package subscription.state

/**
 * Handles each state of the subscription trial check; [TrialState.accept] calls the method for its own kind.
 */
interface TrialStateVisitor {
    fun loading(loading: TrialLoadingState)

    fun idle(idle: TrialIdleState)

    fun error(error: TrialErrorState)
}
