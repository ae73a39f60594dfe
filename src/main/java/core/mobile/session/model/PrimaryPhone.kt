/*
 * Phone record in which countryCode and number have no defaults, while the other three default to
 * null.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrimaryPhone(
    val availability: String? = null,
    val countryCode: Int?,
    val isVerified: Boolean? = null,
    val number: String?,
    val type: String? = null
)
