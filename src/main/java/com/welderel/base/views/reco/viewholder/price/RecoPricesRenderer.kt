/*
 * Renders a recommendation carousel item's price rows, CMR logo and discount badge into a view
 * binding. The public render call takes one of two paths: it uses the PriceVS list when pricesNew
 * has entries, and otherwise falls back to the ProductPrice list, which is dispatched by its size.
 * After the prices, it sets the logo image and then the badge. Parsed badge colors are kept in
 * fields, so they carry over between render calls on the same instance.
 */
package com.welderel.base.views.reco.viewholder.price

import androidx.core.content.ContextCompat
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.welderel.base.AppResources
import com.welderel.base.databinding.ItemRecommendationCarouselBinding
import com.welderel.base.isValidHexCode
import com.welderel.base.orFalse
import com.welderel.base.recommendation.PriceTypeNew
import com.welderel.base.recommendation.PriceVS
import com.welderel.base.recommendation.ProductPrice
import com.welderel.base.recommendation.RecommendedProductView
import com.welderel.base.utils.bindingExtensions.showStrikeThrough
import com.welderel.uidesignsystem.components.TextViewLatoRegular
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Each renderer is tied to one binding, and its color cache lasts as long as the instance, across
 * every product rendered into that binding.
 */
class RecoPricesRenderer(
    private val binding: ItemRecommendationCarouselBinding
) : IRecoPricesRenderer {

    /**
     * Resolved on first use from the root view's context, then reused for every later render.
     */
    private val colorRed: Int by lazy { ContextCompat.getColor(binding.root.context, AppResources.color.red) }
    private val colorBlack: Int by lazy { ContextCompat.getColor(binding.root.context, AppResources.color.black) }
    /**
     * The list order defines the slot mapping: entry i of a PriceVS list goes to element i here,
     * and any entries past the third are not shown.
     */
    private val priceViews: List<TextViewLatoRegular> by lazy {
        listOf(binding.price1, binding.price2, binding.price3)
    }
    private val drawableUnicaCmr: Drawable? by lazy {
        binding.root.context.getDrawable(2131232010)
    }
    private val drawableOuHorizontal: Drawable? by lazy {
        binding.root.context.getDrawable(2131231781)
    }

    /**
     * The text cache and the background cache are separate, so each color is compared and parsed
     * on its own. For example, two products in a row with text color "#FF0000" call parseColor
     * only once.
     */
    private var lastBgColorHex: String? = null
    private var cachedBgColor: Int? = null
    private var lastTextColorHex: String? = null
    private var cachedTextColor: Int? = null

    /**
     * The badge is hidden when the product, its badge or its label is null, or when the label is
     * empty. A missing or invalid hex leaves the color the view already had, because nothing here
     * resets it.
     */
    private fun renderDiscountBadge(product: RecommendedProductView?) {
        val discountBadge = product?.discountBadge
        val label = discountBadge?.label.orEmpty()

        binding.tvDiscountBadge.isVisible = label.isNotEmpty()
        if (label.isNotEmpty()) {
            binding.tvDiscountBadge.text = label

                // Parsed colors are reused while the hex string stays the same
                discountBadge?.styles?.textColor
                    ?.takeIf { it.isValidHexCode().orFalse() }
                    ?.let { hex ->
                        val color = if (hex == lastTextColorHex) {
                           // This value is non-null here, because lastTextColorHex and
                           // cachedTextColor are always assigned together in the else branch.
                           cachedTextColor
                        } else {
                            Color.parseColor(hex).also {
                                lastTextColorHex = hex
                                cachedTextColor = it
                            }
                        }
                        binding.tvDiscountBadge.setTextColor(color!!)
                    }

                discountBadge?.styles?.backgroundColor
                    ?.takeIf { it.isValidHexCode().orFalse() }
                    ?.let { hex ->
                        binding.tvDiscountBadge.background?.let {
                            // The tint is skipped if the badge view has no background drawable.
                            DrawableCompat.setTint(
                                it,
                                if (hex == lastBgColorHex) {
                                    cachedBgColor
                                } else {
                                    Color.parseColor(hex).also {
                                        lastBgColorHex = hex
                                        cachedBgColor = it
                                    }
                                }!!
                            )
                        }
                }
        }
    }

    /**
     * Logo visibility is set by the price renderer, but the logo image is chosen from the first
     * ProductPrice even when the PriceVS path was used.
     */
    override fun render(product: RecommendedProductView?) {
        val prices = product?.pricesNew
        if (prices.isNullOrEmpty()) {
            renderPricesByProductPrice(prices = product?.prices.orEmpty())
        } else {
            renderPricesByPriceVS(prices)
        }

        setupCmrLogo(product = product)
        renderDiscountBadge(product = product)
    }

    private fun renderPricesByPriceVS(prices: List<PriceVS>) {
        var showCmrIcon = false

        // Slots whose index has a price are shown, and the rest are hidden. With two prices,
        // price1 and price2 are visible and price3 is gone.
        priceViews.forEachIndexed { index, textView ->
            prices.getOrNull(index)?.let { price ->
                textView.isVisible = true
                textView.text = price.priceLabel
                textView.setTextColor(ContextCompat.getColor(binding.root.context, price.color.colorId))
                textView.showStrikeThrough(price.crossed)
                // The size from the price is treated as a scaled-pixel value.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, price.size.toFloat())

                if (price.priceType == PriceTypeNew.CMR) {
                    showCmrIcon = true
                }
            } ?: run { textView.isGone = true }
        }

        // The logo shows if at least one rendered entry has the CMR price type.
        binding.cmrLogo.isVisible = showCmrIcon
    }

    private fun renderPricesByProductPrice(prices: List<ProductPrice>) {
        // Sizes other than 1, 2 or 3, including 0, leave every view as it was.
        when (prices.size) {
            PRICE_LIST_SIZE_1 -> renderOnePrice(prices)
            PRICE_LIST_SIZE_2 -> renderTwoPrices(prices)
            PRICE_LIST_SIZE_3 -> renderThreePrices(prices)
        }
    }

    /**
     * Only price1 is filled in, and its visibility is not changed here.
     */
    private fun renderOnePrice(prices: List<ProductPrice>) {
        binding.cmrLogo.isGone = true
        binding.price2.isGone = true
        binding.price3.isGone = true
        binding.price1.text = prices[PRICE_LIST_INDEX_0].originalPrice
        binding.price1.setTextColor(colorBlack)
    }

    /**
     * The first price is red and the other two are black, each struck through according to its
     * crossed flag.
     */
    private fun renderThreePrices(prices: List<ProductPrice>) {
        binding.price1.apply {
            text = prices[PRICE_LIST_INDEX_0].originalPrice
            setTextColor(colorRed)
        }
        binding.price2.apply {
            isVisible = true
            setTextColor(colorBlack)
            text = prices[PRICE_LIST_INDEX_1].originalPrice
            showStrikeThrough(prices[PRICE_LIST_INDEX_1].crossed)
        }
        binding.price3.apply {
            isVisible = true
            setTextColor(colorBlack)
            text = prices[PRICE_LIST_INDEX_2].originalPrice
            showStrikeThrough(prices[PRICE_LIST_INDEX_2].crossed)
        }
        // The logo is shown only when the first price has opportunidadUnica set.
        binding.cmrLogo.isGone = !prices[PRICE_LIST_INDEX_0].opportunidadUnica
    }

    /**
     * The first price is drawn in black, and the second is struck through according to its crossed
     * flag.
     */
    private fun renderTwoPrices(prices: List<ProductPrice>) {
        binding.cmrLogo.isGone = true
        binding.price1.apply {
            setTextColor(colorBlack)
            text = prices[PRICE_LIST_INDEX_0].originalPrice
        }
        binding.price2.apply {
            isVisible = true
            showStrikeThrough(prices[PRICE_LIST_INDEX_1].crossed)
            text = prices[PRICE_LIST_INDEX_1].originalPrice
        }
        binding.price3.isGone = true
    }

    private fun setupCmrLogo(product: RecommendedProductView?) {
        // This is false when the product, its prices or the first price is null.
        val isUnicaCmr = product
            ?.prices
            ?.firstOrNull()
            ?.opportunidadUnica.orFalse()

        binding.cmrLogo.setImageDrawable(
            if (isUnicaCmr) {
                drawableUnicaCmr
            } else {
                drawableOuHorizontal
            }
        )
    }

    companion object {
        private const val PRICE_LIST_SIZE_1 = 1
        private const val PRICE_LIST_SIZE_2 = 2
        private const val PRICE_LIST_SIZE_3 = 3

        private const val PRICE_LIST_INDEX_0 = 0
        private const val PRICE_LIST_INDEX_1 = 1
        private const val PRICE_LIST_INDEX_2 = 2
    }
}
