package core.mobile.recommendation.api

import core.mobile.recommendation.model.RecommendedProductApiResponse

import io.reactivex.z_2

/**
 * Pass-through to RecoBackend. Arguments reach Retrofit unchanged, so the caller must build the
 * full URL.
 */
class RecoApiFetcher(private val recoBackend: RecoBackend) {
    fun getRecommendedProducts(
        url: String,
        atgHeader: Map<String, String>,
        queryMap: Map<String, String>
    ): z_2<RecommendedProductApiResponse> =
        recoBackend.getRecommendedProducts(url, atgHeader, queryMap)
}
