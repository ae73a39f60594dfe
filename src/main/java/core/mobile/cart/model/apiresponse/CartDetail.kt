/*
 * Holds an optional cart identifier parsed from a JSON response.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartDetail(val cartId : String?
        )
