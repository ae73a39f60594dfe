package core.mobile.cart.model.apiresponse

import uc.q_2

/**
 * Cart Count object nested in the CartCountData response
 * */

@q_2(generateAdapter = true)
data class CartCount (
    val totalProductsCount : Int?,
    val totalProductsQuantityCount : Int?
        )
