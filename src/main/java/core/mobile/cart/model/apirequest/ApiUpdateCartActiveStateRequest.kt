/*
 * Request body for patching a cart with Moshi-generated adapters: Data wraps a Cart whose
 * PatchCart list holds the operations, while MetaData carries optional zone, stock, price,
 * segment, channel and location context.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiUpdateCartActiveStateRequest(
    val data: Data,
    val metadata: MetaData
) {
    @JsonClass(generateAdapter = true)
    data class Cart(
        val patchCart: List<PatchCart>
    )

    @JsonClass(generateAdapter = true)
    data class CartChannel(
        val channel: String? = null,
        val channelInfo: List<CustomInfo>? = null
    )

    /**
     * Shared by CartChannel.channelInfo and MetaData.additionalContext; every field is optional.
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

    @JsonClass(generateAdapter = true)
    data class Data(
        val cart: Cart
    )

    /**
     * Each field defaults to null, so callers set only the context they have; latAndLong reuses
     * the type from ApiUpdateQuantityRequest.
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
        val latAndLong: ApiUpdateQuantityRequest.LatAndLong? = null
    )

    /**
     * Unlike the metadata, op, path and value are required, so each operation must carry a
     * Boolean.
     */
    @JsonClass(generateAdapter = true)
    data class PatchCart(
        val op: String,

        val path: String,
        val value: Boolean
    )
}
