/*
 * Fetches the help categories on the IO dispatcher without checking login, and passes each result
 * to a kind 2 StateCollector, which updates categories and categoriesLoading.
 */
package app.helpcenter.nav

import app.helpcenter.flows.CaseListFlowLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import app.address.util.Marker

class CategoriesLoader(val viewModel: HelpCenterViewModel) {
    suspend fun load() {
        val flow = CaseListFlowLambda(viewModel.categoriesUseCase).invoke() as Flow<Marker>
        flow.flowOn(Dispatchers.IO).collect(
            StateCollector(viewModel, 2)
        )
    }
}
