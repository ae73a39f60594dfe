/*
 * Holds optional shipping settings, and every property defaults to null. MetadataJsonAdapter
 * relies on these defaults when keys are absent from the JSON.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass
import core.mobile.cart.model.apirequest.ApiUpdateQuantityRequest

@JsonClass(generateAdapter = true)
data class Metadata(
    val filter: Filter? = null,
    val zoneId: String? = null,
    val groupingBias: GroupingBias? = null,
    val politicalAreaId: String? = null,
    val priceGroup: String? = null,
    val deliveryTogether: Boolean? = null,
    val cipherEnabled: Boolean? = null,
    val experiments: Map<String, Any?>? = null,
    val latAndLong: ApiUpdateQuantityRequest.LatAndLong? = null
)
