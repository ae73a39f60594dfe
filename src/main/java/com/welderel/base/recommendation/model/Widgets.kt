/*
 * Describes one recommendation widget with products, config, image and coordinates; every field is
 * nullable, so each must be null-checked.
 */
package com.welderel.base.recommendation.model

data class Widgets(
        val name: String?,
        val id: String?,
        val type: String?,
        val data: List<RecommendedProduct>?,
        val attributes: List<String>?,
        val config: Config?,
        val imageUrl: String?,
        val coordinates: List<ApiCoordinate>?
)
