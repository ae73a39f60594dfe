package subscription.state

/**
 * Handles each purchase state; [PurchaseState.accept] calls the method for its own kind.
 */
interface PurchaseVisitor {
    fun loading(loading: PurchaseLoadingState)

    fun error(error: PurchaseErrorState)
}
