/*
 * Holds a fax number with its country code and optional verification, availability and type
 * details.
 */
package core.mobile.address.model.apirequest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Fax(
    val number: String?,
    val countryCode: String?,
    val isVerified: Boolean? = null,
    val availability: String? = null,
    val type: String? = null
)
