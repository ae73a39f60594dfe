/*
 * Pairs a page number with the list items built for that page.
 */
package core.mobile.order.viewstate

data class MyOrdersViewState(
    var orders: List<MyOrdersItemViewState>,
    var page: Int
)
