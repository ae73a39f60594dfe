/*
 * A loaded search state that wraps the type-ahead response. It goes to the visitor's success
 * callback and returns that same response from getResponse.
 */
package app.search.ui

import com.solvelia.search.model.ResponseModel

data class IdleState(val typeAheadResponseModel: ResponseModel) : SearchState()  {

    override fun accept(visitor: SearchStateVisitor) {
        visitor.visitSuccess(this)
    }

    override fun getResponse(): ResponseModel {
        return typeAheadResponseModel
    }

    override fun toString(): String {
        return "Idle(typeAheadResponseModel=$typeAheadResponseModel)"
    }
}
