/*
 * Returns early when the user is logged out; otherwise it wraps CustomerTagsFlow in a flow builder
 * running on IO and feeds a kind 1 StateCollector, which stores successes in children.
 */
package app.helpcenter.nav

import app.helpcenter.flows.CustomerTagsFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import app.address.util.Marker

class OrdersLoader(val viewModel: HelpCenterViewModel) {
    suspend fun load() {
        if (!viewModel.preferenceHelper.getIsLoggedIn()) return
        val flow = flow<Any> {
            CustomerTagsFlow(viewModel.ordersUseCase).collectTo(this)
        } as Flow<Marker>
        flow.flowOn(Dispatchers.IO).collect(
            StateCollector(viewModel, 1)
        )
    }
}
