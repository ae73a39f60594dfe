/*
 * A standard library Grouping of cart products keyed by seller id, for use with eachCount, fold or
 * aggregate per seller.
 */
package com.welderel.checkout.cart

import core.mobile.cart.model.CartProduct

class SellerIdGrouping(
    private val source: Iterable<CartProduct>
) : Grouping<CartProduct, String> {
    override fun keyOf(element: CartProduct): String = element.cartItemId.sellerId

    override fun sourceIterator(): Iterator<CartProduct> = source.iterator()
}
