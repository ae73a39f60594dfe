package com.solvelia.addressv2.addressform.domain.repository

import com.solvelia.addressv2.addressform.data.model.AddressCountyResponse
import com.solvelia.addressv2.addressform.data.model.AddressRegionResponse
import com.solvelia.addressv2.addressform.data.model.ComunaResponse
import com.solvelia.addressv2.addressform.data.model.GeoCodedResults
import kotlinx.coroutines.flow.Flow

/**
 * Region, county and comuna lookups and geocoding for the address form. Every call takes the full
 * endpoint URL from the caller; the query map and headers are optional and empty by default.
 */
interface CreateAddressFormRepository {
    fun getRegion(
        url: String,
        queryMap: Map<String, String> = emptyMap(),
        headers: Map<String, String> = emptyMap()
    ): Flow<AddressRegionResponse>

    fun getCounty(
        url: String,
        queryMap: Map<String, String> = emptyMap(),
        headers: Map<String, String> = emptyMap()
    ): Flow<AddressCountyResponse>

    fun getComuna(
        url: String,
        queryMap: Map<String, String> = emptyMap(),
        headers: Map<String, String> = emptyMap()
    ): Flow<ComunaResponse>

    fun getCompleteAddress(url: String): Flow<GeoCodedResults>
}
