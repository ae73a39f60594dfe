package com.welderel.base.recommendation.model

//recommendation response
data class RecommendedProductApiResponse (
    val success: Boolean?,
    val errors: List<String>?,
    val widgets: List<Widgets>?
)
