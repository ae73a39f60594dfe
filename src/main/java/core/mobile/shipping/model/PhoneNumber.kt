/*
 * Phone number record for JSON; number and countryCode are required, the other fields may be null.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneNumber(
    val number: String,
    val countryCode: String,
    val isVerified: Boolean?,
    val availability: String?,
    val type: String?
)
