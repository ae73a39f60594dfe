/*
 * Uses collectLatest on the case id flow, so a new id cancels any unfinished binder run before
 * CaseIdMessageBinder rewrites the message.
 */
package app.helpcenter.casedetail

import com.solvelia.helpcenter.presentation.casedetail.CaseDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CaseIdMessageCollector(private val fragment: CaseDetailFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.caseId.collectLatest(
            CaseIdMessageBinder(fragment)
        )
    }
}
