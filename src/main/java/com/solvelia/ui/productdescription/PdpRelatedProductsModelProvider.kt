/*
 * Acts as a no-argument factory that builds a new PdpRelatedProductsModel on every invocation.
 */
package com.solvelia.ui.productdescription

import com.solvelia.ui.productdescription.model.PdpRelatedProductsModel

internal object PdpRelatedProductsModelProvider : () -> PdpRelatedProductsModel {
    override fun invoke(): PdpRelatedProductsModel = PdpRelatedProductsModel()
}
