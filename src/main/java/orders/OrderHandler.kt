package orders

import app.orders.state.OrderState
import order.StateListener

/**
 * Visits the order-history states (app.orders.state) for a screen: each state hands its result to
 * [callback], the screen's OrderHistoryCallback.
 */
class OrderHandler(override val callback: Any?) : StateListener {

    fun handle(state: OrderState) {
        state.accept(this)
    }
}
