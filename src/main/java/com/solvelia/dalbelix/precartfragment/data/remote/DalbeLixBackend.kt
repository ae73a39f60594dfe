/*
 * Retrofit endpoint that fetches pre-cart data as a suspending call.
 */
package com.solvelia.dalbelix.precartfragment.data.remote

import com.solvelia.dalbelix.precartfragment.data.model.DalbeLixResponse

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

interface DalbeLixBackend {

    /**
     * The query and header maps are sent as given. An unsuccessful call throws inside the calling
     * coroutine.
     */
    @GET("/s/checkout/v1/carts/preCarts")
    suspend fun getDalbeLix(
        @QueryMap queryMap: Map<String, String?>,
        @HeaderMap headerMap: Map<String, String>
    ): DalbeLixResponse
}
