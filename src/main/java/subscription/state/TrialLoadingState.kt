/*
 * A trial state for work in progress, passed to the visitor's loading method; the message defaults
 * to "Loading".
 */
package subscription.state


data class TrialLoadingState(val message: String = "Loading") : TrialState() {
    override fun accept(visitor: TrialStateVisitor) {
        visitor.loading(this)
    }

    override fun toString(): String = "Loading(message=$message)"
}
