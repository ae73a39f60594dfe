/*
 * Declares Retrofit calls for the orders v3 endpoints: placing a regular or subscription order,
 * listing order history, and fetching one order by id. Every call except one returns an RxJava
 * Single that emits the parsed body. getOriginalOrder is a suspend function that returns the body
 * directly.
 */
package com.solvelia.order

import io.reactivex.Single
import com.solvelia.order.model.OrderDetailResponse
import com.solvelia.order.model.OrderHistoryResponse
import com.solvelia.order.model.OrderItem
import com.solvelia.order.model.PlaceOrderRequest
import com.solvelia.order.model.PlaceOrderRequestModel
import com.solvelia.subscription.SubscriptionRequestModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface OrderApiService {
    /**
     * Both placeOrder overloads post to the same path and send the session id as the x-session-id
     * header. The body's static type picks the overload at compile time.
     */
    @POST("orders/v3/")
    fun placeOrder(@Body placeOrderRequest: PlaceOrderRequest, @Header("x-session-id") sessionId: String?): Single<OrderDetailResponse>

    @POST("orders/v3/")
    fun placeOrder(@Body placeOrderRequestModel: PlaceOrderRequestModel, @Header("x-session-id") sessionId: String?): Single<OrderDetailResponse>

    /**
     * The three query maps are merged into the query string. Each list element becomes its own
     * repeated parameter, and a null list adds no parameter.
     */
    @GET("orders/v3/")
    fun getOrderHistory(
        @QueryMap integerQueries: Map<String, Int>,
        @QueryMap booleanQueries: Map<String, Boolean>,
        @QueryMap stringQueries: Map<String, String>,
        @Query(value = "state") states: List<String>?,
        @Query(value = "channels") channels: List<String>,
        @Query(value = "excludeFields") excludeFields: List<String>?,
    ): Single<OrderHistoryResponse>

    /**
     * Takes the same parameters as getOrderHistory, but the state list is sent under notState
     * instead of state.
     */
    @GET("orders/v3/")
    fun getOrderHistoryForDeleteAccount(
        @QueryMap integerQueries: Map<String, Int>,
        @QueryMap booleanQueries: Map<String, Boolean>,
        @QueryMap stringQueries: Map<String, String>,
        @Query(value = "notState") states: List<String>?,
        @Query(value = "channels") channels: List<String>,
        @Query(value = "excludeFields") excludeFields: List<String>?,
    ): Single<OrderHistoryResponse>

    @GET("orders/v3/{orderId}/compiled-order")
    fun getOrderDetail(@Path("orderId") orderId: String): Single<OrderItem>

    /**
     * Uses the same path as getOriginalOrder and differs only in returning a Single rather than
     * suspending.
     */
    @GET("orders/v3/{orderId}/original")
    fun getSnapshotApi(@Path("orderId") orderId: String): Single<OrderItem>

    @GET("orders/v3/{orderId}/original")
    suspend fun getOriginalOrder(@Path("orderId") orderId: String): OrderItem

    @POST("orders/v3/subscription")
    fun placeSubscriptionOrder(@Body request: SubscriptionRequestModel): Single<OrderDetailResponse>
}
