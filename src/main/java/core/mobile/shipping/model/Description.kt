/*
 * Pairs a text with extra information; EMPTY uses empty strings rather than null.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Description(
    val value: String?,
    val extraInfo: String?
) {
    companion object {
        val EMPTY = Description(
            "",
            ""
        )
    }
}
