/*
 * Declares the single Retrofit GET call for recommended products as an RxJava Single. @GET carries
 * no path, so each caller supplies the whole address through @Url, plus headers and query
 * parameters.
 */
package core.mobile.recommendation.api

import core.mobile.recommendation.model.RecommendedProductApiResponse

import io.reactivex.Single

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
}
