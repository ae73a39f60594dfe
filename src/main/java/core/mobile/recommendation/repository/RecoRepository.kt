/*
 * Fetches recommendation widgets through RecoApiFetcher and turns the response into
 * RecommendWidgets with RecommendedProductConverter. getRecommendedProducts merges headers, runs
 * the call on the IO scheduler, pairs the result with the store name and returns an empty list on
 * failure.
 */
package core.mobile.recommendation.repository

import com.welderel.base.recommendation.RecommendWidgets
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper

import core.mobile.recommendation.api.RecoApiFetcher
import core.mobile.recommendation.converter.RecommendedProductConverter

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class RecoRepository(
    private val recoApiFetcher: RecoApiFetcher,
    private val headersHelper: HeadersHelper,
    private val recommendedProductConverter: RecommendedProductConverter
) {
    fun getRecommendedProducts(
        url: String,
        headers: HashMap<String, String> = hashMapOf(),
        storeName: String = "",
        queryMap: Map<String, String> = emptyMap(),
        experience: Experience = Experience.PDP
    ): Single<List<RecommendWidgets>> {
        // Helper headers are written into the caller's map in place, and they overwrite any caller
        // entry with the same key.
        headers.putAll(headersHelper.getHeaders(experience))
        // zipWith hands the response and storeName to the converter together; an error from the
        // fetch or from the conversion ends as an empty list, so subscribers never receive
        // onError.
        return recoApiFetcher.getRecommendedProducts(url, headers, queryMap)
            .subscribeOn(Schedulers.io())
            .zipWith(Single.just(storeName), recommendedProductConverter)
            .onErrorResumeNext { Single.just(emptyList()) }
    }
}
