/*
 * Holds one recommended product's listing data as an immutable value, with equality, hashing and
 * copy generated over every listed property.
 */
package com.welderel.base.recommendation.model

/**
 * Every property is nullable except totalReviews, so a review count must always be given as a
 * number while any other field may be null.
 */
data class RecommendedProduct(
    val id:String?,
    val productId:String?,
    val brand:String?,
    val displayName:String?,
    val offeringId:String?,
    val rating: Double?,
    val prices: List<Prices>?,
    val badges: List<Badge>?,
    val sellerId:String?,
    val attributes: Map<String,String>?,
    val totalReviews: Int,
    val url: String?,
    val topSpecifications: List<String>?,
    val sellerName:String?,
    val mediaUrls: List<String>?,
    val adInfo:String?,
    val meatStickers: List<MeatBadge>?,
    val isSponsored: Boolean?,
    val discountBadge: Badge?,
    val providerName: String?,
    val installmentsWithoutInterest: List<InstallmentsWithoutInterest>?,
    val availabilityLabels: AvailabilityLabels?,
    val expressDeliveryLimit: Int?
)
