/*
 * Describes one seller group's cart row (its products, line ids, image, free-shipping progress and
 * expand, active, tooltip and quantity-update flags) and always reports the seller-items view
 * type.
 */
package com.welderel.checkout.cart.model.viewtype

import core.mobile.cart.model.SellerFreeShipping

data class SellerItemView(
    val sellerGroup: String,
    val is1PSellerGroup: Boolean,
    val cartProductTypeList: List<CartProductType>,
    val cartLineIds: List<String>,
    val sellerImageUrl: String,
    var isExpanded: Boolean,
    var allLineItemsActive: Boolean,
    val freeShippingProgressBarStatus: SellerFreeShipping?,
    val hasSelectedItems: Boolean,

    var isToolTipShown: Boolean = false,

    var isFromUpdateQty: Boolean,
) : CartViewType {
    override fun type(): CartViewType.Type = CartViewType.Type.SELLER_ITEMS_VIEW

    companion object {
        /**
         * Placeholder with empty strings and lists and no free-shipping status; isExpanded is
         * true, while every other flag, isToolTipShown included, is false.
         */
        val EMPTY =
            SellerItemView("", false, listOf(), listOf(), "", true, false, null, false,false,false)
    }
}
