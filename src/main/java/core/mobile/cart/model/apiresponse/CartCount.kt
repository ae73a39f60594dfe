package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

/**
 * Cart Count object nested in the CartCountData response
 * */

@JsonClass(generateAdapter = true)
data class CartCount (
    val totalProductsCount : Int?,
    val totalProductsQuantityCount : Int?
        )
