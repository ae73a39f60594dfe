package customer

/**
 * Which delivery type a cart line moves to when its quantity changes, as the product screens show
 * it in their cart-action tooltip.
 */
object DeliveryTypeUtils {

    /**
     * "STANDARD" when [quantity] goes over [deliveryLimit] on an "EXPRESS" line, "EXPRESS" when it
     * fits the limit again on a "STANDARD" line, and "" when the line keeps its type: a removed
     * line (quantity 0), no limit (0), or a quantity that suits the current type. With limit 3,
     * quantity 5 on EXPRESS gives STANDARD and quantity 2 on STANDARD gives EXPRESS.
     */
    fun getDeliveryType(deliveryLimit: Int, quantity: Int, deliveryOption: String): String {
        if (quantity == 0 || deliveryLimit == 0) return ""
        return when {
            quantity > deliveryLimit && deliveryOption == "EXPRESS" -> "STANDARD"
            quantity <= deliveryLimit && deliveryOption == "STANDARD" -> "EXPRESS"
            else -> ""
        }
    }
}
