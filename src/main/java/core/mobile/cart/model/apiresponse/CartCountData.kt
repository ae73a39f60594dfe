package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

/**
 * Data Class representation of JSONObject response of the cart count
 * */

@JsonClass(generateAdapter = true)
data class CartCountData (
       val cartId: String?,
       val totalUnits: Int?,
       val totalDistinctItems : Int?,
       val cart : CartCount?
)
