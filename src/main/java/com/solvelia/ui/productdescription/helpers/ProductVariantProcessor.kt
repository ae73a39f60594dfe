/*
 * Contract that turns raw product variant inputs and an optional current selection into a
 * VariantSelector.
 */
package com.solvelia.ui.productdescription.helpers

import variant.ProductVariantInput
import variant.ProductVariantModel
import variant.VariantSelector

interface ProductVariantProcessor {

    fun getProductVariantsData(
        productVariantInputs: List<ProductVariantInput>?,
        selectedVariant: ProductVariantModel?
    ): VariantSelector
}
