package app.orders.callback

import app.orders.state.ErrorState
import com.solvelia.order.model.OrderHistoryResponse

/**
 * What an order-history screen answers to: the states of app.orders.state hand it their result
 * when a StateListener visits them.
 */
interface OrderHistoryCallback {

    fun onSuccess(orderHistoryResponse: OrderHistoryResponse)

    fun onFailure(errorCause: String)

    fun handleError(errorState: ErrorState)
}
