/*
 * Wraps a single nullable phone number string read from JSON.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedPhoneNumber(
    val number: String?
)
