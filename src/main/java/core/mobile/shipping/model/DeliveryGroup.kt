/*
 * Carries one delivery group's products, delivery and shipping options and messages, as parsed by
 * Moshi.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so a missing JSON key becomes null.
 */
@JsonClass(generateAdapter = true)
data class DeliveryGroup(
    val deliveryGroupId: String?,
    val deliveryGroupNumber: String?,
    val deliveryOptions: DeliveryOptions?,
    val isBigTicket: Boolean?,
    val products: List<Product>?,
    val availableShippingOptions: AvailableShippingOption?,
    val messages: List<SodimacProductAdditionalServiceMessage>?,
    val selectedByCategoryConfig: Boolean?,
    val advancedPostGrouping: Boolean?
)
