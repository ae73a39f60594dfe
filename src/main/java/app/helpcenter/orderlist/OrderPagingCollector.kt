/*
 * Loads the paged orders for one help centre category and feeds them into the view model. invoke
 * builds the request from the category's statuses, the pick selections and the stored customer id,
 * then collects the pages while the scope lives.
 */
package app.helpcenter.orderlist

import androidx.paging.cachedIn
import app.helpcenter.repository.OrderHistoryLoader
import kotlinx.coroutines.CoroutineScope
import com.solvelia.helpcenter.data.model.Children

class OrderPagingCollector(
    private val viewModel: OrderListViewModel,
    private val category: Children
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val dependencies = viewModel.ordersUseCase

        val pagedList = (dependencies.repository as OrderHistoryLoader).getOrders(
            getOrderStatusesForCategory(),
            getPickSelectionForAnalyticTracking(),
            dependencies.preferenceHelper.getCustomerId()
        )

        // Each page list goes to the view model's orders; the first ends the placeholder.
        pagedList.cachedIn(scope).collect {
            // This runs on every emission, so the placeholder also stays off after later pages.
            viewModel.placeholderState.value.value = false
            viewModel.orders.emit(it)
        }
    }

    private fun getOrderStatusesForCategory(): List<String> {
        // Matching is by substring of the key, and "en-curso" is tested first. A key containing
        // "en-curso" selects the three in-progress statuses, one containing "finalizados" selects
        // delivered and cancelled, and a null or other key yields an empty list.
        return if (category.key?.contains("en-curso") == true)
            arrayListOf("placed", "order-pending", "in-process")
        else if (category.key?.contains("finalizados") == true)
            arrayListOf("delivered", "cancelled")
        else emptyList()
    }

    private fun getPickSelectionForAnalyticTracking(): MutableList<String> {
        // "solveliaYa" is always included. The Fazil entry is added only when the configuration
        // enables it.
        val pickSelection = arrayListOf("solveliaYa")
        if (viewModel.ordersUseCase.solveliaConfiguration.isFeatureEnabled()) {
            pickSelection.add("solveliaOnFazil")
        }
        return pickSelection
    }
}
