/*
 * Holds one cart list with its counts and lines. Identity rests on id alone, so two lists with the
 * same id are equal and hash alike whatever their other fields hold.
 */
package core.mobile.cart.viewstate

data class CartList(
    val id: String,
    val type: String,
    val tagName: String,
    val totalProductsCount: Int,
    val actualProductsCount: Int,
    val listLines: List<ListLine>
) {
    override fun equals(other: Any?) : Boolean {
        // only compare cartList ids if both objects are CartList
        if(this === other) return true
        else if(other !is CartList) return false
        return id == other.id
    }
    /**
     * Hashes only id, which keeps the hash consistent with the id-only equals.
     */
    override fun hashCode() : Int {
        return id.hashCode()
    }
    override fun toString() : String {
        return "CartList(id=$id, type=$type, tagName=$tagName, totalProductsCount=$totalProductsCount, actualProductsCount=$actualProductsCount, " +
                "listLines=$listLines)"
    }
}
