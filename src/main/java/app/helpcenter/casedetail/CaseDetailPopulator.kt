/*
 * Fills the case-detail view model. Header fields are emitted straight from the create-case
 * response, then the case details are loaded by case number.
 */
package app.helpcenter.casedetail

import app.dashboard.OrderStatusCollector
import com.solvelia.helpcenter.data.model.CreateCaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class CaseDetailPopulator(private val viewModel: CaseDetailsViewModel, private val response: CreateCaseResponse) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.logoUrl.emit(response.sellerImage)
        viewModel.marketplaceName.emit(response.sellerName)
        viewModel.categoryName.emit(response.categoryName)
        // flowOn moves only the upstream work to the IO dispatcher. collect suspends until the
        // flow completes, so invoke returns only then.
        viewModel.caseDetailsUseCase(response.caseNumber).flowOn(Dispatchers.IO).collect(OrderStatusCollector(viewModel, 15))
    }
}
