/*
 * Retrofit interface that fetches a ZoneComuna from a full URL given on each call, with query
 * parameters and headers supplied as maps.
 */
package com.solvelia.zone.data.remote

import com.solvelia.zone.data.model.ZoneComuna
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ZoneSelectionBackend {
    /**
     * Because the function is suspend, it returns the parsed body directly, and a non-2xx response
     * throws HttpException.
     */
    @GET
    suspend fun getComuna(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>,
        @HeaderMap headers: Map<String, String>
    ): ZoneComuna
}
