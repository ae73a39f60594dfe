/*
 * Holds eleven nullable delivery option objects, each bound to the JSON key of the same name
 * except the two intangible fields; a missing or null key leaves its field null.
 */
package core.mobile.shipping.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen generates the adapter; the two intangible fields read hyphenated JSON keys.
 */
@JsonClass(generateAdapter = true)
data class DeliveryOptions(
    val homeDelivery: HomeDelivery?,
    val homeDeliveryEconomic: HomeDeliveryEconomic?,
    val homeDeliverySameDay: HomeDeliverySameDay?,
    val storePickUp: StorePickUp?,
    val homeDeliveryDateRange: HomeDeliveryDateRange?,
    val homeDeliverySpecificDateTime: HomeDeliveryDateTime?,
    val expressDelivery: HomeDeliveryExpress?,
    @field:Json(name = "intangible-service") val intangibleService: IntangibleService?,
    @field:Json(name = "intangible-warranty") val intangibleWarranty: IntangibleWarranty?,
    val other: SpecialProduct?,
    val expressSameDayDelivery: ExpressSameDayDelivery?
)
