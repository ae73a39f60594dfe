/*
 * Pairs a failure's throwable with an optional error model; toString prints both.
 */
package app.address.util

import com.solvelia.model.ErrorModel

data class ErrorResult(val error: Throwable, val data: ErrorModel?) : Marker {
    override fun toString(): String = "Error(error=$error, data=$data)"
}
