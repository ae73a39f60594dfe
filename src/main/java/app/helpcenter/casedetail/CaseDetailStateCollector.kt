/*
 * Collects the view model's case detail state and hands each value to an OrderStatusCollector
 * built from this fragment and the constant 14.
 */
package app.helpcenter.casedetail

import app.dashboard.OrderStatusCollector
import com.solvelia.helpcenter.presentation.casedetail.CaseDetailFragment
import kotlinx.coroutines.CoroutineScope

class CaseDetailStateCollector(private val fragment: CaseDetailFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow completes or the calling coroutine is cancelled.
        fragment.viewModel.caseDetailState.collect(OrderStatusCollector(fragment, 14))
    }
}
