/*
 * Turns a Retrofit response for recommended products into either a Success or an ErrorResult. For
 * a successful response with a body, every line item's shipping options first go through the
 * ShippingOptionConverter, and then images are resized using remote config. A missing body
 * produces an ErrorResult with its own Throwable. An HTTP error status produces an ErrorResult
 * that also carries the parsed error response.
 */
package recommendations

import app.address.util.ErrorResult
import app.address.util.Success
import app.address.util.parseErrorResponse
import com.welderel.base.utils.corounties.Converter as ResponseConverter
import app.productlist.withResizedImages
import remoteconfig.RemoteConfigManager
import com.solvelia.ui.home.calneFen.data.model.apiResponse.CalneFenLineItem
import com.solvelia.ui.home.calneFen.data.model.apiResponse.RecommendedProductsResponse
import com.solvelia.ui.home.calneFen.data.model.apiResponse.Result
import com.solvelia.ui.productdescription.ShippingOptionConverter
import com.solvelia.widget.productview.ProductViewDataModel
import retrofit2.HttpException
import retrofit2.Response

class RecommendedProductsMapper(
    @JvmField val config: RemoteConfigManager,
    @JvmField val shippingOptionConverter: ShippingOptionConverter,
): ResponseConverter<Any, Any> {
    @Suppress("UNCHECKED_CAST", "KotlinRedundantDiagnosticSuppress")
    override fun apply(input: Any): Any {
        val response = input as Response<RecommendedProductsResponse>
        return if (response.isSuccessful) {
            if (response.body() != null) {
                Success(
                    ProductViewDataModel.withResizedImages(
                        response.body()!!.withShippingConverted(shippingOptionConverter),
                        config
                    )
                )
            } else {
                ErrorResult(Throwable("Response body is null"), null)
            }
        } else {
            // The exception is built from the failed response so that parseErrorResponse can read
            // that response's error details.
            val httpException = HttpException(response)
            ErrorResult(httpException, httpException.parseErrorResponse())
        }
    }
}

/**
 * Null results, and below them null lineItems, stay null instead of becoming empty lists; only
 * present items are rebuilt.
 */
private fun RecommendedProductsResponse.withShippingConverted(
    shippingConverter: ShippingOptionConverter,
) = copy(
    results = results?.map { it.withShippingConverted(shippingConverter) }
)

private fun Result.withShippingConverted(shippingConverter: ShippingOptionConverter) = copy(
    lineItems = lineItems?.map { it.withShippingConverted(shippingConverter) }
)

/**
 * Null shippingOptions are passed as an empty list, so every line item ends up with a mutable
 * shippingOptionViewState built from the converter's result.
 */
private fun CalneFenLineItem.withShippingConverted(shippingConverter: ShippingOptionConverter) = copy(
    shippingOptionViewState = shippingConverter.apply(this.shippingOptions ?: emptyList()).toMutableList()
)
