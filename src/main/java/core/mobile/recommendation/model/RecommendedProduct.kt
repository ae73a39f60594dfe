/*
 * Holds one recommended product as parsed data, with nested price, badge and sticker lists. Every
 * field is nullable except totalReviews, so a value always has a review count even when all other
 * details are absent.
 */
package core.mobile.recommendation.model

data class RecommendedProduct(
    val id: String?,
    val productId: String?,
    val brand: String?,
    val displayName: String?,
    val offeringId: String?,
    val rating: Double?,
    val prices: List<Prices>?,
    val badges: List<Badge>?,
    val sellerId: String?,
    val attributes: Map<String, String>?,
    val totalReviews: Int,
    val url: String?,
    val topSpecifications: List<String>?,
    val sellerName: String?,
    val mediaUrls: List<String>?,
    val adInfo: String?,
    val meatStickers: List<MeatBadge>?,
    val discountBadge: Badge?
)
