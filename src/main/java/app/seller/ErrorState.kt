/*
 * Marks a failed seller detail request. It carries the cause and type, plus optional details of
 * the failing call, and dispatches to visitError.
 */
package app.seller

import com.solvelia.model.ErrorModel
import phonevalidation.ErrorType2

internal data class Error(
    val errorCause: String,
    val type: ErrorType2,
    val errorModel: ErrorModel? = null,
    val errorCode: String? = null,
    val url: String? = null,
    val httpMethod: String? = null,
) : SellerState() {
    override fun accept(visitor: SellerStateVisitor) = visitor.visitError(this)
}
