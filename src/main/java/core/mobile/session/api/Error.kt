/*
 * Four nullable fields; @JsonClass with generateAdapter pairs this class with ErrorJsonAdapter in
 * Moshi.
 */
package core.mobile.session.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Error(
        val code: String?,
        val message: String?,
        val scope: String?,
        val type: Int?
)
