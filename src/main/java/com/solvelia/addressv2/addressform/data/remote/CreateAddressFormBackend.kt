/*
 * Declares the Retrofit GET calls behind the address form. Every method takes its full URL at call
 * time through @Url, and the region, county and comuna calls also pass caller-built query and
 * header maps unchanged.
 */
package com.solvelia.addressv2.addressform.data.remote

import com.solvelia.addressv2.addressform.data.model.AddressCountyResponse
import com.solvelia.addressv2.addressform.data.model.AddressRegionResponse
import com.solvelia.addressv2.addressform.data.model.ComunaResponse
import com.solvelia.addressv2.addressform.data.model.GeoCodedResults
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface CreateAddressFormBackend {
    /**
     * As a suspend function returning the body type, a non-2xx response throws rather than
     * returning a value.
     */
    @GET
    suspend fun getComuna(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>,
        @HeaderMap headers: Map<String, String>
    ): ComunaResponse

    /**
     * Only this call fixes an es-CL accept-language header and takes no caller query or headers.
     */
    @GET
    @Headers("accept-language: es-CL;q=1.0")
    suspend fun getCompleteAddress(
        @Url url: String
    ): GeoCodedResults

    @GET
    suspend fun getAddressRegion(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>,
        @HeaderMap headers: Map<String, String>
    ): AddressRegionResponse

    @GET
    suspend fun getAddressCounty(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>,
        @HeaderMap headers: Map<String, String>
    ): AddressCountyResponse
}
