package core.mobile.cart.model

import android.os.Parcelable
import core.mobile.cart.viewstate.ProductListingPricesViewState
import core.mobile.common.ShippingInfo
import core.mobile.common.Sticker
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * One cart or saved-for-later line as the screens show it, built by CartProductViewStateConverter
 * from an ApiLineItem. Prices are already formatted with the currency symbol. The last four
 * properties are worked out after conversion, once the cart's alerts are known: stock, seller
 * group, the maximum-quantity flag and whether an out-of-stock line can still be bought in store.
 */
@Parcelize
data class CartProduct(
    val cartItemId: CartItemId,
    val imageUrl: String,
    val pdpUrl: String,
    val brandName: String,
    val productName: String,
    val productDescription: String,
    val productType: String,
    val isAddToEventHubSuccessful: Boolean,
    val quantity: Quantity,
    val qtyLimits: Int,
    val attribute: Attribute,
    val discountBadge: DiscountBadge,
    val price: List<CartPrice>,
    val discountedPrices: List<CartPrice>,
    val totalPrice: CartPrice,
    val totalPrices: List<CartPrice>,
    val quantityUpdateEnabled: Boolean,
    val savedForLaterEnabled: Boolean,
    val shippingOptions: ShippingOption,
    val childProducts: List<CartProduct>,
    val warrantyOption: WarrantyOption,
    val serviceOptions: List<WarrantyService>,
    val connectOptions: ConnectOption?,
    val productListingPricesViewState: ProductListingPricesViewState,
    val totalPricesViewState: ProductListingPricesViewState,
    val customInfo: List<CustomInfo>?,
    val compatibilityGroup: Int,
    val sellerProductOrigin: String,
    val selectedWarrantyOption: List<ServicesOrWarrantiesItem>,
    val warranty: List<ServicesOrWarrantiesItem>,
    val defaultParentCategory: String,
    val globalCategory: String,
    val merchantCategory: String,
    val stickers: List<Sticker>,
    val stickerBadge: Sticker,
    val promotionOption: PromotionOption,
    val cartLineAdjustments: List<CartAdjustment>?,
    var isSelected: Boolean,
    val additionalServicesTotal: String,
    val shippingDetail: List<ShippingInfo>,
    val availabilityShippingOptions: AvailabilityShippingOptions?,
    val availabilityLogisticInfo: LogisticInfo?,
    val is1PSeller: Boolean,
    val campaignBadge: String,
    val shippingCost: String,
    val service: List<ServicesOrWarrantiesItem>,
    val weighableItemQuantity: String,
    val baseUnit: String?,
    val unitLabel: String,
    val formattedMaxLimit: String,
    val requiresShipping: Boolean = false,
    var isProductInStock: Boolean = true,
    var sellerGroup: String = "",
    var hasMaxQuantityReached: Boolean = false,
    var buyAtStoreAvailable: Boolean = false
) : Parcelable {

    /**
     * The products of the line's promotion, set by the cart screen once the promotions of the
     * cart have loaded; null until then. Not parcelled.
     */
    @IgnoredOnParcel
    var promotionProducts: List<CartProduct>? = null

    /**
     * The line's unit text (the sale step and its price per kg for a weighable product, else the
     * quantity format), under the name the cart item views read.
     */
    val label: String
        get() = unitLabel

    /**
     * The ids that tie the line to the cart (or to a list, for saved lines), the product, the
     * offer and its seller.
     */
    @Parcelize
    data class CartItemId(
        val cartLineId: String,
        val cartLineNumber: String,
        val productId: String,
        val variantId: String,
        val offeringId: String,
        val sellerId: String,
        val sellerName: String,
        val listLineId: String,
        val listLineNumber: String,
        val isActive: Boolean,
        val deliveryOption: String,
        val expressDeliveryLimit: Int?
    ) : Parcelable

    /**
     * quantityText is the quantity as shown, e.g. "0.75 kg" for a weighed product or "2".
     */
    @Parcelize
    data class Quantity(
        val quantity: Int,
        val quantityUnit: String,
        val quantityText: String = ""
    ) : Parcelable {
        companion object {
            val EMPTY = Quantity(0, "", "")
        }
    }

    @Parcelize
    data class Attribute(
        val colorCode: String,
        val colorGroup: String,
        val size: String
    ) : Parcelable {
        companion object {
            val EMPTY = Attribute("", "", "")
        }
    }

    @Parcelize
    data class DiscountBadge(
        val textColor: String,
        val discountValue: Int,
        val discountText: String,
        val backgroundColor: String
    ) : Parcelable {
        companion object {
            val EMPTY = DiscountBadge("", 0, "", "")
        }
    }

    @Parcelize
    data class ShippingOption(
        val isHomeDeliveryAvailable: Boolean,
        val isClickAndCollectAvailable: Boolean,
        val isSiteToStoreAvailable: Boolean,
        val isBuyAtStoreAvailable: Boolean
    ) : Parcelable {
        companion object {
            val EMPTY = ShippingOption(false, false, false, false)
        }
    }

    @Parcelize
    data class WarrantyOption(
        val extendedWarrantyLink: String,
        val fieldOptions: List<WarrantyService>
    ) : Parcelable {
        companion object {
            val EMPTY = WarrantyOption("", emptyList())
        }
    }

    /**
     * One warranty or service that can be added to the line; amount is formatted with the
     * currency symbol.
     */
    @Parcelize
    data class WarrantyService(
        val label: String,
        val productId: String,
        val variantId: String,
        val offeringId: String,
        val sellerId: String,
        val selected: Boolean,
        val amount: String
    ) : Parcelable

    /**
     * The mobile plan sold with a phone; monthlyPrice is formatted with the currency symbol.
     */
    @Parcelize
    data class ConnectOption(
        val planId: String,
        val variantId: String,
        val contractPeriod: String,
        val contractType: String,
        val operator: String,
        val currency: String,
        val monthlyPrice: String,
        val minutes: String,
        val internet: String
    ) : Parcelable

    /**
     * promotionType is PROMOTION_CROSS_SELL, PROMOTION_2X1 or empty.
     */
    @Parcelize
    data class PromotionOption(
        val promotionId: String,
        val promotionDescription: String,
        val promotionType: String,
        val adjustmentOperator: String,
        val adjustmentValue: String,
        val isMultiLine: Boolean
    ) : Parcelable {
        companion object {
            val EMPTY = PromotionOption("", "", "", "", "", false)
        }
    }

    /**
     * A warranty or service already added to the line.
     */
    @Parcelize
    data class ServicesOrWarrantiesItem(
        val name: String,
        val productDescription: String,
        val productId: String,
        val productType: String,
        val variantId: String,
        val quantity: Quantity,
        val unitPrice: CartPrice,
        val isSelected: Boolean,
        val cartLineId: String
    ) : Parcelable

    /**
     * Extra data the line carries for special products; group NOVIOS marks a bridal-list item.
     */
    @Parcelize
    data class CustomInfo(
        val description: String,
        val group: String,
        val id: String,
        val isMandatory: Boolean,
        val name: String,
        val order: Int,
        val type: String,
        val values: List<String>
    ) : Parcelable

    @Parcelize
    data class AvailabilityShippingOptions(
        val isHomeDeliveryAvailable: Boolean,
        val isClickAndCollectAvailable: Boolean,
        val isSiteToStoreAvailable: Boolean,
        val isFreeShipping: Boolean
    ) : Parcelable

    /**
     * For home delivery (hd) and collection (cc): whether two-day, next-day and same-day zones
     * serve the line.
     */
    @Parcelize
    data class LogisticInfo(
        val hdTwoDayZones: Boolean,
        val hdNextDayZones: Boolean,
        val hdSameDayZones: Boolean,
        val ccTwoDayZones: Boolean,
        val ccNextDayZones: Boolean,
        val ccSameDayZones: Boolean
    ) : Parcelable

    companion object {
        val EMPTY = CartProduct(
            cartItemId = CartItemId("", "", "", "", "", "", "", "", "", false, "", null),
            imageUrl = "",
            pdpUrl = "",
            brandName = "",
            productName = "",
            productDescription = "",
            productType = "",
            isAddToEventHubSuccessful = false,
            quantity = Quantity.EMPTY,
            qtyLimits = 0,
            attribute = Attribute.EMPTY,
            discountBadge = DiscountBadge.EMPTY,
            price = emptyList(),
            discountedPrices = emptyList(),
            totalPrice = CartPrice.EMPTY,
            totalPrices = emptyList(),
            quantityUpdateEnabled = false,
            savedForLaterEnabled = false,
            shippingOptions = ShippingOption.EMPTY,
            childProducts = emptyList(),
            warrantyOption = WarrantyOption.EMPTY,
            serviceOptions = emptyList(),
            connectOptions = null,
            productListingPricesViewState = ProductListingPricesViewState.EMPTY,
            totalPricesViewState = ProductListingPricesViewState.EMPTY,
            customInfo = emptyList(),
            compatibilityGroup = 0,
            sellerProductOrigin = "",
            selectedWarrantyOption = emptyList(),
            warranty = emptyList(),
            defaultParentCategory = "",
            globalCategory = "",
            merchantCategory = "",
            stickers = emptyList(),
            stickerBadge = Sticker.EMPTY,
            promotionOption = PromotionOption.EMPTY,
            cartLineAdjustments = null,
            isSelected = false,
            additionalServicesTotal = "",
            shippingDetail = emptyList(),
            availabilityShippingOptions = null,
            availabilityLogisticInfo = null,
            is1PSeller = false,
            campaignBadge = "",
            shippingCost = "",
            service = emptyList(),
            weighableItemQuantity = "",
            baseUnit = null,
            unitLabel = "",
            formattedMaxLimit = ""
        )
    }
}
