/*
 * Pairs a size with a skuId, color code and color name, all nullable.
 */
package core.mobile.recommendation.model

data class Size(
    val size: String?,
    val skuId: String?,
    val colorCode: String?,
    val colorName: String?
)
