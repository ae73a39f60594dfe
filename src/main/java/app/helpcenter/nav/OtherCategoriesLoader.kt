package app.helpcenter.nav

import app.helpcenter.flows.CategoriesFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class OtherCategoriesLoader(val viewModel: HelpCenterViewModel) {
    suspend fun load() {
        // There is no login check here. StateCollector kind 3 fills otherCategories and
        // otherCategoriesLoading.
        val flow = flow(
            CategoriesFlow(viewModel.otherHelpCategoriesUseCase, null)
        )
        flow.flowOn(Dispatchers.IO).collect(
            StateCollector(viewModel, 3)
        )
    }
}
