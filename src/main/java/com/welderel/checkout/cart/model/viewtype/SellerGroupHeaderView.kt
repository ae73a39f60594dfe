/*
 * Describes the header row of a seller group in the cart list, with its cart line ids, seller
 * image and display flags, typed SELLER_GROUP_HEADER.
 */
package com.welderel.checkout.cart.model.viewtype

data class SellerGroupHeaderView(
    val sellerGroup: String,
    val isExpanded: Boolean = false,
    val allLineItemsActive: Boolean,
    val cartLineIds: List<String>,
    val is1PSellerGroup: Boolean,
    val sellerImageUrl: String,
    val isFooterShown: Boolean,
    val shouldHideSellerNameAndToggle: Boolean
) : CartViewType {

    override fun type(): CartViewType.Type {
        return CartViewType.Type.SELLER_GROUP_HEADER;
    }
}
