package app.seller

/** The states of a seller-detail request; [accept] calls the visitor method of the state's kind. */
internal sealed class SellerState {
    abstract fun accept(visitor: SellerStateVisitor)
}

/** Handles each seller-detail state. */
internal interface SellerStateVisitor {
    fun visitLoading(loading: Loading)

    fun visitIdle(idle: Idle)

    fun visitError(error: Error)
}
