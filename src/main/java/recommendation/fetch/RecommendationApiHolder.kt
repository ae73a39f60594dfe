/*
 * Holds the recommendation API service so it can be passed around as one dependency.
 */
package recommendation.fetch

import com.solvelia.recommendation.domain.api.RecommedationApiService

class RecommendationApiHolder(
    val crossSellingApiService: RecommedationApiService
)
