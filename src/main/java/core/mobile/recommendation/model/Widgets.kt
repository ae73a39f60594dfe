/*
 * Describes one widget by name, id and type, with an optional RecommendedProduct list, attribute
 * strings and config.
 */
package core.mobile.recommendation.model

data class Widgets(
    val name: String?,
    val id: String?,
    val type: String?,
    val data: List<RecommendedProduct>?,
    val attributes: List<String>?,
    val config: Config?
)
