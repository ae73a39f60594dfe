/*
 * Turns a recommended-products HTTP response into a view state for a product carousel. apply takes
 * the response and a click listener and resizes the image URLs in the body. It then picks the
 * view-state type from the first result's type and fills it through buildProducts, which converts
 * that result's line items into product view models. apply stores the listener in a field that
 * buildProducts reads, so buildProducts fails if it runs before any apply call. Failures come back
 * as ErrorResult and usable data as Success.
 */
package recommendation

import app.address.util.ErrorResult
import app.address.util.Success
import app.address.util.parseErrorResponse
import carousel.CarouselType
import com.welderel.base.utils.corounties.BiConverter as ResponseCombiner
import app.config.ConfigRepository
import app.productlist.ProductClickListener
import app.productlist.toProductViewModels
import app.productlist.withResizedImages
import app.productstate.BestSellerProductViewState
import app.productstate.FrequentProductViewState
import app.productstate.RecommendationProductViewState
import app.productstate.VasProductViewState
import remoteconfig.RemoteConfigManager
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.home.calneFen.data.model.apiResponse.RecommendedProductsResponse
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessor
import com.solvelia.widget.productview.ProductViewDataModel
import retrofit2.HttpException
import retrofit2.Response

class RecommendedProductsMapper(
    private val preferenceHelper: IPrefrenceHelper,
    private val solveliaConfiguration: ConfigRepository,
    private val remoteConfig: RemoteConfigManager,
    private val productVariantProcessor: ProductVariantProcessor
) : ResponseCombiner<Any, Any, Any> {
    /**
     * This field is reassigned on every apply call. Because it is lateinit, reading it before the
     * first apply throws.
     */
    private lateinit var productViewListener: ProductClickListener

    /**
     * Both arguments arrive untyped and are cast. A u that is not a ProductClickListener throws
     * ClassCastException.
     */
    override fun apply(t: Any, u: Any): Any {
        val response = t as Response<RecommendedProductsResponse>
        productViewListener = u as ProductClickListener
        return if (response.isSuccessful) {
            // Apply resizing to image URLs in the RecommendedProductsResponse
            val responseToResize = response.body()
            val resizedProductResponse = responseToResize?.let {
                ProductViewDataModel.withResizedImages(
                    it,
                    remoteConfig = remoteConfig
                )
            }

            // A null body, a missing or empty results list, or a first result with no line items
            // all give the same ErrorResult.
            if (resizedProductResponse == null || resizedProductResponse.results.isNullOrEmpty() || resizedProductResponse.results.first().lineItems.isNullOrEmpty()) {
                ErrorResult(Throwable("Response body is null"), null)
            } else {
                // For example, a first result of type best_selling gives a
                // BestSellerProductViewState built from BEST_SELLER carousel models. An unknown
                // type gives null here, which then becomes ErrorResult.
                val data =
                    when (resizedProductResponse.results?.first()?.type) {
                        "buy_it_again" ->
                            FrequentProductViewState(
                                buildProducts(resizedProductResponse, CarouselType.BUY_IT_AGAIN)
                            )

                        "recommended" ->
                            RecommendationProductViewState(
                                buildProducts(resizedProductResponse, CarouselType.RECOMMENDED)
                            )

                        "best_selling" ->
                            BestSellerProductViewState(
                                buildProducts(resizedProductResponse, CarouselType.BEST_SELLER)
                            )
                        "promoted" -> VasProductViewState(
                            buildProducts(resizedProductResponse, CarouselType.VAS)
                        )

                        else -> null
                    }
                data?.let { Success(it) } ?: ErrorResult(Throwable("Response body is null"), null)
            }
        } else {
            // A response with a status outside 200 to 299 is wrapped in HttpException, and its
            // error body is parsed into the ErrorResult.
            val exception = HttpException(response)
            ErrorResult(exception, parseErrorResponse(exception))
        }
    }

    fun buildProducts(
        result: RecommendedProductsResponse,
        carouselType: CarouselType
    ): ArrayList<ProductViewDataModel>? {
        // Only the first result's line items are converted, and later results are ignored. A null
        // line-item list gives null.
        val products = result.results?.first()?.lineItems
        return products?.let {
            ProductViewDataModel.toProductViewModels(
                it,
                productViewListener,
                preferenceHelper,
                solveliaConfiguration,
                remoteConfig,
                productVariantProcessor,
                carouselType,
                null
            )
        }
    }
}
