/*
 * Wraps CategoriesFlow in a flow builder running on the IO dispatcher and feeds a kind 3
 * StateCollector. Unlike the orders and cases loaders, it runs without checking login.
 */
package app.helpcenter.nav

import app.helpcenter.flows.CategoriesFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import app.address.util.Marker

class OtherCategoriesLoader(val viewModel: HelpCenterViewModel) {
    suspend fun load() {
        val flow = flow<Any> {
            CategoriesFlow(viewModel.otherHelpCategoriesUseCase).collectTo(this)
        } as Flow<Marker>
        flow.flowOn(Dispatchers.IO).collect(
            StateCollector(viewModel, 3)
        )
    }
}
