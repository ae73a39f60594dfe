/*
 * Holds the errors and reservation data from an API error body, with EMPTY as a fallback.
 */
package core.mobile.common

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalystErrorModel(
        val errors: List<ErrorBody>?,
        val data: ReservationData?
) {
    companion object {
        val EMPTY = CatalystErrorModel(emptyList(), ReservationData.EMPTY)
    }
}
