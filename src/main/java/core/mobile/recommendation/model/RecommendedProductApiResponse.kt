/*
 * Wraps a response: a nullable success flag, error strings and widget list.
 */
package core.mobile.recommendation.model

data class RecommendedProductApiResponse(
    val success: Boolean?,
    val errors: List<String>?,
    val widgets: List<Widgets>?
)
