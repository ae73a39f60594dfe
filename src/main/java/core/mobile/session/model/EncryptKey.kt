/*
 * Holds one key entry read from JSON, with all seven fields as nullable strings.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EncryptKey(
    val kid: String?,
    val alg: String?,
    val type: String?,
    val enc: String?,
    val pad: String?,
    val len: String?,
    val n: String?,
)
