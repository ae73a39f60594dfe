/*
 * Holds a store slot's date, day, month and yyyymmdd text, each of which may be null.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreSlotDate(
    val date: String?,
    val day: String?,
    val month: String?,
    val yyyymmdd: String?,
) {
    companion object {

        /**
         * Shared placeholder whose four fields are non-null, unlike a slot parsed from JSON with
         * members missing.
         */
        val EMPTY = StoreSlotDate(
            date = "",
            day = "",
            month = "",
            yyyymmdd = ""
        )
    }
}
