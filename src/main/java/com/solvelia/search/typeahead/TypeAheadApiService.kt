/*
 * Declares the Retrofit call for product search suggestions, delivered as an RxJava Single that
 * emits one decoded ResponseModel or fails.
 */
package com.solvelia.search.typeahead

import io.reactivex.Single
import com.solvelia.search.model.ResponseModel
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface TypeAheadApiService {
    /**
     * Both query maps are appended to the query string with the named parameters, a null filter,
     * products or suggestions value is left out, and each filter list entry becomes its own filter
     * parameter.
     */
    @GET("product-search/v2/suggest")
    fun productTypeAheadApi(
        @QueryMap options: Map<String, String>,
        @QueryMap queryString: MutableMap<String, String>,
        @Query("filter") filterQuery: List<String>?,
        @Query("groupby") groupBy: String,
        @Query("groupenabled") groupenabled: Boolean,
        @Query("products") products: Boolean?,
        @Query("suggestions") suggestions: Boolean?,
        @Query("calculateCmrPrices") calculateCmrPrices: Boolean,
        @Query("userId") userId: String
    ): Single<ResponseModel>
}
