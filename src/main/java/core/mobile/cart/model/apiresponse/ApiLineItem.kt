/*
 * Holds one cart line as Moshi decodes it from a JSON response, along with its prices, shipping,
 * warranty, service, promotion and logistics data. Nested product lines come in through
 * childProducts, which uses this same type, so one line can carry a tree of lines. Every property
 * is nullable, so any field may be missing. The companion object supplies a fixed placeholder line
 * for use where no decoded line exists.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import core.mobile.shipping.model.DeliveryCost
import core.mobile.totalprices.Price

/**
 * Moshi generates the adapter at compile time and maps each property to the JSON key of the same
 * name, except gscCategory, which is read from "GSCCategoryId". Since no property has a default
 * value and all of them are nullable, a key missing from the payload decodes to null rather than
 * failing. The adapter reads childProducts recursively with this same type.
 */
@JsonClass(generateAdapter = true)
data class ApiLineItem(
    val cartLineId: String?,
    val productId: String?,
    val variantId: String?,
    val offeringId: String?,
    val sellerId: String?,
    val sellerName: String?,
    val name: String?,
    val productType: String?,
    val defaultParentCategory: String?,
    val shippingOptions: ShippingOptions?,
    val quantity: Quantity?,
    val qtyLimits: Int?,
    val prices: List<PriceItem>?,
    val discountedPrices: List<PriceItem>?,
    val totalPrices: List<PriceItem>?,
    val totalPrice: Price?,
    val imageUrl: String?,
    val pdpUrl: String?,
    val attributes: Attribute?,
    val brandName: String?,
    val cartLineNumber: String?,
    val productDescription: String?,
    val childProducts: List<ApiLineItem>?,
    val warrantyOptions: WarrantyOption?,
    val serviceOptions: ServiceOption?,
    val quantityUpdateEnabled: Boolean?,
    val savedForLaterEnabled: Boolean?,
    val listLineId: String?,
    val listLineNumber: String?,
    val connectOptions: ConnectOption?,
    val discountBadge: DiscountBadge?,
    val customInfo: List<CustomInfo>?,
    val compatibilityGroup: Int?,
    val sellerProductOrigin: String?,
    val services: List<ServicesOrWarranties>?,
    val warranties: List<ServicesOrWarranties>?,
    val globalCategory: String?,
    @Json(name = "GSCCategoryId") val gscCategory: String?,
    val merchantCategory: String?,
    val badges: List<Badge>?,
    val promotionOptions: PromotionOption?,
    val cartLineAdjustments: List<CartAdjustment>?,
    val isActive: Boolean?,
    val logisticInfo: LogisticInfo?,
    val requiresShipping: Boolean?,
    val itemSize: String?,
    val deliveryCost: DeliveryCost?,
    val isWeighable: Boolean?,
    val formatedQtyLimits: Double?,
    val deliveryOption: String?,
    val expressDeliveryLimit: Int?,
) {
    companion object {
        /**
         * The placeholder sets strings to "", lists to empty, numbers to zero and flags to false,
         * but leaves the nested objects null. These are shippingOptions, quantity, totalPrice,
         * attributes, childProducts, the option objects, discountBadge, logisticInfo and
         * deliveryCost, so code that reads them still needs null checks. Because this is a data
         * class, an instance equals EMPTY only if every one of these fields matches.
         */
        val EMPTY = ApiLineItem(
            cartLineId = "",
            productId = "",
            variantId = "",
            offeringId = "",
            sellerId = "",
            sellerName = "",
            name = "",
            productType = "",
            defaultParentCategory = "",
            shippingOptions = null,
            quantity = null,
            qtyLimits = 0,
            prices = emptyList(),
            discountedPrices = emptyList(),
            totalPrices = emptyList(),
            totalPrice = null,
            imageUrl = "",
            pdpUrl = "",
            attributes = null,
            brandName = "",
            productDescription = "",
            cartLineNumber = "",
            childProducts = null,
            warrantyOptions=null,
            serviceOptions=null,
            quantityUpdateEnabled=false,
            savedForLaterEnabled=false,
            listLineId="",
            listLineNumber="",
            connectOptions = null,
            compatibilityGroup = 0,
            discountBadge = null,
            customInfo = emptyList(),
            sellerProductOrigin = "",
            services= emptyList(),
            warranties=emptyList(),
            globalCategory = "",
            gscCategory = "",
            merchantCategory = "",
            badges = emptyList(),
            promotionOptions = null,
            cartLineAdjustments = emptyList(),
            isActive = false,
            logisticInfo = null,
            requiresShipping = false,
            itemSize = "",
            isWeighable = false,
            deliveryCost = null,
            formatedQtyLimits = 0.0,
            deliveryOption = "",
            expressDeliveryLimit = 0
        )
    }
}
