package core.mobile.order.viewstate

/**
 * An entry of the my-orders list: an order, or the load-more entry that ends each page.
 */
sealed class MyOrdersItemViewState

/**
 * One order of the list: its title (the first sub-order's heading), date, status and sub-orders.
 */
data class MyOrderViewState(
    val orderTitle: String,
    val orderDate: String,
    val statusOfOrder: StatusOfOrder,
    val subCustomerOrderList: List<SubOrdersViewState>,
    val orderId: String
) : MyOrdersItemViewState()

/**
 * Ends each page of the list; hasMore is true while pages remain to load.
 */
data class MyOrdersLoadMoreViewState(
    val hasMore: Boolean
) : MyOrdersItemViewState()

/**
 * Status shown for an order: a compensated sub-order shows an alert, else active or delivered.
 */
enum class StatusOfOrder {
    PURCHASE_WITH_ALERT,
    ACTIVE,
    DELIVERED
}
