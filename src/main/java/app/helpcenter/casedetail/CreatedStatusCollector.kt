/*
 * Collects the created-status flow with collectLatest, so a newer emission cancels an unfinished
 * CreatedStatusBinder run before starting its own.
 */
package app.helpcenter.casedetail

import com.solvelia.helpcenter.presentation.casedetail.CaseDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CreatedStatusCollector(private val fragment: CaseDetailFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.createdStatus.collectLatest(
            CreatedStatusBinder(fragment)
        )
    }
}
