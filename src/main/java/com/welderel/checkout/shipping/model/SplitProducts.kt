/*
 * Models one delivery group of a split shipment, pairing its option data with a seller group id.
 * ModelMapper.from assembles the group from a shipping estimate view state, the group's options
 * and vendor icons, and derives seller and product flags along the way. getShippingDeliveryOptions
 * reads that data back as one flat list of plain options, unwrapping the CC and HD wrapper types
 * and ordering the result by displayOrder.
 */
package com.welderel.checkout.shipping.model

import android.os.Parcelable

import com.welderel.checkout.cart.model.CartVendorIcons
import com.welderel.checkout.shipping.ShippingConstant

import core.mobile.shipping.model.ShippingEstimateViewState
import core.mobile.shipping.model.ShippingProductViewState

import kotlinx.parcelize.Parcelize

@Parcelize
data class SplitProducts(
    var splitProductDeliveryOptionData:SplitProductDeliveryOptionData,
    var sellerGroup:String = ""
):BaseSplitProduct, Parcelable
{
    // Plain options are gathered from three places: the top level, and one level inside each CC
    // wrapper and each HD wrapper. Anything nested deeper, and any other option type, is left out.
    // For example, a top level of [plain A order 3, CC{B order 1, C order 2}] returns [B, C, A].
    // sortedBy is stable, so options with equal displayOrder keep their append order of plain,
    // then CC, then HD.
    fun getShippingDeliveryOptions(): List<ShippingDeliveryOption> {
        val mostBasicList = mutableListOf<ShippingDeliveryOption>()
        //Most Basic Nodes
        val mostBasicNodes = splitProductDeliveryOptionData.deliveryOption.filterIsInstance<ShippingDeliveryOption>()
        mostBasicList.addAll(mostBasicNodes)

        //CC Nodes
        val ccNodes = splitProductDeliveryOptionData.deliveryOption.filterIsInstance<ShippingDeliveryOptionCC>()
                .map { it.deliveryOptions.filterIsInstance<ShippingDeliveryOption>() }.flatten()
        mostBasicList.addAll(ccNodes)

        //HD Nodes
        val hdNodes = splitProductDeliveryOptionData.deliveryOption.filterIsInstance<ShippingDeliveryOptionHD>()
                .map { it.deliveryOptions.filterIsInstance<ShippingDeliveryOption>() }.flatten()
        mostBasicList.addAll(hdNodes)

        //Sort all Nodes based on displayOrder
        return mostBasicList.sortedBy { it.displayOrder }
    }

    // A stateless mapper whose only public entry point is from().
    object ModelMapper {
        fun from(
            shippingEstimate: ShippingEstimateViewState,
            deliveryOption: ArrayList<BaseShippingDeliveryOption>,
            showDiscountPromotionMessage:Boolean? = false,
            cartVendorIcons: List<CartVendorIcons>?,
            deliveryTogether: Boolean,
            deliveryGroupNumber: Int
        ): SplitProducts {
            // This value is copied unchanged into SplitProducts.sellerGroup and kept outside the
            // delivery option data.
            val sellerGroupId =  shippingEstimate.sellerGroup
            // Seller flag and icon come from the first product only, and with no products the
            // seller id is null. isSpecialProduct (intangible service) checks only top-level plain options, while
            // isNoviosProduct checks every option, wrappers included.
            val deliveryGroup =
                SplitProductDeliveryOptionData(deliveryGroupId = shippingEstimate.deliveryGroupId,
                    deliveryItemTotalNumber =shippingEstimate.deliveryItemTotalNumber,
                    deliveryItemCurrentNumber =shippingEstimate.deliveryItemCurrentNumber,
                    deliveryOption = deliveryOption,
                    products = shippingEstimate.products as ArrayList<ShippingProductViewState>,
                    isBigTicket = shippingEstimate.isBigTicket,
                    is1PSellerGroup =  ShippingConstant.sellerList.contains(shippingEstimate.products.firstOrNull()?.sellerId),
                    sellerImageUrl = getSellerImageUrl(sellerId= shippingEstimate.products.firstOrNull()?.sellerId.orEmpty(), cartVendorIcons= cartVendorIcons),
                    isSpecialProduct = deliveryOption.filterIsInstance<ShippingDeliveryOption>().any { it.shippingType == "intangibleService" || it.shippingType == "intangibleWarranty" },
                    showDiscountPromotionMessage = showDiscountPromotionMessage,
                    shouldShowSellerView = deliveryTogether,
                    deliveryGroupNumber = deliveryGroupNumber,
                    isNoviosProduct = deliveryOption.any { it.shippingType() == "NOVIOS" },
                    )
            return SplitProducts(splitProductDeliveryOptionData =deliveryGroup, sellerGroup =  sellerGroupId)
        }

        /**
         * Looks up the first vendor icon whose name equals the seller id. A null icon list, no
         * match or an empty icon name all give an empty string. Otherwise the icon name is
         * appended to a fixed storage path.
         */
        private fun getSellerImageUrl(sellerId: String, cartVendorIcons: List<CartVendorIcons>?): String {
            val iconUrl = cartVendorIcons?.find { it.name == sellerId }?.icon
            return if (iconUrl.isNullOrEmpty()) {
                ""
            } else {
                "https://storage.googleapis.com/welderel-commerce-bu-assets-production/vendoricons/$iconUrl"
            }
        }
    }

}
