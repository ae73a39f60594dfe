/*
 * Pairs a required quantity number string with an optional unit that defaults to null.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Quantity(
    val quantityNumber: String,
    val quantityUnit: String? = null
)
