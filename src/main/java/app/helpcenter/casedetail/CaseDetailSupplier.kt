/*
 * Returns one of three values chosen by kind: the view model factory for 0, the shared view
 * model's case response for 1, or, for any other kind, the result of a retry.
 */
package app.helpcenter.casedetail

import android.view.View
import androidx.lifecycle.viewModelScope
import com.solvelia.helpcenter.presentation.casedetail.CaseDetailFragment
import kotlinx.coroutines.launch

class CaseDetailSupplier(
    private val fragment: CaseDetailFragment,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.viewModelFactory
        1 -> fragment.sharedViewModel.caseResponse
        else -> {
            // Retry after an error: hide the error view and load the case again
            val fragment = this.fragment
            fragment.binding.errorView.visibility = View.GONE
            val viewModel = fragment.viewModel
            // The reload runs in the view model's scope and receives the fragment's current case
            // response.
            viewModel.viewModelScope.launch(
                block = CaseSubmitCoroutine(
                    viewModel,
                    fragment.caseResponse
                )
            )
            // Unit keeps this branch a value of type Any?.
            Unit
        }
    }
}
