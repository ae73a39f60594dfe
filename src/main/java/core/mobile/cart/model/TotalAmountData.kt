/*
 * Cart total price strings; EMPTY supplies all four fields as empty strings.
 */
package core.mobile.cart.model

data class TotalAmountData(
    val totalPrice: String,
    val totalCMRPrice: String,
    val originalPrice: String = "",
    val totalDiscount: String = ""
) {
    companion object {
        val EMPTY = TotalAmountData("", "")
    }
}
