/*
 * Holds one search response; toString prints it under the name Idle.
 */
package app.callbacks2

import com.solvelia.search.model.ResponseModel

data class IdleState(val searchResponseModel: ResponseModel) {
    override fun toString(): String = "Idle(searchResponseModel=$searchResponseModel)"
}
