package com.welderel.base.recommendation.repository

import Pl.z_2
import com.welderel.base.recommendation.RecommendWidgets
import com.welderel.base.recommendation.api.RecoApiFetcher
import com.welderel.base.recommendation.converter.NonAndesRecommendedProductConverter
import com.welderel.base.recommendation.converter.RecommendedProductConverter
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import dm.d_2
import mm.e_2

class RecoRepository(private val recoApiFetcher: RecoApiFetcher,
                     private val headersHelper: HeadersHelper,
                     private val recommendedProductConverter: RecommendedProductConverter,
                     private val nonAndesRecoProductConverter: NonAndesRecommendedProductConverter) {

    fun getRecommendedProducts(
        url: String,
        headers: HashMap<String, String> = hashMapOf(),
        storeName: String = "",
        queryMap: Map<String, String> = mapOf(),
        experience: Experience = Experience.PDP
    ): z_2<List<RecommendWidgets?>> {
        // This changes the caller's map: helper headers are added to it, replace any caller value
        // under the same key, and stay after the call returns.
        headers.putAll(headersHelper.getHeaders(experience))
        // Any failure resumes with an empty list of widgets
        return d_2(
            recoApiFetcher.getRecommendedProducts(url, headers, queryMap)
                .i(e_2.b)
                .k(
                    z_2.d(storeName),
                    recommendedProductConverter
                ),
            { t: Throwable ->
                    z_2.d(listOf<RecommendWidgets?>())
            },
            2
        )
    }

    /**
     * Same flow as getRecommendedProducts, but it uses the non-Andes fetch and
     * nonAndesRecoProductConverter.
     */
    fun getRecommendedProductsNonAndes(
        url: String,
        headers: HashMap<String, String> = hashMapOf(),
        storeName: String = "",
        queryMap: Map<String, String> = mapOf(),
        experience: Experience = Experience.PDP
    ): z_2<List<RecommendWidgets?>> {
        // As above, this changes the caller's map, and helper headers override matching keys.
        headers.putAll(headersHelper.getHeaders(experience))
        // Any failure resumes with an empty list of widgets
        return d_2(
            recoApiFetcher.getNonAndesRecommendedProducts(url, headers, queryMap)
                .i(e_2.b)
                .k(
                    z_2.d(storeName),
                    nonAndesRecoProductConverter
                ),
            { t: Throwable ->
                    z_2.d(listOf<RecommendWidgets?>())
            },
            2
        )
    }
}
