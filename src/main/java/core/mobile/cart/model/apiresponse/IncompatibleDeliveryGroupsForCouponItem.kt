/*
 * Holds one delivery group id and its cart line ids, both optional.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IncompatibleDeliveryGroupsForCouponItem(
    val deliveryGroupId: String?,
    val cartLineIds: List<String>?
)
