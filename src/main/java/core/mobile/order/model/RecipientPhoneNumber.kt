/*
 * A recipient phone number as a nullable country code and number, mapped to JSON by Moshi.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipientPhoneNumber(
    val countryCode: String?,
    val number: String?,
)
