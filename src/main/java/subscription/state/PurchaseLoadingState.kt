/*
 * A purchase state for work in progress, passed to the visitor's loading method; the message
 * defaults to "Loading".
 */
package subscription.state

data class PurchaseLoadingState(val message: String = "Loading") : PurchaseState() {
    override fun accept(visitor: PurchaseVisitor) {
        visitor.loading(this)
    }

    override fun toString(): String = "Loading(message=$message)"
}
