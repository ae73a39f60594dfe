/*
 * Request wrapper holding one required guest User.
 */
package core.mobile.cart.model.apirequest.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuestUserData(
    val user : User
)
