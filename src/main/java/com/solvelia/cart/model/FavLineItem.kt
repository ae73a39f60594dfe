/*
 * Holds one line item's names, prices, quantity, stock, seller, images, promotions and shipping
 * options, and presents it to a list adapter as a DisplayableItem with a fixed layout type of 101.
 * Price, identity and channel fields are fixed at construction, while the stock flag, seller,
 * variant id, images, categories, attributes, shipping view state, tooltip position and express
 * flag are vars that can be changed afterwards.
 */
package com.solvelia.cart.model

import adapter.DisplayableItem
import com.solvelia.model.Name
import com.solvelia.search.model.Prices
import com.solvelia.search.model.ResultCategory
import com.solvelia.seller.model.Seller
import com.solvelia.ui.productdescription.PromotionModel
import com.google.gson.annotations.SerializedName
import app.ui.model.ShippingOption

/**
 * Because every constructor parameter, vars included, feeds the generated equals, hashCode and
 * copy, changing a var such as isProductOutOfStock changes the item's equality and hash. The
 * attributes parameter is nullable but has no default, so every caller must pass it, even as null.
 */
data class FavLineItem(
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
        var images: List<Image>? = null,
        val prices: List<Prices>? = null,
        val sku: String? = null,
        var categories: List<ResultCategory>? = null,
        val key: String? = null,
        @SerializedName("attributes") var attributes: Any?,
        val hasStock: Boolean? = null,
        val promotions: List<PromotionModel> = arrayListOf(),
        val isBIAProduct: Boolean? = null,
        val shippingOptions: List<String>? = null,
        var shippingOptionViewState: List<ShippingOption> = arrayListOf(),
        var showToolTipAndArrowPosition: Int = 0,
        var isExpressProduct: Boolean = false,
) : DisplayableItem {
    // Adapter view type of this item
    override val layoutType: Int
        get() = 101
}
