/*
 * Holds a carousel name, its list of products and metadata; each of the three may be null.
 */
package com.welderel.base.recommendation.model

data class NonAndesRecommendedProductApiResponse (
    val carouselName: String?,
    val products: List<NonAndesRecoProduct>?,
    val metaData: RecoMetaData?
)
