/*
 * Acts as a no-argument factory that builds a new PdpSimilarProductsModel on every invocation.
 */
package com.solvelia.ui.productdescription

import com.solvelia.ui.productdescription.model.PdpSimilarProductsModel

internal object PdpSimilarProductsModelProvider : () -> PdpSimilarProductsModel {
    override fun invoke(): PdpSimilarProductsModel = PdpSimilarProductsModel()
}
