package app.helpcenter.nav

import app.helpcenter.flows.CustomerTagsFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class OrdersLoader(val viewModel: HelpCenterViewModel) {
    suspend fun load() {
        // Logged-out sessions return before any request, so children keeps its current value.
        if (!viewModel.preferenceHelper.getIsLoggedIn()) return
        val flow = flow(
            CustomerTagsFlow(viewModel.ordersUseCase, null)
        )
        flow.flowOn(Dispatchers.IO).collect(
            StateCollector(viewModel, 1)
        )
    }
}
