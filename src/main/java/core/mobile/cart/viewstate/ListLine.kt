/*
 * Identifies one line of a cart list by its line id, line number, product id and parent line
 * number, compared by value over all four.
 */
package core.mobile.cart.viewstate

data class ListLine(
    val listLineId: String,
    val listLineNumber: String,
    val productId: String,
    val parentLineNumber: String
) {
    /**
     * These four fields also appear in CartList.toString through its listLines.
     */
    override fun toString() : String {
        return "ListLine(listLineId=$listLineId, listLineNumber=$listLineNumber, productId=$productId, parentLineNumber=$parentLineNumber)"
    }

    override fun equals(other: Any?) : Boolean {
        // 2 list lines are "equal" only if all of their fields are equal
        if(this === other) return true
        else if(other !is ListLine) return false
        if(listLineId != other.listLineId) return false
        if(listLineNumber != other.listLineNumber) return false
        if(productId != other.productId) return false
        if(parentLineNumber != other.parentLineNumber) return false
        return true
    }

    override fun hashCode() : Int {
        // Starts from listLineId and folds each later field as hash = 31 * hash + field hash. With
        // field hashes 1, 2, 3 and 4 this gives ((1*31+2)*31+3)*31+4 = 31810.
        var hash = listLineId.hashCode()
        hash = 31 * hash + listLineNumber.hashCode()
        hash = 31 * hash + productId.hashCode()
        hash = 31 * hash + parentLineNumber.hashCode()
        return hash
    }
}
