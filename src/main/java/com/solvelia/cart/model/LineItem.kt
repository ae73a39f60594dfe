/*
 * Holds one cart line's data: pricing, channel, product and delivery fields, plus several mutable
 * fields that can be set or changed after construction. Implementing Serializable lets instances
 * be passed through Java serialization.
 */
package com.solvelia.cart.model

import com.solvelia.model.Name
import com.solvelia.search.model.Prices
import com.solvelia.search.model.ResultCategory
import com.solvelia.seller.model.Seller
import com.solvelia.ui.productdescription.PromotionModel
import com.solvelia.ui.productdescription.response.AttributesItem
import app.ui.model.ShippingOption
import java.io.Serializable

/**
 * Data-class equality, hashCode and copy cover every constructor property, including the var ones,
 * so changing isProductOutOfStock, seller, variantId, attributes, categories or
 * shippingOptionViewState changes how the item compares. deliveryOption has no default and must
 * always be passed. Omitted optional fields fall back to null, variantId to 1, and promotions and
 * shippingOptionViewState to empty lists.
 */
data class LineItem(
    val discountedPricePerQuantity: List<Any>,
    val distributionChannel: DistributionChannel,
    val id: String,
    val lineItemMode: String,
    val name: Name,
    val price: Price,
    val totalPriceWithCMR: TotalPriceWithCMR,
    val priceMode: String,
    val productId: String,
    val quantity: Int,
    val productSlug: Name,
    val state: List<State>,
    val supplyChannel: SupplyChannel,
    val noteToPicker: String?,
    val substitutionType: String,
    val totalPrice: TotalPrice,
    val variant: Variant,
    val discountedPrice: DiscountedPrice,
    var isProductOutOfStock: Boolean = false,
    var seller: Seller? = null,
    var variantId: Int = 1,
    var attributes: List<AttributesItem>? = null,
    val images: List<Image>? = null,
    val prices: List<Prices>? = null,
    val sku: String? = null,
    var categories: List<ResultCategory>? = null,
    val key: String? = null,
    val promotions: List<PromotionModel> = arrayListOf(),
    val potentialCartLineAdjustments: List<PotentialCartLineAdjustment>? = null,
    val isFrequentProduct: Boolean? = null,
    val shippingOptions: List<String>? = null,
    var shippingOptionViewState: List<ShippingOption> = arrayListOf(),
    val deliveryOption: String
) : Serializable
