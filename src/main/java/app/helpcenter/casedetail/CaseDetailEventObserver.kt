/*
 * Shows each error message from the case-detail view model as a snackbar. collectLatest cancels a
 * message still being handled when a newer one arrives.
 */
package app.helpcenter.casedetail

import com.solvelia.helpcenter.presentation.casedetail.CaseDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CaseDetailEventObserver(private val fragment: CaseDetailFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.errorMessageEvent.collectLatest {
            ShowErrorSnackbar(fragment).invoke(it)
        }
    }
}
