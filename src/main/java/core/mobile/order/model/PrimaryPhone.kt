/*
 * Pairs a phone country code with its number, both nullable strings.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrimaryPhone(val countryCode: String?, val number: String?)
