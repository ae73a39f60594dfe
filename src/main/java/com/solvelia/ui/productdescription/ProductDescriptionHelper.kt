package com.solvelia.ui.productdescription

import Pl.z_2

/**
 * Three id lookups. The EAN one returns its own response model type.
 */
interface ProductDescriptionHelper {

    fun getProductDescriptionSingleVariant(id: String): z_2<ProductDescriptionResponseModel>
    fun getProductDescriptionMultiVariant(id: String, checkStockAvailability: Boolean): z_2<ProductDescriptionResponseModel>
    fun getProductDescriptionFromEanApi(id: String): z_2<ProductDescriptionEanResponseModel>

}
