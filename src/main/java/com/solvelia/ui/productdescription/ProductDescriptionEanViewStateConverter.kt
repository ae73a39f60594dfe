/*
 * Turns an EAN lookup response into an Idle view state. It first replaces the first result's
 * shipping options with their converted view states, then wraps the whole result list in a product
 * description response model.
 */
package com.solvelia.ui.productdescription

import io.reactivex.functions.Function
import com.solvelia.ui.productdescription.ProductDescriptionResultViewState.Idle

class ProductDescriptionEanViewStateConverter(
    private val shippingOptionConvertor: ShippingOptionConverter
) : Function<ProductDescriptionEanResponseModel, ProductDescriptionResultViewState> {

    override fun apply(t: ProductDescriptionEanResponseModel): ProductDescriptionResultViewState {
        // Null or empty results give an empty ProductDescriptionResponseModel rather than an
        // error. Only the first result gets converted shipping options, and that result object is
        // changed in place before it is wrapped.
        val response = if (t.results != null && t.results.isNotEmpty()) {
            if (!t.results.first().shippingOptions.isNullOrEmpty()) {
                val list = shippingOptionConvertor.apply(t.results.first().shippingOptions ?: emptyList())
                t.results.first().shippingOptionViewState = list
            }
            val pdp = t.results
            ProductDescriptionResponseModel(pdp)
        } else {
            ProductDescriptionResponseModel()
        }

        return Idle(response)
    }
}
