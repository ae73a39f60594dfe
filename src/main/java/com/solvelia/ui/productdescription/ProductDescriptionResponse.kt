/*
 * Holds one product's description record as parsed from JSON, and every constructor parameter has
 * a default, so a record can be built with only some fields given. SerializedName maps the JSON
 * keys categories, slug, description and _score onto their Kotlin properties. Fields declared var,
 * such as attributesList, availability and shippingOptionViewState, can be reassigned after
 * construction.
 */
package com.solvelia.ui.productdescription

import app.ui.model.ShippingOption
import com.solvelia.model.Name
import com.solvelia.ui.productdescription.response.AttributesItem
import com.solvelia.ui.productdescription.response.Prices

data class ProductDescriptionResponse(

    val id: String = "",

    val key:String="",

    val productId: String = "",

    val createdAt: String="",

    val lastModifiedAt: String="",

    @com.google.gson.annotations.SerializedName("categories")
    val categoryList:List<CategoryModel>?=null,

    @com.google.gson.annotations.SerializedName("slug")
    val slug: Name? = null,

    val name: Name? = null,

    val metaKeywords: Name? = null,

    val metaTitle: Name? = null,

    @com.google.gson.annotations.SerializedName("description")
    val description: Name? = null,

    @com.google.gson.annotations.SerializedName("_score")
    val score:String="",

    var variantId: Int = 7,

    val sku: String = "",

    var isMaster: Boolean = false,

    val images: List<String>? = null,

    val prices: List<Prices>? = null,

    val attributes: Any? = null,

    var attributesList: List<AttributesItem>? = null,

    var availability: StockAvailability? = null,

    var itemType: Int = 7,

    var hasStock: Boolean = false,

    val promotions: List<PromotionModel> = arrayListOf(),

    val darSectionActive: Boolean? = null,

    val shippingOptions: List<String>? = null,

    var shippingOptionViewState: List<ShippingOption> = arrayListOf()

) {

    /**
     * Returns false when productId is empty or only whitespace, for example "" or "   ", and true
     * for any other text.
     */
    fun isValidProductDescriptionData(): Boolean{
        return !(productId.isNullOrBlank())
    }
}
