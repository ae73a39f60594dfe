/*
 * Streams an order's original form into the view model. A cold flow fetches it through
 * OriginalOrderCollector on the IO dispatcher. The mapper, transform and handler wrappers then
 * feed it to OrderStatusCollector.
 */
package order

import app.dashboard.OrderStatusCollector
import D3.FlowMapper
import Kb.FlowHandler
import app.address.util.DefaultFlowTransform
import app.ui5.FlowOperators
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class OrderDetailCollector(val viewModel: OrderViewModel, val orderId: String) {

    suspend operator fun invoke(param: CoroutineScope) {
        // The cart use case holds the order repository that owns the API fetcher.
        val orderRepository = viewModel.webBffCartUseCase.repository as OrderRepository

        // Nothing is fetched until collect below starts the flow, and flowOn moves only this
        // upstream fetch onto IO.
        val originalOrderFlow = flow<Any?> {
            OriginalOrderCollector(
                orderApiFetcher = orderRepository.orderApiFetcher,
                orderId = orderId
            ).invoke(this)
        }.flowOn(Dispatchers.IO)

        FlowOperators.applyHandler(
            FlowOperators.applyTransform(FlowMapper(originalOrderFlow, 3), DefaultFlowTransform),
            FlowHandler(10)
        ).collect(OrderStatusCollector(viewModel, 1))
    }
}
