/*
 * Monthly price from an API response; every field is nullable, so missing keys read as null.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MonthlyPrice(
    val description: String?,
    val currency: String?,
    val centAmount: Double?,
    val fraction: Double?,
)
