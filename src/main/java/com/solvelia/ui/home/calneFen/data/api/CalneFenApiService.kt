package com.solvelia.ui.home.calneFen.data.api

import com.solvelia.ui.home.calneFen.data.model.apiRequest.RecommendedProductsRequest
import com.solvelia.ui.home.calneFen.data.model.apiResponse.RecommendedProductsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Two suspend overloads hit the same recommended-products path, a deprecated POST and a GET, and
 * Kotlin tells them apart by their parameter lists. Both return Retrofit's Response, so HTTP error
 * codes come back as values that callers must check, not as thrown exceptions.
 */
interface CalneFenApiService {
    @Deprecated("Deprecating this for performance issues. Use the GET request")
    @POST("shopping-lists/v2/recommended-products")
    suspend fun fetchRecommendedProducts(
        @Body request: RecommendedProductsRequest,
        @Query("customerId") customerId: String?,
        @Query("page") page: Int?,
        @Query("perPage") perPage: Int?,
        @Query("calculateCmrPrices") calculateCmrPrices: Boolean,
    ): Response<RecommendedProductsResponse>

    /**
     * Retrofit omits query parameters whose value is null, so only the filters given are sent;
     * calculateCmrPrices is non-null and is therefore sent on every call.
     */
    @GET("shopping-lists/v2/recommended-products")
    suspend fun fetchRecommendedProducts(
        @Query("type") type: String?,
        @Query("excludeOutOfStockProducts") excludeOutOfStockProducts: Boolean?,
        @Query("customerId") customerId: String?,
        @Query("variantId") variantId: String?,
        @Query("page") page: Int?,
        @Query("perPage") perPage: Int?,
        @Query("excludeProducts") excludeProducts: String?,
        @Query("widgetId") widgetId: String?,
        @Query("calculateCmrPrices") calculateCmrPrices: Boolean
    ): Response<RecommendedProductsResponse>
}
