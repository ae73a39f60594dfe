package app.evdabex

import com.solvelia.model.ErrorModel

/** Answer of a coverage check: the delivery services of a point, or the failure with its parsed error body. */
interface CoverageCallback<in T> {
    fun onSuccess(response: T?)
    fun onFailure(errorMsg: String, errorModel: ErrorModel?)
}
