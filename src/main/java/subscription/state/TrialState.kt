package subscription.state


/**
 * A state of the free-trial check ([TrialLoadingState], [TrialIdleState], [TrialErrorState]); a
 * screen handles it by passing its [TrialStateVisitor] to [accept].
 */
abstract class TrialState {
    abstract fun accept(visitor: TrialStateVisitor)
}
