/*
 * Pairs a cart product with its position for a warranty modal, and equality needs both to match.
 */
package core.mobile.cart.viewstate

import core.mobile.cart.model.CartProduct

data class CartWarrantyModalData(
    val position: Int,
    val product: CartProduct
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartWarrantyModalData) return false

        if (position != other.position) return false
        if (product != other.product) return false

        return true
    }

    override fun hashCode(): Int {
        var result = position
        // Uses the usual 31 multiplier: position 2 with a product hash of 5 gives 2*31+5 = 67.
        result = 31 * result + product.hashCode()
        return result
    }

    override fun toString(): String {
        return "CartWarrantyModalData(position=$position, product=$product)"
    }
}
