/*
 * Cart response user data that holds an optional saved phone number.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
    val phoneNumber: SavedPhoneNumber?,
)
