/*
 * Describes the footer row of a seller group in the cart list, with its selection state and
 * optional free-shipping progress, typed SELLER_GROUP_FOOTER.
 */
package com.welderel.checkout.cart.model.viewtype

import core.mobile.cart.model.SellerFreeShipping

data class SellerGroupFooterView(
    val sellerGroup: String,
    val hasSelectedItems: Boolean,
    val freeShippingProgressBarStatus: SellerFreeShipping?,
    var isToolTipShown: Boolean = false,
    val isFromUpdateQty: Boolean
) : CartViewType {

    override fun type(): CartViewType.Type {
        return CartViewType.Type.SELLER_GROUP_FOOTER;
    }
}
