/*
 * Holds a cart price, its text color and CMR-only pricing values.
 */
package app.shipping

data class DalneRoPriceHolder(
    val cartPrice: String,
    val cartPriceTextColor: Int,
    val isCmrOnly: Boolean,
    val cartPriceCmr: String?
)
