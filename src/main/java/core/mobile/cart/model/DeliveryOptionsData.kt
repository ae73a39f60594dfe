/*
 * Groups delivery options with a count stored apart from the list and cost strings; EMPTY has no
 * options, count 0 and cost "Gratis".
 */
package core.mobile.cart.model

data class DeliveryOptionsData(
    val deliveryOptions: List<DeliveryOption>,
    val deliveryOptionsCount: Int,
    val deliveryOptionsCost: String,
    val originalDeliveryCost: String,
) {

    companion object {
        val EMPTY: DeliveryOptionsData = DeliveryOptionsData(emptyList(), 0, "Gratis", "")
    }
}
