/*
 * Declares three lookups that each emit one product description response: one by id for a single
 * variant, one by id with a stock-availability flag for multiple variants, and one by EAN.
 */
package com.solvelia.ui.productdescription

import io.reactivex.Single

interface ProductDescriptionHelper {

    fun getProductDescriptionSingleVariant(id: String): Single<ProductDescriptionResponseModel>
    fun getProductDescriptionMultiVariant(id: String, checkStockAvailability: Boolean): Single<ProductDescriptionResponseModel>
    fun getProductDescriptionFromEanApi(id: String): Single<ProductDescriptionEanResponseModel>

}
