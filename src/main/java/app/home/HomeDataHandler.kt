package app.home

import app.home.HomeViewModel
import app.bindings.CallbackHolder2

/**
 * kind picks the behaviour. Only kind 1 is built (HomeViewModel.loadEntries); the other kinds
 * stand unchanged in HomeDataHandlerOtherRoles.kt.
 */
class HomeDataHandler(private val viewModel: HomeViewModel, private val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            1 -> {
                // The result is forwarded to a CallbackHolder2 of kind 14, which picks the
                // matching listener method.
                val p = p1 as ResultSource
                if (p !is LoadingState) viewModel.onJobEnded(p is ErrorState)
                p.addListener(CallbackHolder2(viewModel, 14))
            }
        }
        return Unit
    }
}
