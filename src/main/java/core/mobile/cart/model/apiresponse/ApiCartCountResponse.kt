/*
 * Moshi-mapped response wrapper holding an optional CartCountData under key data.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCartCountResponse(
        val data: CartCountData?
)
