/*
 * Retrofit contract for fetching order packages: the caller passes the full URL and headers, and
 * the suspending call returns the decoded OrderPackagesResponse.
 */
package com.solvelia.orderv3.data.remote

import com.solvelia.orderv3.data.model.OrderPackagesResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface OrderBackend {
    // Acepta headers custom y url dinámica
    @GET
    suspend fun getOrderPackages(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String?>
    ): OrderPackagesResponse
}
