/*
 * Turns a Retrofit response into a Success or an ErrorResult: it rejects failed responses and
 * missing bodies, keeps only the first result after image resizing, converts each line item's
 * shipping options, picks a carousel type from the result's type string, and passes everything to
 * ProductViewDataMapper.
 */
package app.calnefen

import app.address.util.ErrorResult
import app.address.util.Success
import app.address.util.parseErrorResponse
import app.config.ConfigRepository
import app.productlist.ProductClickListener
import app.productlist.ProductViewDataMapper
import carousel.CarouselType
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.home.calneFen.data.model.apiResponse.RecommendedProductsResponse
import com.solvelia.ui.productdescription.ShippingOptionConverter
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessor
import com.welderel.base.utils.corounties.Converter
import remoteconfig.RemoteConfigManager
import retrofit2.HttpException
import retrofit2.Response

/**
 * Turns a recommendations response into the product cards of one caller (CalneFenRepository
 * .observeProductDetails): Success with one ProductViewItem per line of the first result, each
 * answering to [productViewListener], or an ErrorResult.
 */
class ProductViewsConverter(
    private val productViewListener: ProductClickListener,
    private val preferenceHelper: IPrefrenceHelper,
    private val solveliaConfiguration: ConfigRepository,
    private val remoteConfig: RemoteConfigManager,
    private val productVariantProcessor: ProductVariantProcessor,
    private val shippingOptionConverter: ShippingOptionConverter
) : Converter<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any): Any {
        // Input that is not a Response throws ClassCastException here; the body's type is not
        // checked, because generics are erased at runtime.
        val response = input as Response<RecommendedProductsResponse>
        if (!response.isSuccessful) {
            val httpException = HttpException(response)
            // Any non-2xx status ends here, with the same exception used both as the cause and to
            // parse the error details.
            return ErrorResult(httpException, httpException.parseErrorResponse())
        }
        // A successful response can still have no body, for example a 204, and then yields an
        // ErrorResult with null details.
        val body = response.body() ?: return ErrorResult(Throwable("Response body is null"), null)
        // A null or empty results list leaves first null, so lineItems is empty and the carousel
        // type is null.
        val first = ProductViewDataMapper.withResizedImages(body, remoteConfig).results?.firstOrNull()
        // Shipping options are turned into their view states before the cards are built.
        val lineItems = first?.lineItems.orEmpty().map {
            // Items whose shippingOptions is null are converted as if they had an empty list.
            it.copy(shippingOptionViewState = shippingOptionConverter.apply(it.shippingOptions ?: emptyList()).toMutableList())
        }
        // A null or unlisted type gives a null carousel type; "promoted" maps to VAS, not to a
        // type of the same name.
        val carouselType = when (first?.type) {
            "buy_it_again" -> CarouselType.BUY_IT_AGAIN
            "recommended" -> CarouselType.RECOMMENDED
            "best_selling" -> CarouselType.BEST_SELLER
            "promoted" -> CarouselType.VAS
            else -> null
        }
        return Success(
            with(ProductViewDataMapper) {
                lineItems.toProductViewModels(
                    productViewListener,
                    preferenceHelper,
                    solveliaConfiguration,
                    remoteConfig,
                    productVariantProcessor,
                    carouselType,
                    first?.carouselName
                )
            }
        )
    }
}
