/*
 * Holds a list of delivery groups and four optional Boolean flags; every field is nullable, so
 * missing keys parse as null.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Meta(
    val deliveryGroups: List<PaginationDeliveryGroup>?,
    val isGroupingBiasApplicable: Boolean?,
    val showMultiTab: Boolean?,
    val deliveryTogether: Boolean?,
    val enableCmrFreeShippingBanner: Boolean?
)
