/*
 * Moshi request body for updating a cart: the data part holds a list of patch entries, and the
 * metadata part holds optional zone, stock, price, segment, channel and location context.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiUpdateQuantityRequest(
    val data: Data,
    val metadata: MetaData
) {

    @JsonClass(generateAdapter = true)
    data class Data(
        val cart: Cart
    )

    @JsonClass(generateAdapter = true)
    data class Cart(
        val patchCart: List<PatchCart>
    )

    /**
     * All three fields are strings, so any numeric value must be sent as text.
     */
    @JsonClass(generateAdapter = true)
    data class PatchCart(
        val op: String,
        val path: String,
        val value: String
    )

    /**
     * Every field defaults to null, so callers set only the context that applies.
     */
    @JsonClass(generateAdapter = true)
    data class MetaData(
        val zoneId: String? = null,
        val stockGeoTypeKey: String? = null,
        val stockGeoTypeId: String? = null,
        val priceGroup: String? = null,
        val includePriceType: List<String>? = null,
        val excludePriceType: List<String>? = null,
        val userSegments: List<String>? = null,
        val additionalContext: List<CustomInfo>? = null,
        val cartChannel: CartChannel? = null,
        val politicalAreaId: String? = null,
        val latAndLong: LatAndLong? = null
    )

    @JsonClass(generateAdapter = true)
    data class CartChannel(
        val channel: String? = null,
        val channelInfo: List<CustomInfo>? = null
    )

    /**
     * Both fields are nullable but have no defaults, so each must be passed explicitly.
     */
    @JsonClass(generateAdapter = true)
    data class LatAndLong(val lat: String?, val long: String?)

    /**
     * Shared by MetaData.additionalContext and CartChannel.channelInfo.
     */
    @JsonClass(generateAdapter = true)
    data class CustomInfo(
        val description: String? = null,
        val group: String? = null,
        val id: String? = null,
        val isMandatory: Boolean? = null,
        val name: String? = null,
        val order: Int? = null,
        val type: String? = null,
        val values: List<String>? = null
    )
}
