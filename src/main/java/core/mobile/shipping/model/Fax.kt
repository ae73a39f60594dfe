/*
 * Holds one fax entry read from JSON, with every field optional and nullable.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Fax(
    val number: String?,
    val isVerified: Boolean?,
    val countryCode: String?,
    val availability: String?,
    val type: String?
)
