/*
 * Turns a product description response into an Idle view state, after converting the first
 * result's shipping options into view state stored on that same result object.
 */
package com.solvelia.ui.productdescription

import core.mobile.common.orFalse
import io.reactivex.functions.Function

class ProductDescriptionViewStateConverter(private val shippingOptionConvertor: ShippingOptionConverter) : Function<ProductDescriptionResponseModel, ProductDescriptionResultViewState> {
    override fun apply(t: ProductDescriptionResponseModel): ProductDescriptionResultViewState {
        // Skipped when results are empty or the first result's options are null or empty.
        if(t.results.isNotEmpty() && t.results.first().shippingOptions?.isNotEmpty().orFalse()) {
            t.results.first().shippingOptionViewState = shippingOptionConvertor.apply(t.results.first().shippingOptions.orEmpty())
        }
        return ProductDescriptionResultViewState.Idle(t)
    }
}
