/*
 * Fetches recommendation widgets in two response styles and converts each to a list of
 * RecommendWidgets. Both methods run the same flow: add the experience headers to the caller's
 * map, fetch on the io scheduler, zip the response with the store name through the matching
 * converter, and return an empty list on error.
 */
package com.welderel.base.recommendation.repository

import io.reactivex.Single
import com.welderel.base.recommendation.RecommendWidgets
import com.welderel.base.recommendation.api.RecoApiFetcher
import com.welderel.base.recommendation.converter.NonAndesRecommendedProductConverter
import com.welderel.base.recommendation.converter.RecommendedProductConverter
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import io.reactivex.schedulers.Schedulers

class RecoRepository(private val recoApiFetcher: RecoApiFetcher,
                     private val headersHelper: HeadersHelper,
                     private val recommendedProductConverter: RecommendedProductConverter,
                     private val nonAndesRecoProductConverter: NonAndesRecommendedProductConverter) {

    /**
     * The headers are added as soon as this is called, but nothing is fetched until the returned
     * Single is subscribed. Single.just emits at once, so the zip waits only for the fetch and
     * hands the converter the response together with storeName.
     */
    fun getRecommendedProducts(
        url: String,
        headers: HashMap<String, String> = hashMapOf(),
        storeName: String = "",
        queryMap: Map<String, String> = mapOf(),
        experience: Experience = Experience.PDP
    ): Single<List<RecommendWidgets?>> {
        // This changes the map that was passed in: helper headers for the experience replace any
        // caller entries with the same key.
        headers.putAll(headersHelper.getHeaders(experience))
        // Any failure resumes with an empty list of widgets
        return (
            recoApiFetcher.getRecommendedProducts(url, headers, queryMap)
                .subscribeOn(Schedulers.io())
                .zipWith<String, List<RecommendWidgets?>>(
                    Single.just(storeName),
                    recommendedProductConverter
                )).onErrorResumeNext { t: Throwable ->
                    Single.just(listOf<RecommendWidgets?>())
            }
    }

    /**
     * Same flow as getRecommendedProducts, but it uses getNonAndesRecommendedProducts and its own
     * converter, so the two response formats stay apart.
     */
    fun getRecommendedProductsNonAndes(
        url: String,
        headers: HashMap<String, String> = hashMapOf(),
        storeName: String = "",
        queryMap: Map<String, String> = mapOf(),
        experience: Experience = Experience.PDP
    ): Single<List<RecommendWidgets?>> {
        // If a caller reuses one map, it keeps every header that earlier calls added.
        headers.putAll(headersHelper.getHeaders(experience))
        // Any failure resumes with an empty list of widgets
        return (
            recoApiFetcher.getNonAndesRecommendedProducts(url, headers, queryMap)
                .subscribeOn(Schedulers.io())
                .zipWith<String, List<RecommendWidgets?>>(
                    Single.just(storeName),
                    nonAndesRecoProductConverter
                )).onErrorResumeNext { t: Throwable ->
                    Single.just(listOf<RecommendWidgets?>())
            }
    }
}
