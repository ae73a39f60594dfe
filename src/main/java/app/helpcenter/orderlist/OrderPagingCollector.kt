package app.helpcenter.orderlist

import app.dashboard.OrderStatusCollector
import kotlinx.coroutines.CoroutineScope
import com.solvelia.helpcenter.data.model.Children
import paging.FlowScoping

class OrderPagingCollector(
    private val viewModel: OrderListViewModel,
    private val category: Children
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val dependencies = viewModel.ordersUseCase

        val pagedList = dependencies.dependencies.getOrders(
            getOrderStatusesForCategory(),
            getPickSelectionForAnalyticTracking(),
            dependencies.preferenceHelper.getCustomerId()
        )

        // The order status passed here is fixed at 22 for this list.
        FlowScoping.cachedIn(pagedList, scope).collect(OrderStatusCollector(viewModel, 22))
    }

    private fun getOrderStatusesForCategory(): List<String> {
        // "en-curso" is checked first, so a key containing both markers gets the in-progress
        // statuses. A null key or an unmatched key yields an empty list.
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
        if (viewModel.ordersUseCase.solveliaConfiguration.isFazilEnabled()) {
            pickSelection.add("solveliaOnFazil")
        }
        return pickSelection
    }
}
