package subscription.state

/**
 * A state of a plan purchase ([PurchaseLoadingState], [PurchaseErrorState]); a screen handles it by
 * passing its [PurchaseVisitor] to [accept].
 */
abstract class PurchaseState {
    abstract fun accept(visitor: PurchaseVisitor)
}
