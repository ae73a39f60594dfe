/*
 * A pending-request search state that goes to the visitor's loading callback and returns a new
 * default response model.
 */
package app.search.ui

import com.solvelia.search.model.ResponseModel

data class LoadingState(val message: String = "Loading") : SearchState() {

    override fun toString(): String {
        return "Loading(message=$message)"
    }

    override fun accept(visitor: SearchStateVisitor) {
        visitor.visitLoading(this)
    }

    override fun getResponse(): ResponseModel {
        return ResponseModel()
    }

}
