/*
 * Carries an error code and message, both nullable, read from JSON.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Errors(
    val code: String?,
    val message: String?
)
