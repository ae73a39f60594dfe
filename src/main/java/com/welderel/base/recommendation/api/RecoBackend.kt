/*
 * Declares two Retrofit GET calls that take the full request URL, a header map and a query map.
 * The two calls differ only in the response type they deserialize into, and each emits one result
 * through an RxJava Single.
 */
package com.welderel.base.recommendation.api

import io.reactivex.Single
import com.welderel.base.recommendation.model.NonAndesRecommendedProductApiResponse
import com.welderel.base.recommendation.model.RecommendedProductApiResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface RecoBackend {

    @GET
    fun getRecommendedProducts(
        @Url url: String,
        @HeaderMap atgHeader: Map<String, String>,
        @QueryMap map: Map<String, String>
    ): Single<RecommendedProductApiResponse>


    @GET
    fun getNonAndesRecommendedProducts(
        @Url url: String,
        @HeaderMap atgHeader: Map<String, String>,
        @QueryMap map: Map<String, String>
    ): Single<NonAndesRecommendedProductApiResponse>

}
