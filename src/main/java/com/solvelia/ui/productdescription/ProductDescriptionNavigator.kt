/*
 * Lists the callbacks the product detail screen uses for navigation, cart and favourites actions,
 * loaders and messages, promotion tags and analytics logging. Cart and favourites calls take a
 * product id, a quantity and an optional sku. Messages and the missing-URL notice are passed as
 * resource ids.
 */
package com.solvelia.ui.productdescription

import analytics2.PdpColorSelection
import analytics2.PdpSizeSelection
import com.solvelia.cart.model.CartStatus
import com.solvelia.model.ErrorModel
import com.solvelia.ui.productdescription.model.PdpProductSummaryModel
import com.solvelia.widget.productview.ProductViewDataModel
import com.solvelia.widget.promotionview.PromotionTagsViewData

interface ProductDescriptionNavigator {
    /**
     * isAgeConsentNeeded is passed through with the carousel item, so the implementer can ask for
     * age consent before the add.
     */
    fun onAddButtonClickOfCarousalProduct(isAgeConsentNeeded: Boolean,productViewDataModel: ProductViewDataModel)
    fun onSearchClicked()
    fun onCartClickedShowCart()
    /**
     * variantId defaults to 1 when the caller leaves it out. sku may be null.
     */
    fun onAddLineItemToFavorites(
        pdpProductSummaryModel: PdpProductSummaryModel,
        productId: String,
        quantity: Int,
        variantId: Int = 1,
        sku: String?
    )
    fun onDeleteLineItemFromFavorites(pdpProductSummaryModel: PdpProductSummaryModel,
                                      productId: String,sku: String?)
    fun trackPdpColorSelection(pdpColorSelection: PdpColorSelection)
    fun trackPdpSizeSelection(pdpSizeSelection: PdpSizeSelection)
    /**
     * pdpResponseModel is nullable, so implementers must handle an update with no loaded product
     * response.
     */
    fun updateCartItem(
        lineItemId: String,
        quantity: Int,
        isMultiVariant: Boolean,
        pdpResponseModel: ProductDescriptionResponse?
    )
    /**
     * Defaults to false, so the login prompt is treated as a non-favourites request unless the
     * caller says otherwise.
     */
    fun userNotLoggedShowLogin(isFavouritesClicked: Boolean= false)
    fun showLoader()
    fun hideLoader()
    /**
     * This overload takes a cart status. The overload further down takes a nullable error model
     * instead.
     */
    fun showNumberOfSKUPopup(cartStatus: CartStatus)
    fun showSnackbarMessage(resId: Int)
    fun showCustomToastMessage(resId: Int)
    /**
     * Only isAgeConsentNeeded, productId and quantity are required. variantId defaults to 1, and
     * sku and itemUnit default to null.
     */
    fun addItemToCart(
        isAgeConsentNeeded: Boolean,
        productId: String,
        quantity: Int,
        variantId: Int = 1,sku: String? = null, itemUnit: String? = null
    )

    /**
     * Returns its result through the callback rather than as a return value. The callback may
     * receive null.
     */
    fun getPromotionTags(key: String, orientation: Int, callback: (PromotionTagsViewData?) -> Unit)

    fun onBuyNowButtonClicked()
    fun navigateToPdp(productViewDataModel: ProductViewDataModel, previousItemName: String)
    fun logAnalyticsData(pdpProductSummaryModel: PdpProductSummaryModel)
    fun observeShippingAddress()
    fun onAddressEditClick()
    fun logPdpAddToCartAnalyticsData(
        pdpProductSummaryModel: PdpProductSummaryModel,
        productId: String,
        quantity: Int,
        sku: String?
    )

    fun logPdpQtyChangedAnalyticsData(
        pdpProductSummaryModel: PdpProductSummaryModel,
        productId: String,
        quantity: Int,
        sku: String?
    )

    fun onBackIconClicked()
    fun showNumberOfSKUPopup(error: ErrorModel?)
    fun showRightToWithdrawalModal()
    fun onPesablesProductOverflow()
    fun showNoUrlFound(resId: Int)
}
