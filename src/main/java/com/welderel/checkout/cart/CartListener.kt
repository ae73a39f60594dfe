/*
 * Callback contract through which the cart UI reports user actions on products, saved items,
 * add-ons and navigation to its implementer. Row-level events often include the adapter position
 * alongside the CartProduct.
 */
package com.welderel.checkout.cart

import com.welderel.base.recommendation.RecommendedProductView
import core.mobile.cart.model.CartProduct

interface CartListener {
    fun addItemToCart(product: RecommendedProductView?)
    fun onDeleteItemFromSwipe(cartProduct: CartProduct)
    fun onMoveSavedItemToCart(cartProduct: CartProduct)
    fun onSaveLaterItemRemoved(position: Int, cartProduct: CartProduct)
    fun onAddToSaveLater(cartProduct: CartProduct)
    fun onAddWarrantyClick(position: Int, cartProduct: CartProduct)
    fun onAddServicesClick(position: Int, cartProduct: CartProduct)
    fun onSeeSimilarItemsClick(cartProduct: CartProduct)
    fun onSellerItemHeaderClick(position: Int)
    fun onAddPromotionClick(
        products: List<CartProduct?>?,
        scannedUrl: String
    )

    fun navigateToXlp(sellerId: String)
    fun onProductClick(partNumber: String, skuId: String)
    fun onRecommendedClicked(recommendedProduct: RecommendedProductView?, adapterPosition: Int?)
    fun onProductRemoveFromCart(cartProduct: CartProduct, isServiceOrWarranty: Boolean)
    /**
     * Reports the new quantity together with the previous one and the maximum for the affected
     * line item ids. stockAvailable and stockWarning are nullable when no stock data applies.
     */
    fun onUpdateQuantity(
        lineItemIds: List<String>,
        quantity: Int,
        previousQuantity: Int,
        maximumQuantity: Int,
        stockAvailable: Int?,
        stockWarning: String?,
        list: List<CartProduct>
    )

    /**
     * isFromSelectAllBtn defaults to false, so single-row toggles can omit it, while a select-all
     * action passes true.
     */
    fun onUpdateCheckBox(
        lineItemIds: List<String>,
        isChecked: Boolean,
        isFromSelectAllBtn: Boolean = false
    )

    fun onProductOptionsClicked(cartProduct: CartProduct, isProductOutOfStock: Boolean)
    fun navigateTermsAndConditions()
    fun navigateHome()
}
