/*
 * Passes every secondaryState value from the case-detail view model to a new
 * SecondaryMessageBinder. A newer value cancels the previous binding if it is still running.
 */
package app.helpcenter.casedetail

import com.solvelia.helpcenter.presentation.casedetail.CaseDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CaseDetailStateObserver(private val fragment: CaseDetailFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.secondaryState.collectLatest {
            SecondaryMessageBinder(fragment).invoke(it)
        }
    }
}
