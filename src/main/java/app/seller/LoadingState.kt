/*
 * The in-progress state, with a default message of "Loading".
 */
package app.seller

internal data class Loading(val message: String = "Loading") :
    SellerState() {
    override fun accept(visitor: SellerStateVisitor) = visitor.visitLoading(this)
}
