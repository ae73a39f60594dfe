/*
 * Immutable record of one recommended product: variant and product IDs, name, brand, review count,
 * rating, media URLs, prices, badges and sponsorship details; every property is nullable, so
 * readers must handle null.
 */
package com.welderel.base.recommendation.model

data class NonAndesRecoProduct(
    val variantId: String?,
    val productId: String?,
    val name: String?,
    val brand: String?,
    val totalReviews: Int?,
    val rating: Double?,
    val mediaUrls: List<String>?,
    val prices: List<ApiPrice>?,
    val badges: ApiRecoBadge?,
    val isSponsored: Boolean?,
    val adInfo: String?,
    val providerName: String?
)
