package core.mobile.cart.model.apiresponse

import uc.q_2

/**
 * Data Class representation of JSONObject response of the cart count
 * */

@q_2(generateAdapter = true)
data class CartCountData (
       val cartId: String?,
       val totalUnits: Int?,
       val totalDistinctItems : Int?,
       val cart : CartCount?
)
