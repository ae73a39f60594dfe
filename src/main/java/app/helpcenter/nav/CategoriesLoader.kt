package app.helpcenter.nav

import app.helpcenter.flows.CaseListFlowLambda
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class CategoriesLoader(val viewModel: HelpCenterViewModel) {
    suspend fun load() {
        // There is no login check here. StateCollector kind 2 fills categories and
        // categoriesLoading.
        val flow = flow(
            CaseListFlowLambda(viewModel.categoriesUseCase, null)
        )
        flow.flowOn(Dispatchers.IO).collect(
            StateCollector(viewModel, 2)
        )
    }
}
