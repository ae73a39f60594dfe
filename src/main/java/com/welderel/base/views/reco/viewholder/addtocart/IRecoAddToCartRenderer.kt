package com.welderel.base.views.reco.viewholder.addtocart

import com.welderel.base.recommendation.RecommendedProductView
import theme.AddToCartRetry

/**
 * Responsible for rendering the add-to-cart button on a recommendation card.
 */
interface IRecoAddToCartRenderer {
    /**
     * Sets up visibility, text, click listener, and theme for the add-to-cart button.
     *
     * @param recoBtnText Button label; empty string hides the button
     * @param product The product passed to the click callback, or null
     * @param faThemeFactory Theme factory for styling the button
     * @param onAddToCartClick Callback invoked when the button is clicked
     */
    fun render(
        recoBtnText: String,
        product: RecommendedProductView?,
        faThemeFactory: AddToCartRetry?,
        onAddToCartClick: (RecommendedProductView?) -> Unit
    )
}
