/*
 * A failed search state that carries the cause, error model, code, URL and HTTP method. Visitors
 * receive it through their empty-state callback, and getResponse returns a new default response
 * model.
 */
package app.search.ui

import com.solvelia.model.ErrorModel
import com.solvelia.search.model.ResponseModel

data class ErrorState(
    private val errorCause: String,
    private val type: ErrorType,
    private val errorModel: ErrorModel? = null,
    val errorCode: Int? = null,
    val url: String? = null,
    val httpMethod: String? = null,
) : SearchState() {


   override fun accept(visitor: SearchStateVisitor) {
       visitor.visitEmpty(this)
   }

    override fun getResponse(): ResponseModel {
        return ResponseModel()
    }

    override fun toString(): String {
        return "Error(errorCause=$errorCause, type=$type, errorModel=$errorModel, errorCode=$errorCode, url=$url, httpMethod=$httpMethod)"
    }
}
