/*
 * Forwards each request unchanged to RecoBackend (URL, header map and query map) and returns the
 * backend's Single as is, so callers never deal with the Retrofit interface directly.
 */
package com.welderel.base.recommendation.api

class RecoApiFetcher(private val recoBackend: RecoBackend) {

    fun getRecommendedProducts(
        url: String,
        atgHeader: Map<String, String>,
        queryMap: Map<String, String>
    ) = recoBackend.getRecommendedProducts(url, atgHeader, queryMap)

    fun getNonAndesRecommendedProducts(
        url: String,
        atgHeader: Map<String, String>,
        queryMap: Map<String, String>
    ) = recoBackend.getNonAndesRecommendedProducts(url, atgHeader, queryMap)
}
