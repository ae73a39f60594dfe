/*
 * Declares a Retrofit endpoint that posts a recommendation request body and sends the customer,
 * paging, widget and price-calculation settings as query parameters.
 */
package com.solvelia.recommendation.domain.api

import com.solvelia.recommendation.data.model.apiRequest.RecommendedProductApiRequest
import com.solvelia.ui.home.calneFen.data.model.apiResponse.RecommendedProductsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface RecommedationApiService{

    /**
     * Being suspend and returning Response, the call must run in a coroutine, and callers check
     * the HTTP status and body themselves; a null page, perPage or widgetId is left out of the
     * URL.
     */
    @POST("shopping-lists/v2/recommended-products")
    suspend fun fetchRecommendedProducts(
        @Body request: RecommendedProductApiRequest,
        @Query("customerId") customerId: String,
        @Query("page") page: Int?,
        @Query("perPage") perPage: Int?,
        @Query("widgetId") widgetId: String?,
        @Query("calculateCmrPrices") calculateCmrPrices: Boolean,
    ): Response<RecommendedProductsResponse>
}
