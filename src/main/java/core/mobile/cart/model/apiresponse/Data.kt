/*
 * Wraps the cart object of an API response; cart may be null.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    val cart: Cart?
)
