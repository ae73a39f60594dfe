/*
 * Forwards recommended-product requests to RecoBackend, passing the URL, header map and query map
 * through unchanged and returning the backend's Single as is.
 */
package core.mobile.recommendation.api

import core.mobile.recommendation.model.RecommendedProductApiResponse

import io.reactivex.Single

class RecoApiFetcher(private val recoBackend: RecoBackend) {
    fun getRecommendedProducts(
        url: String,
        atgHeader: Map<String, String>,
        queryMap: Map<String, String>
    ): Single<RecommendedProductApiResponse> =
        recoBackend.getRecommendedProducts(url, atgHeader, queryMap)
}
