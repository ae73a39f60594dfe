/*
 * Carries a product type, a display position and its list of delivery slots.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecialProduct(
    val type: String?,
    val displayOrder: Integer?,
    val deliverySlots: List<SpecialProductSlot>?
)
