/*
 * Reacts to each emission of a create-case flow according to the id it was built with. Id 0 shows
 * secondaryLazy, and id 1 dismisses it and reveals the error view. Id 2 handles a created case and
 * any other id handles a failure. Both outcomes log an analytics event with the selected category
 * and subject name, dismiss secondaryLazy and navigate on.
 */
package app.helpcenter.createcase

import analytics2.AnalyticsEventType
import android.view.View
import androidx.navigation.fragment.findNavController
import com.solvelia.R
import com.solvelia.helpcenter.data.model.CreateCaseResponse
import com.solvelia.helpcenter.presentation.createcase.CreateCaseFragment
import com.solvelia.model.ErrorModel
import kotlinx.coroutines.flow.FlowCollector

class CreateCaseStateCollector(private val fragment: CreateCaseFragment, private val id: Int) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (id) {
            0 -> {
                fragment.secondaryLazy.show()
            }
            1 -> {
                fragment.secondaryLazy.dismiss()
                fragment.binding.errorView.setVisibility(View.VISIBLE)
            }
            2 -> {
                // The value is cast as is, so id 2 expects a CreateCaseResponse and any other type
                // throws ClassCastException.
                val createCaseResponse = value as CreateCaseResponse
                val viewModel = fragment.getCaseViewModel()
                AnalyticsEventType.APP_UPDATE
                viewModel.trackCreationEvent(
                    "creation_success",
                    fragment.selectionViewModel.category,
                    fragment.selectionViewModel.subject.name.toString()
                )
                fragment.secondaryLazy.dismiss()
                val navController = fragment.findNavController()
                navController.navigate(CreateCaseSuccessAction(createCaseResponse))
            }
            else -> {
                // A null ErrorModel leads to a null code and the default message below.
                val errorModel = value as ErrorModel?
                val viewModel = fragment.getCaseViewModel()
                AnalyticsEventType.APP_UPDATE
                viewModel.trackCreationEvent(
                    "creation_fail",
                    fragment.selectionViewModel.category,
                    fragment.selectionViewModel.subject.name.toString()
                )
                fragment.secondaryLazy.dismiss()
                val navController = fragment.findNavController()
                // The operational code wins; an error whose operationalInformation code is null
                // falls back to its own code.
                val eRequestReport =
                    errorModel?.operationalInformation?.code ?: errorModel?.code
                // Without a subMessage, the sheet gets the generic report-error string.
                val errorMessage =
                    errorModel?.operationalInformation?.message?.subMessage
                        ?: fragment.getString(
                            R.string.hc_request_report_error
                        )
                navController.navigate(CreateCaseFailureAction(eRequestReport, errorMessage))
            }
        }
    }
}
