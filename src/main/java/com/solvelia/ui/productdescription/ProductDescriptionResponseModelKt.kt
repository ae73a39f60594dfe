/*
 * Finds the first result whose sku equals skuId, or null.
 */
package com.solvelia.ui.productdescription

fun ProductDescriptionResponseModel.resultBySku(skuId: String): ProductDescriptionResponse? {
    return this.results.find { it.sku == skuId }
}
