/*
 * Models one line item read from JSON. Every field is nullable and defaults to null, except the
 * promotions and shipping-option view-state lists, which start empty and can be replaced. The
 * attributes field is typed Any, so the derived mxnValue inspects it at runtime instead of relying
 * on the Attributes class.
 */
package com.solvelia.ui.home.calneFen.data.model.apiResponse

import androidx.annotation.Keep
import app.ui.model.ShippingOption
import com.solvelia.cart.model.Image
import com.solvelia.model.Name
import com.solvelia.search.model.Prices
import com.solvelia.ui.productdescription.PromotionModel

@Keep
data class CalneFenLineItem(
    val key: String? = null,
    val productId: String? = null,
    var images: List<Image>? = null,
    val variantId: Int? = null,
    val id: String? = null,
    val quantity: Int? = null,
    val name: Name? = null,
    val prices: List<Prices>? = null,
    val productTypeId: String? = null,
    val attributes: Any? = null,
    val sku: String? = null,
    val addedAt: String? = null,
    val hasStock: Boolean? = null,
    val isPromoted: Boolean? = null,
    var promotions : MutableList<PromotionModel> = mutableListOf(),
    val shippingOptions: List<String>? = null,
    var shippingOptionViewState: MutableList<ShippingOption> = mutableListOf()
) {
    /**
     * Returns the "sticker-mxn" entry only when attributes was parsed as a map. Non-map attributes
     * and a missing, null or empty entry all give "".
     */
    val mxnValue: String
        get() = (attributes as? Map<*, *>)?.let {
            // If the entry holds a non-string value, this cast throws ClassCastException instead
            // of returning "".
            val stickerMXN = it["sticker-mxn"] as String?
            if (stickerMXN != null && stickerMXN.isNotEmpty()) {
                stickerMXN
            } else ""
        } ?: ""
}
