/*
 * Pairs an optional DeliverySlots discount with an optional store id string.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreIdBasedDiscount(val discount: DeliverySlots?,
                                val storeId: String?)
