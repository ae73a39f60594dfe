package app.orders.state

import order.StateListener

/**
 * A state of the order history (loading, idle with the response, error). A StateListener visits
 * it, and the state hands its result to the listener's callback.
 */
abstract class OrderState {

    abstract fun accept(visitor: StateListener)
}
