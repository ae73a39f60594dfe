/*
 * One selectable option with a label, ids, a selected flag and a price; every property may be
 * null.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass
import core.mobile.totalprices.Price

@JsonClass(generateAdapter = true)
data class FieldOption(
    val label: String?,
    val productId: String?,
    val variantId: String?,
    val offeringId: String?,
    val sellerId: String?,
    val selected: Boolean?,
    val price: Price?
)
