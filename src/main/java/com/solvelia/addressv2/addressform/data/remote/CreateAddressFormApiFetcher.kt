package com.solvelia.addressv2.addressform.data.remote

import kotlinx.coroutines.flow.flow
import com.solvelia.addressv2.addressform.data.model.GeoCodedResults
import com.solvelia.addressv2.addressform.data.model.AddressCountyResponse
import com.solvelia.addressv2.addressform.data.model.AddressRegionResponse
import com.solvelia.addressv2.addressform.data.model.ComunaResponse
import kotlinx.coroutines.flow.Flow

/**
 * Wraps each suspend backend call in a Flow. Nothing here catches or retries a failed request.
 */
class CreateAddressFormApiFetcher(
    private val backend: CreateAddressFormBackend
) {
    // Each call is a cold flow that emits the single backend response once collected.
    fun getCompleteAddress(url: String): Flow<GeoCodedResults> {
        return flow {
            emit(backend.getCompleteAddress(url))
        }
    }

    /**
     * The query and header maps go to the backend unchanged. An empty map adds no query parameters
     * or headers.
     */
    fun getComuna(
        url: String,
        queryMap: Map<String, String>,
        headers: Map<String, String>
    ): Flow<ComunaResponse> {
        return flow {
            emit(backend.getComuna(url, queryMap, headers))
        }
    }

    fun getCounty(
        url: String,
        queryMap: Map<String, String>,
        headers: Map<String, String>
    ): Flow<AddressCountyResponse> {
        return flow {
            emit(backend.getAddressCounty(url, queryMap, headers))
        }
    }

    fun getRegion(
        url: String,
        queryMap: Map<String, String>,
        headers: Map<String, String>
    ): Flow<AddressRegionResponse> {
        return flow {
            emit(backend.getAddressRegion(url, queryMap, headers))
        }
    }
}
