/*
 * Holds a slot date's text parts, and description can be any JSON value; EMPTY sets every field to
 * an empty string rather than null.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class SlotDate(
    val date: String?,
    val day: String?,
    val description: Any?,
    val month: String?,
    val yyyymmdd: String?,
    val fromDate: String?,
    val toDate: String?,
) {
    companion object {
        val EMPTY = SlotDate("", "", "", "", "", "", "")
    }
}
