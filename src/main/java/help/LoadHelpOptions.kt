package help

import com.solvelia.helpcenter.data.model.Children
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class LoadHelpOptions(
    private val viewModel: HelpViewModel,
    private val children: Children,
    private val categoryKey: String,
) {
    /**
     * Suspends until the flow completes. A null children list is passed as empty.
     */
    suspend operator fun invoke() {
        // Runs the help options flow on the default dispatcher and hands each value to the view model
        viewModel.helpOptionsUseCase.getHelpOptionsAsFlow(
                categoryKey,
                children.children ?: emptyList()
            )
            .flowOn(Dispatchers.Default)
            .collect {
                viewModel.setHelpOptionsData(it)
                // Loading stays visible until the first value arrives.
                viewModel.setLoadingVisibility(false)
            }
    }
}
