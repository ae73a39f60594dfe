/*
 * Failure variant of ResultState, holding the error type and an error model that may be null.
 */
package app.network.result

import com.solvelia.model.ErrorModel
import core.mobile.common.ErrorType

data class ErrorResult(
    val type: ErrorType,
    val errorModel: ErrorModel?
) : ResultState() {

    override fun toString(): String = "Error(type=$type, errorModel=$errorModel)"
}
