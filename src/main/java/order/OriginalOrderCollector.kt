/*
 * Fetches one order's original form by id from the order API service and emits that response once
 * into the flow.
 */
package order

import com.solvelia.order.OrderApiService
import app.solvelia.callbacks.OrderApiFetcher
import kotlinx.coroutines.flow.FlowCollector

class OriginalOrderCollector(
    val orderApiFetcher: OrderApiFetcher, val orderId: String
) {

    suspend operator fun invoke(
        collector: FlowCollector<Any?>
    ) {
        val response = (orderApiFetcher.apiService as OrderApiService).getOriginalOrder(orderId)

        collector.emit(response)
    }
}
