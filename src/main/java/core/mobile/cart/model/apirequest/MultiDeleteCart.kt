/*
 * Wraps a single required CartLineId under the JSON key cart.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultiDeleteCart(val cart: CartLineId)
