package checkout

/**
 * The state of one checkout page component; [type] tells which component shows it.
 */
interface CheckoutViewState {
    fun type(): CheckoutComponentType
}
