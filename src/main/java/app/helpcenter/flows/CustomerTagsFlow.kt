/*
 * Emits EmptyMarker, then the orders loaded for the stored customer id. The tag list always holds
 * solveliaYa and gains solveliaOnFazil when the feature flag is on.
 */
package app.helpcenter.flows

import app.address.util.EmptyMarker
import app.helpcenter.repository.OrderHistoryLoader
import kotlinx.coroutines.flow.FlowCollector

class CustomerTagsFlow(
    private val dependencies: FlowDependencies
) {
    suspend fun collectTo(collector: FlowCollector<Any>) {
        collector.emit(EmptyMarker)
        val tags = arrayListOf("solveliaYa")
        if (dependencies.solveliaConfiguration.isFeatureEnabled())
            tags.add("solveliaOnFazil")
        val customerId = dependencies.preferenceHelper.getCustomerId()
        // The cast throws ClassCastException unless the injected use case is also an
        // OrderHistoryLoader.
        val result = (dependencies.repository as OrderHistoryLoader).loadOrders(tags, customerId)

        collector.emit(result)
    }
}
