/*
 * Declares the Retrofit endpoints for search, each returning an RxJava Single of ResponseModel.
 * Type-ahead sends the keyword as the "searchKeywords.es-CL" query parameter. productSearchApi
 * sends the query, limit and offset as string parameters, while the other two endpoints take no
 * arguments.
 */
package com.solvelia.search

import com.solvelia.search.model.ResponseModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchApiService {
    @GET("v2/5bf6cef132000097005d1139")
    fun searchApi(): Single<ResponseModel>

    @GET("product-search/v2/suggest")
    fun productTypeAheadApi(@Query("searchKeywords.es-CL") query: String): Single<ResponseModel>

    @GET("product-search/v2search?filter=categories.id:\"596167b8-24cd-4ba3-998c-61a9b4096457\"&limit=10&offset=0")
    fun productListApi(): Single<ResponseModel>

    @GET("product-search")
    fun productSearchApi(
        @Query("q") query: String,
        @Query("limit") limit:String,
        @Query("offset") offset:String
    ): Single<ResponseModel>

}
