package app.lanraren

import app.address.util.EmptyMarker
import kotlinx.coroutines.flow.flow
import app.dashboard.OrderStatusCollector
import app.transform.AppHelper
import com.welderel.base.utils.corounties.mapper as convert
import com.welderel.base.utils.corounties.onError as convertSafely
import com.welderel.base.utils.corounties.startFlow as wrapValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import dalbelix.DalbeLixRequest

class DalbeLixFetchFlow(
    private val viewModel: DalbeLixViewModel,
    private val queryMap: Map<String, String>
) {
    /**
     * Suspends until the whole flow completes, because collect is terminal.
     */
    suspend fun fetch() {
        viewModel.dalbeLixUseCase.let { useCase ->
            useCase.dalbeLixRepository
                .run {
                    // Built inside run so fetcher resolves on dalbeLixRepository.
                    val request = DalbeLixRequest(fetcher, queryMap, viewModel.headers)
                    flow(request)
                }
                .flowOn(Dispatchers.IO)
                .convert(useCase.dalbeLixViewStateConverter)
                .wrapValue(EmptyMarker)
                .convertSafely(AppHelper(10))
                .collect(OrderStatusCollector(viewModel,13))
        }
    }
}
