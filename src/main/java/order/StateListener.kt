package order

/**
 * Visits an order-history state (app.orders.state): the state hands its result to [callback], the
 * screen's OrderHistoryCallback.
 */
interface StateListener {
    val callback: Any?
}
