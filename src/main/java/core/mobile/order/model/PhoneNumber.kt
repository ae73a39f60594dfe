/*
 * Holds a phone number and its country code, both optional.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PhoneNumber(
    val countryCode: String?,
    val number: String?,
)
