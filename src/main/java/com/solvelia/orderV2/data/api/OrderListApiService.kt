/*
 * Declares the Retrofit call that fetches one page of a customer's orders, filtered by state and
 * channel and sorted by the given field and direction.
 */
package com.solvelia.orderV2.data.api

import com.solvelia.orderV2.data.model.OrderHistoryListRespose
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface OrderListApiService {

    /**
     * Retrofit sends each list element as a repeated query key, and Response keeps non-success
     * HTTP statuses readable instead of throwing.
     */
    @GET("orders/v3/")
    suspend fun getOrders(
        @Query("page") page: Int,
        @Query("perPage") pageSize: Int,
        @Query("customerId") customerId: String,
        @Query("sortBy") sortBy: String,
        @Query("sortDirection") sortDirection: String,
        @Query("state") states: List<String>,
        @Query("channels") channels: String,
        @Query("excludeFields") excludeFields: List<String>,
    ): Response<OrderHistoryListRespose>
}
