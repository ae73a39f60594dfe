package help

import com.solvelia.helpcenter.data.model.Children
import kotlinx.coroutines.Dispatchers
import um.v_2

internal class LoadHelpOptions(
    private val viewModel: HelpViewModel,
    private val children: Children,
    private val categoryKey: String,
) {
    /**
     * Suspends until the flow completes. A null children list is passed as empty.
     */
    suspend operator fun invoke() {
        // Runs the help options flow on the dispatcher U_2.a and hands each value to the view model
        v_2.t(
            viewModel.helpOptionsUseCase.getHelpOptionsAsFlow(
                categoryKey,
                children.children ?: emptyList()
            ),
            Dispatchers.a
        )
            .collect {
                viewModel.setHelpOptionsData(it)
                // Loading stays visible until the first value arrives.
                viewModel.setLoadingVisibility(false)
            }
    }
}
