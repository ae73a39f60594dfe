package core.mobile.order.model

import com.squareup.moshi.JsonClass

/**
 * One product line of a sub-order. Every property is nullable and defaults to null; the order of
 * the properties is the constructor order that SubOrdersOrderLineJsonAdapter looks up.
 */
@JsonClass(generateAdapter = true)
data class SubOrdersOrderLine(
    val type: String? = null,
    val id: String? = null,
    val lineNumber: String? = null,
    val upc: String? = null,
    val sku: String? = null,
    val parentSku: String? = null,
    val displayName: String? = null,
    val quantity: Long? = null,
    val quantityUnit: String? = null,
    val price: PriceClass? = null,
    val imageUrl: String? = null,
    val url: String? = null,
    val brandName: String? = null,
    val size: String? = null,
    val itemPackageSize: String? = null,
    val isBroken: Boolean? = null,
    val isFood: Boolean? = null,
    val electronic: List<Any?>? = null,
    val hierarchy: String? = null,
    val gscCategoryID: String? = null,
    val description: String? = null,
    val colorGroup: String? = null,
    val merchantCategoryID: String? = null,
    val orderLineAdjustments: List<Any?>? = null,
    val sellerID: String? = null,
    val sellerName: String? = null,
    val connect: SubOrdersConnect? = null,
    val dimensions: Dimensions? = null,
)
