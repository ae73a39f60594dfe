/*
 * Wraps a single cart list for a detail view and hands equality and hashing to that list, so
 * states match by the list's id.
 */
package core.mobile.cart.viewstate

data class CartSingleListDetailViewState(
    val list: CartList
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartSingleListDetailViewState) return false

        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        return list.hashCode()
    }

    override fun toString(): String {
        return "CartSingleListDetailViewState(list=$list)"
    }

}
