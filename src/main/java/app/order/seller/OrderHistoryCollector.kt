/*
 * Builds one page of a customer's order history and pushes it to a flow collector. An EmptyMarker
 * goes out first. Then one page of five orders is fetched for the stored customer id, restricted
 * to one of two status groups. Each returned order has its seller details filled in by the
 * resolver before it is wrapped. The collector then gets either an ErrorResult or a Success list,
 * with a trailing load-more footer when more orders remain.
 */
package app.order.seller

import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success
import app.database.UserDetailDao
import com.solvelia.orderV2.data.model.OrderHistoryListRespose
import com.solvelia.orderV2.presentation.model.OrderItemModel
import kotlinx.coroutines.flow.FlowCollector

class OrderHistoryCollector(val source: UserDetailDao, val pageSize: Int, val filterSelected: Int) {

    suspend fun invoke(collector: FlowCollector<Marker>) {
        collector.emit(EmptyMarker)

        // The page index comes from how many items are already loaded: a pageSize of 0 gives 1,
        // and a pageSize of 10 gives 3.
        val row = pageSize / 5 + 1
        val customerId = source.preferences.getCustomerId()

        var filterState = arrayListOf("placed", "order-pending", "in-process")
        // Only 0 selects the open statuses; every other value selects finished orders.
        when (filterSelected) {
            0 -> {
                filterState = arrayListOf("placed", "order-pending", "in-process")
            }
            else ->{
                filterState = arrayListOf("delivered", "cancelled")
            }
        }

        val response: Marker = source
            .callbackHandler
            .fetchOrders(row, 5, customerId,
                "createdAt", "desc", filterState, "solveliaYa", emptyList())

        when (response) {
            // An empty response emits nothing more, so the collector is left with only the initial
            // EmptyMarker.
            EmptyMarker -> {}
            is ErrorResult -> {
                collector.emit(ErrorResult(response.error, response.data))
            }
            is Success -> {
                val listWithPagination = mutableListOf<OrderItemModel>()
                (response.data as OrderHistoryListRespose).results?.forEach {
                    source.resolver.resolveSellers(it, source.remoteConfig.getSolveliaStoreModel())
                    listWithPagination.add(OrderItemModel(it, isLoadMoreFooter = false))
                }
                // The footer is added only when orders lie past this page; for example, offset 0
                // plus count 5 is below a total of 12.
                if ((response.data as OrderHistoryListRespose).offset + (response.data as OrderHistoryListRespose).count < (response.data as OrderHistoryListRespose).total) {
                    listWithPagination.add(OrderItemModel(null, isLoadMoreFooter = true))
                }
                collector.emit(Success(listWithPagination))
            }
        }

    }
}
