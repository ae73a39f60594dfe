/*
 * Carries an access token and its expiresIn value, both nullable.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataForJwt(
    val accessToken: String?,
    val expiresIn: Double?
)
