/*
 * Holds a phone entry with a required country code and number, plus three optional attributes that
 * default to null.
 */
package core.mobile.cart.model.apirequest.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrimaryPhone (
    val countryCode: String,
    val number: String,
    val availability: String? = null,
    val isVerified: Boolean? = null,
    val type: String? = null
)
