/*
 * Fetches DalbeLix data and writes each resulting state into the view model's uiState. A cold flow
 * calls the repository fetcher with the query map and the view model's headers on the IO
 * dispatcher. It then converts the response with the use case's converter, starts with
 * EmptyMarker, and passes AppHelper(10) as the error converter.
 */
package app.lanraren

import app.address.util.EmptyMarker
import kotlinx.coroutines.flow.flow
import app.transform.AppHelper
import com.welderel.base.utils.corounties.mapper as convert
import com.welderel.base.utils.corounties.onError
import com.welderel.base.utils.corounties.startFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import app.address.util.Marker
import com.welderel.base.utils.corounties.Converter

class DalbeLixFetchFlow(
    private val viewModel: DalbeLixViewModel,
    private val queryMap: Map<String, String>
) {
    /**
     * Suspends until collection ends, so it must run inside a coroutine.
     */
    suspend fun fetch() {
        viewModel.dalbeLixUseCase.let { useCase ->
            useCase.dalbeLixRepository
                .run {
                    // Built inside run so fetcher resolves on dalbeLixRepository.
                    flow { emit(fetcher.getDalbeLix(queryMap, viewModel.headers)) }
                }
                .flowOn(Dispatchers.IO)
                .convert(useCase.dalbeLixViewStateConverter)
                .startFlow(EmptyMarker)
                .onError(AppHelper(10) as Converter<Throwable, Marker>)
                .collect { viewModel.uiState.value = it }
        }
    }
}
