/*
 * Wraps the cart lists for a details view. Two states are equal when their lists match element by
 * element, in order.
 */
package core.mobile.cart.viewstate

data class CartListsDetailsViewState(
    val lists: List<CartList>
) {
    override fun toString(): String {
        return "CartListsDetailsViewState(lists=$lists)"
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is CartListsDetailsViewState) return false

        // Element comparison uses CartList.equals, so lists that differ only in counts or lines
        // still match.
        if(lists != other.lists) return false

        return true
    }

    override fun hashCode(): Int {
        return lists.hashCode()
    }
}
