/*
 * Builds a flow that calls the recommendation API once, pairs the response with the product click
 * listener through RecommendedProductsMapper, and puts Loading in front of the result. Failures
 * are converted by RecommendationErrorMapper. Because both inner flows are cold, nothing touches
 * the network until the returned flow is collected.
 */
package recommendation.fetch

import app.address.util.EmptyMarker as Loading
import com.welderel.base.utils.corounties.zipWith as combineWith
import com.welderel.base.utils.corounties.onError as mapErrors
import com.welderel.base.utils.corounties.startFlow as startWith
import app.productlist.ProductClickListener
import recommendation.RecommendedProductsMapper
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.recommendation.data.model.apiRequest.RecommendedProductApiRequest
import kotlinx.coroutines.Dispatchers
import app.address.util.Marker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RecommendationFetcher(
    val apiFetcher: RecommendationApiHolder,
    val preferenceHelper: IPrefrenceHelper,
    val recommendationApiConvertor: RecommendedProductsMapper,
    val errorConvertor: RecommendationErrorMapper
) {

    suspend fun fetchRecommendations(
        source: ProductClickListener,
        req: RecommendedProductApiRequest,
        p: Int?,
        l: Int?,
        sellerId: String? = null,
        inStock: Boolean
    ): Flow<Marker> {

        // The customer id is read when fetchRecommendations is called, not when the flow is
        // collected, so a later change of customer is not picked up by an already built flow.
        val customerId = preferenceHelper.getCustomerId()

        val recommendations = flow {
            emit(
                apiFetcher.crossSellingApiService.fetchRecommendedProducts(
                    req,
                    customerId,
                    p,
                    l,
                    sellerId,
                    inStock
                )
            )
        }
        val sourceFlow = flow { emit(source) }

        // Pairs the response with its source, emits the initial state first and maps failures
        @Suppress("UNCHECKED_CAST")
        return recommendations
            .combineWith(sourceFlow, recommendationApiConvertor)
            .startWith(Loading)
            .flowOn(Dispatchers.IO)
            .mapErrors(errorConvertor) as Flow<Marker>
    }
}
