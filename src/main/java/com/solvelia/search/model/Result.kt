/*
 * Holds one search hit read by Gson, with `_score` mapped to `score`, together with mutable screen
 * state such as progress, type-ahead headings, cart-count flags and shipping view state. It serves
 * that data through `IProduct`. Equality with any `IProduct` depends only on the id.
 */
package com.solvelia.search.model

import app.ui.model.ShippingOption
import com.solvelia.cart.core.IProduct
import com.solvelia.model.Name
import com.solvelia.search.typeahead.TypeAheadItemType
import com.solvelia.ui.productdescription.PromotionModel
import com.solvelia.ui.productdescription.response.AttributesItem
import com.google.gson.annotations.SerializedName
import variant.VariantSelector
import java.math.BigDecimal
import kotlin.jvm.Transient

data class Result (
    val id: String = "",
    val key: String = "",
    val productId: String = "",
    val createdAt: String = "",
    val lastModifiedAt: String = "",
     @SerializedName("slug")
    val slug: Name? = null,
    val name: Name? = null,
    val metaKeywords: Name? = null,
    val metaTitle: Name? = null,
     @SerializedName("description")
    val description: Name? = null,
    @SerializedName("_score")
    val score: String = "",
    var variantId: Int = 7,
    val sku: String = "",
    var isMaster: Boolean = false,
    var images: List<String>? = null,
    val prices: List<Prices>? = null,
    var attributesList: List<AttributesItem>? = null,
    var categories: List<ResultCategory>? = null,
    val attributes: Any? = null,
    var itemType: Int = 7,
    var showProgress: Boolean = false,
    var lItemId:String = "",

    var typeAheadItemType: TypeAheadItemType = TypeAheadItemType.VIEW_TYPE_NORMAL,
    var typeAheadRecentSearchName: String? = "",

    var typeAheadRecentHeading: String = "",

    val aggregatedData: List<Result>? = null,
    val quantity: Int = 1,
    val isPromoted: Boolean = false,

    @Transient
    var productVariantsData : VariantSelector? = null,

    var increaseCartCountLocally: Boolean = false,
    var decreaseCartCountLocally: Boolean = false,

    var showToolTip: Boolean = false,
    var isExpressProduct: Boolean = false,

    var promotions: List<PromotionModel> = mutableListOf(),

    @SerializedName("isFrequentProduct")
    val isFrequentProduct: Boolean? = false,

    val shippingOptions: List<String>?=null,
    var shippingOptionViewState: MutableList<ShippingOption> = mutableListOf()


): IProduct {


    override fun getID(): String = id

    // Returns null when `name` is absent; otherwise the text comes from `Name.getName`.
    override fun getName(): String? {
        return name?.getName()
    }

    override fun getMxnValue(): String {
        var stiker_mxn: String? = ""
        // Any non-map `attributes`, including null, falls through to the empty string.
        if (attributes is Map<*, *>) {
            // A missing key gives null, so the result is "". A present but non-string value makes
            // this cast throw instead.
            stiker_mxn = attributes["sticker-mxn"] as String?
            if (stiker_mxn != null && stiker_mxn.length > 0) {
                return stiker_mxn
            }
        }
        return ""
    }

    override fun getPrice(): BigDecimal {
        return BigDecimal("10.0")
    }

    override fun getLineItemId(): String = lItemId

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if(other !is IProduct)return false
        // Only ids are compared, so two results with the same id but different `variantId` or
        // prices are equal. For example, ids "a1" and "a1" give true.
        if (id.contentEquals( other.getID()) ){
            return true
        }else{
            return false
        }
    }
}
