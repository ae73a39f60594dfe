/*
 * Pairs a coordinate string with its products; either may be null.
 */
package com.welderel.base.recommendation.model

data class ApiCoordinate(
        val coordinate: String?,
        val products: List<RecommendedProduct>?,
)
