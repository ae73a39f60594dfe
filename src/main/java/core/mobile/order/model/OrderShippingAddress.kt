/*
 * Holds an order's shipping address. Every field is nullable, and latitude and longitude are kept
 * as strings.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderShippingAddress(
    val addressLine1: String?,
    val addressLine2: String?,
    val addressLine3: String?,
    val city: String?,
    val country: String?,
    val latitude: String?,
    val longitude: String?,
    val municipal: String?,
    val phoneNumber: PhoneNumber?,
    val state: String?
)
