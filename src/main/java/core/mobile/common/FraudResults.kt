/*
 * Moshi-serialised fraud check outcome with nullable string fields. EMPTY holds empty strings, not
 * nulls.
 */
package core.mobile.common

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FraudResults(
    val fraudCheck: String?,
    val is3DS: String?,
    val status: String?
) {
    companion object {
        val EMPTY = FraudResults(fraudCheck = "", is3DS = "", status = "")
    }
}
