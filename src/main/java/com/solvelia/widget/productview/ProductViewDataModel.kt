/*
 * Holds the display state of one product card: text, styled prices, quantity, image, favourite and
 * stock flags, variants, promotions and shipping options. Quantity, its formatted text, images and
 * the favourite flag are mutable, so a view can update an instance in place.
 */
package com.solvelia.widget.productview

import android.text.SpannableString
import androidx.annotation.Keep
import app.ui.model.ShippingOption
import com.solvelia.ui.productdescription.PromotionModel
import app.productcart.ProductCartItemModel
import carousel.CarouselType
import variant.VariantSelector

/**
 * Defaults let callers omit the per-unit price texts, variant, carousel, promotion and shipping
 * values; subtitle defaults to empty text, not null.
 */
@Keep
data class ProductViewDataModel(val id: String, val sku: String, val name:String, val productBrand:String,
                                val productBrandAndFormat: String, val priceNormal: SpannableString, val priceCMR: SpannableString,
                                var quantity: Int, var quantityFormatted: String, val discountedPrice: SpannableString,
                                val discountPercentage: String, val regularPpum: String? = null, val cmrPpum: String? = null, val promotionsTag: String?, var images: String,
                                val showFavouritesButton: Boolean, var setAsFavorite: Boolean, val isActualPriceHigher: Boolean, val isGrid: Int, val iconCmr: Int,
                                val productVariantData: VariantSelector?=null, val subtitle: String? ="", val isLowestPrice: Boolean, val isCmrAvailable: Boolean,
                                val hasStock: Boolean, val productKey:String,val mxnValue:String,
                                val productAttributeHelper: ProductCartItemModel,
                                val carouselType: CarouselType? = null,
                                val isPromoted: Boolean? = false,
                                val promotions: List<PromotionModel>? = null,
                                val carouselName: String? = null,
                                val showPromotionBadge: Boolean? = false,
                                val isBIAProduct: Boolean? = false,
                                val shippingOptions: List<String>? = null,
                                val shippingOptionViewState: List<ShippingOption>? = null) {
    // Declared in the body, so it is outside equals, hashCode, toString and copy; a copy starts
    // with false.
    var isExpressProduct:Boolean = false
    // Likewise excluded from equality; copy resets it to 0.
    var showToolTipAndArrowPosition:Int = 0

    // Empty, but gives a Companion receiver for extension functions.
    companion object
}
