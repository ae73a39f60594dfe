/*
 * Routes each Success or ErrorResult from the loaders into the view model's LiveData, and ignores
 * any other Marker.
 */
package app.helpcenter.nav

import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success
import com.solvelia.helpcenter.data.model.Children
import com.solvelia.helpcenter.data.model.GetCasesResponse
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(
    val viewModel: HelpCenterViewModel,
    val kind: Int
) : FlowCollector<Marker> {
    // kind selects which LiveData of the view model receives the result
    override suspend fun emit(value: Marker) {
        when (kind) {
            // Kinds 0 and 1 drop errors, so cases and children keep their last value, which starts
            // as an empty list.
            0 -> if (value is Success) {
                viewModel.cases.value = (value.data as GetCasesResponse).results
            }
            1 -> if (value is Success) {
                viewModel.children.value = value.data as List<Children>
            }
            // The loading flag is set on both success and error, so a failed request still sets it
            // to true while categories stays unchanged.
            2 -> if (value is Success) {
                viewModel.categories.value = value.data
                viewModel.categoriesLoading.value = true
            } else if (value is ErrorResult) {
                viewModel.categoriesLoading.value = true
            }
            else -> if (value is Success) {
                viewModel.otherCategoriesLoading.value = true
                viewModel.otherCategories.value = value.data
            } else if (value is ErrorResult) {
                viewModel.otherCategoriesLoading.value = true
            }
        }
    }
}
