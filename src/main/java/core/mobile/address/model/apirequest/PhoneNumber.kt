/*
 * Holds a phone number with its country code, verification, availability, type and international
 * form.
 */
package core.mobile.address.model.apirequest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneNumber(val countryCode: String?, val number: String? = null, val isVerified: Boolean? = null, val availability: String? = null, val type: String? = null, val internationalPhoneNumber: String? = null)
