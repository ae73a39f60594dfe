package app.zone.api

import com.solvelia.zone.data.model.ZoneComuna
import com.solvelia.zone.data.remote.ZoneSelectionBackend
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ZoneSelectionApiFetcher(private val backend: ZoneSelectionBackend) {

    /**
     * Cold flow: the request runs when collected, and again on every new collection. Backend or
     * network exceptions reach the collector.
     */
    fun fetchZones(
        url: String,
        queryMap: Map<String, String>,
        headerMap: Map<String, String>
    ): Flow<ZoneComuna> = flow {
        emit(backend.getComuna(url, queryMap, headerMap))
    }
}
