package app.helpcenter.nav

import app.helpcenter.flows.PagedCaseListFlowLambda
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class CasesLoader(val viewModel: HelpCenterViewModel) {
    suspend fun load() {
        if (!viewModel.preferenceHelper.getIsLoggedIn()) return
        val flow = flow(
            PagedCaseListFlowLambda(viewModel.getLastCasesUseCase, null)
        )
        // Only the upstream runs on IO. StateCollector sets LiveData.value in the caller's
        // context, so load() must run on the main thread.
        flow.flowOn(Dispatchers.IO).collect(
            StateCollector(viewModel, 0)
        )
    }
}
