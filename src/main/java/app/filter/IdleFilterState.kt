/*
 * Wraps one filter response as the idle state, with a matching string form.
 */
package app.filter

import com.solvelia.ui.filters.model.FilterResponseModel

data class IdleFilterState(
    val filterResponseModel: FilterResponseModel,
) {
    override fun toString(): String = "Idle(filterResponseModel=$filterResponseModel)"
}
