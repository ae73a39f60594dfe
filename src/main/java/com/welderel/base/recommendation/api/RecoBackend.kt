package com.welderel.base.recommendation.api

import reactive.ApiSingle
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
    ): ApiSingle<RecommendedProductApiResponse>


    @GET
    fun getNonAndesRecommendedProducts(
        @Url url: String,
        @HeaderMap atgHeader: Map<String, String>,
        @QueryMap map: Map<String, String>
    ): ApiSingle<NonAndesRecommendedProductApiResponse>

}
