/*
 * Declares the parcelable row model for the product details list. It carries one product's image,
 * title, brand, quantity text, variant description and its LineItemProduct, and reports
 * SOLVELIA_PRODUCT_DETAILS_ADAPTER_ITEM as its layoutType.
 */
package com.solvelia.checkoutv2.presentation.adapter.tottusproductdetails

import android.os.Parcelable
import adapter.DisplayableItem
import com.solvelia.checkoutv2.viewstate.products.LineItemProduct
import kotlinx.parcelize.Parcelize

internal const val SOLVELIA_PRODUCT_DETAILS_ADAPTER_ITEM = 101

@Parcelize
class SolveliaProductDetailsAdapterItem(
    val productImage: String,
    val productTitle: String,
    val productBrand: String,
    val productQuantity: String,
    val productVariantDescription: String,
    val lineItemProduct: LineItemProduct,
) : Parcelable, DisplayableItem {

    override val layoutType: Int get() = SOLVELIA_PRODUCT_DETAILS_ADAPTER_ITEM
}
