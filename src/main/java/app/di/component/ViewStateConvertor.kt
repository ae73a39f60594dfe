package app.di.component

import app.orders.state.IdleState as OrderHistoryResult
import com.solvelia.order.model.OrderDetailResponse
import com.solvelia.order.model.OrderHistoryResponse
import ui.state.IdleState as OrderDetailResult

/**
 * One step of the order screens' Rx chains: turns the API's order response into the idle state
 * that the screen observes. Kind 8 (the order history) takes an OrderHistoryResponse; the other
 * kind (an order's detail, as placing an order returns it) takes an OrderDetailResponse.
 */
class ViewStateConvertor(@JvmField val kind: Int) : io.reactivex.functions.Function<Any, Any> {

    override fun apply(t: Any): Any {
        return when (kind) {
            // Kind 8 expects an OrderHistoryResponse. Any other kind casts to OrderDetailResponse,
            // and a mismatched type throws ClassCastException.
            8 -> OrderHistoryResult(t as OrderHistoryResponse)
            else -> OrderDetailResult(t as OrderDetailResponse)
        }
    }
}
