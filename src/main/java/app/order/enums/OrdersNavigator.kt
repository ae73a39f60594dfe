package app.order.enums

/** The orders screen as its view model's navigator. */
interface OrdersNavigator {
    fun onActionPerformed()
}
