package app.calnefen

import app.config.ConfigRepository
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
import app.address.util.EmptyMarker
import com.welderel.base.utils.corounties.mapper as convert
import com.welderel.base.utils.corounties.onError
import com.welderel.base.utils.corounties.startFlow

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
  ): Flow<Any> {

    // Customer id and feature flag are read when the flow is created, not when it is collected
    val customerId = preferenceHelper.getCustomerId().emptyAsNull()
    val featureToggle = solveliaRemoteConfig.isFeatureEnabled()
    // Unlike observeProductDetails, no flowOn is applied here, so the request runs in the
    // collector's context. Collect it off the main thread.
    return flow<Any> {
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
          calculateCmrPrices = featureToggle)
      // One response is emitted per collection.
      emit(recommendedProducts)
    }.convert(calneFenApiConvertor).safeValue().convertSafely(calneFenErrorConverter)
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
    ): Flow<Any> {
        // A new converter is built on every call so it carries this caller's listener and variant
        // processor.
        val converter = ProductViewsConverter(productViewListener,preferenceHelper,solveliaConfiguration,solveliaRemoteConfig,productVariantProcessor,
            ShippingOptionConverter())
        // Customer id and feature flag are read when the flow is created, not when it is collected
        val customerId = preferenceHelper.getCustomerId().emptyAsNull()
        val featureToggle = solveliaRemoteConfig.isFeatureEnabled()
        // The flowOn below moves the request, convert and safeValue onto Dispatchers.IO.
        // convertSafely runs in the collector's context.
        return flow<Any> {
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
                calculateCmrPrices = featureToggle)
            emit(recommendedProducts)
        }.convert(converter).safeValue().flowOn(Dispatchers.IO)
            .convertSafely(calneFenErrorConverter)
    }


}

/** Every collection starts with EmptyMarker, which the collectors show as loading. */
private fun Flow<Any>.safeValue(): Flow<Any> = startFlow(EmptyMarker)

/** An empty customer id (nobody logged in) is sent as no id at all. */
private fun String?.emptyAsNull(): String? = if (isNullOrEmpty()) null else this

/** A failed request (the throwable) becomes the error converter's ErrorResult. */
private fun Flow<Any>.convertSafely(converter: ErrorResultMapper): Flow<Any> = onError { converter.apply(it) }
