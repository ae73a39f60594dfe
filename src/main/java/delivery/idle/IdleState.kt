/*
 * Holds an optional, untyped list of delivery windows, printed as Idle.
 */
package delivery.idle

data class IdleState(
    val deliveryWindows: List<*>?
) {
    override fun toString(): String = "Idle(deliveryWindows=$deliveryWindows)"
}
