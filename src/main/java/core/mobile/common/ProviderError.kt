/*
 * Moshi-serialised provider error with nullable status, code and message. EMPTY uses empty
 * strings, not nulls.
 */
package core.mobile.common

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProviderError(
    val status: String?,
    val code: String?,
    val message: String?
) {
    companion object {
        val EMPTY = ProviderError(status = "", code = "", message = "")
    }
}
