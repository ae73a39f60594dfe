/*
 * Pairs an optional cart line id with an optional count for Moshi.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartLinesCreditCardQuotaPromotion(val cartLineId: String?, val count: Int?)
