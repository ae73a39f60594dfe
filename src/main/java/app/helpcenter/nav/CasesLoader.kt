/*
 * Does nothing when the user is logged out; otherwise it fetches the latest cases on the IO
 * dispatcher and passes each result to a kind 0 StateCollector, which writes successes into cases.
 */
package app.helpcenter.nav

import app.helpcenter.flows.PagedCaseListFlowLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import app.address.util.Marker

class CasesLoader(val viewModel: HelpCenterViewModel) {
    suspend fun load() {
        if (!viewModel.preferenceHelper.getIsLoggedIn()) return
        val flow = PagedCaseListFlowLambda(viewModel.getLastCasesUseCase).invoke() as Flow<Marker>
        flow.flowOn(Dispatchers.IO).collect(
            StateCollector(viewModel, 0)
        )
    }
}
