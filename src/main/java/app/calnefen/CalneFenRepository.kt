package app.calnefen

import app.config.ConfigRepository
import app.dispatch4.IncludedBinding
import app.productlist.ProductClickListener
import recommendations.ErrorResultMapper
import recommendations.RecommendedProductsMapper
import remoteconfig.RemoteConfigManager
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.home.calneFen.data.model.apiRequest.RecommendedProductsRequest
import com.solvelia.ui.productdescription.ShippingOptionConverter
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * CalneFenRepository - Repository for Buy It Again feature
 *
 * Fetches recommended products from the API and converts them into UI results.
 */
class CalneFenRepository constructor(
    private val calneFenApiFetcher: CalneFenApiHolder,
    private val preferenceHelper: IPrefrenceHelper,
    private val calneFenApiConvertor: RecommendedProductsMapper,
    private val calneFenErrorConverter: ErrorResultMapper,
    private val solveliaConfiguration: ConfigRepository,
    private val solveliaRemoteConfig: RemoteConfigManager
) {
  /**
   * Get recommended products with pagination
   *
   * @param recommendedProductsRequest Request parameters (type, product, exclude list)
   * @param pageNumber Page number
   * @param pageSize Products per page
   * @param relatedProductId Related product identifier passed to the API
   * @return Flow of converted results
   */
  suspend fun getRecommendedProducts(recommendedProductsRequest: RecommendedProductsRequest,
                                     pageNumber: Int?,
                                     pageSize: Int?,
                                     relatedProductId: String?
  ): Flow<ResultClass<RecommendedProductModel>> {

    // Customer id and feature flag are read when the flow is created, not when it is collected
    val customerId = preferenceHelper.getCustomerId()
    val featureToggle = solveliaRemoteConfig.isFeatureEnabled()
    // Unlike observeProductDetails, no flowOn is applied here, so the request runs in the
    // collector's context. Collect it off the main thread.
    return flow {
      // The request runs only when the flow is collected, and again on every new collection.
      // Arguments are positional, so keep their order in step with fetchRecommendedProducts.
      val recommendedProducts = calneFenApiFetcher.calneFenApiService.fetchRecommendedProducts(
        recommendedProductsRequest.type,
        recommendedProductsRequest.excludeOutOfStockProducts,
        customerId,
        recommendedProductsRequest.productId,
        pageNumber, pageSize,
        recommendedProductsRequest.excludeProducts,
        relatedProductId,
          featureToggle = featureToggle)
      // One response is emitted per collection.
      emit(recommendedProducts)
    }.convert(calneFenApiConvertor).safeValue().convertSafely()
  }

    /**
     * Observe recommended products converted for a product view
     *
     * @param productViewListener Listener for product view events
     * @param productVariantProcessor Processor for product variants
     * @param relatedProductId Recommendation type passed to the API
     * @param excludeOutOfStockProducts Whether out-of-stock products are excluded
     * @param productId Product ID to fetch recommendations for
     * @param pageSize Products per page
     * @param productsCodeString Products to exclude
     * @param relatedProductId2 Related product identifier passed to the API
     * @return Flow of converted results, produced on the IO dispatcher
     */
    suspend fun observeProductDetails(
        productViewListener: ProductClickListener,
        productVariantProcessor: ProductVariantProcessor,
        relatedProductId: String,
        excludeOutOfStockProducts: Boolean?,
        productId: String? = null,
        pageSize:Int? = null,
        productsCodeString: String? = null,
        relatedProductId2: String
    ): Flow<ResultClass<RecommendedProductModel>> {
        // A new converter is built on every call so it carries this caller's listener and variant
        // processor.
        val converter = IncludedBinding(productViewListener,preferenceHelper,solveliaConfiguration,solveliaRemoteConfig,productVariantProcessor,
            ShippingOptionConverter())
        // Customer id and feature flag are read when the flow is created, not when it is collected
        val customerId = preferenceHelper.getCustomerId().emptyAsNull()
        val featureToggle = solveliaRemoteConfig.isFeatureEnabled()
        // The flowOn below moves the request, convert and safeValue onto Dispatchers.IO.
        // convertSafely runs in the collector's context.
        return flow {
            // Page number is always null here. relatedProductId fills the type slot and
            // productsCodeString the exclude-products slot. relatedProductId and relatedProductId2
            // are both strings, so swapping them still compiles.
            val recommendedProducts = calneFenApiFetcher.calneFenApiService.fetchRecommendedProducts(
                relatedProductId,
                excludeOutOfStockProducts,
                customerId,
                productId,
                null, pageSize,
                productsCodeString,
                relatedProductId2,
                featureToggle = featureToggle)
            emit(recommendedProducts)
        }.convert(converter).safeValue().flowOn(Dispatchers.IO)
            .convertSafely(calneFenErrorConverter)
    }


}
