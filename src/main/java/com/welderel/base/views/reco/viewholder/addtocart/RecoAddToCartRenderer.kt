/*
 * Shows or hides the card's add-to-cart button depending on whether its label is empty. When
 * shown, it sets the label, forwards clicks with the product to the caller's callback, and styles
 * the button from an optional theme resolver.
 */
package com.welderel.base.views.reco.viewholder.addtocart

import android.view.View
import com.welderel.base.databinding.ItemRecommendationCarouselBinding
import com.welderel.base.recommendation.RecommendedProductView
import androidx.core.content.ContextCompat
import app.theme.StoreThemeResolver as AddToCartRetry
import app.theme.FaThemeMode
import app.ui2.SelectorType

/**
 * Renders the add-to-cart button on a recommendation card.
 */
internal class RecoAddToCartRenderer(
    private val binding: ItemRecommendationCarouselBinding
) : IRecoAddToCartRenderer {

    /**
     * Configures the add-to-cart button: visibility, text, listener, and theme.
     */
    override fun render(
        recoBtnText: String,
        product: RecommendedProductView?,
        faThemeFactory: AddToCartRetry?,
        onAddToCartClick: (RecommendedProductView?) -> Unit
    ) {
        // Only an empty label takes the GONE branch; any non-empty label, even whitespace, shows
        // the button.
        if (recoBtnText.isNotEmpty()) {
            binding.btnAddToCart.visibility = View.VISIBLE
            binding.btnText.text = recoBtnText
            // The listener captures the product given to this call, so a null product reaches the
            // callback as null.
            binding.btnAddToCart.setOnClickListener { onAddToCartClick(product) }
            // Theme is applied only on the visible path, so hidden buttons are never restyled.
            applyTheme(faThemeFactory)
        } else {
            binding.btnAddToCart.visibility = View.GONE
        }
    }

    /** Applies the given theme's background selector and text color to the btnAddToCart. */
    private fun applyTheme(faThemeFactory: AddToCartRetry?) {
        // A null resolver leaves the button's existing background and text color unchanged.
        faThemeFactory ?: return
        // The selector call returns a drawable resource id, which is loaded with the root view's
        // context.
        binding.btnAddToCart.background = ContextCompat.getDrawable(
            binding.root.context,
            faThemeFactory.createStoreHelper(FaThemeMode.NONE).getSelectorDrawable(SelectorType.SELECTOR_TYPE_5)
        )
        // The text color comes from a static helper on the resolver type, given this same resolver
        // instance.
        binding.btnText.setTextColor(AddToCartRetry.getStoreDefaultValue(faThemeFactory))
    }
}
