/*
 * Holds the settings for a recommendation view as one immutable value, built either directly or
 * through a chained Builder. The Builder keeps mutable copies of the same fields with the same
 * defaults, and build() turns them into a RecoViewState. The one required step is setting
 * recoWidgets before calling build().
 */
package com.welderel.base.views.reco

import android.graphics.Typeface
import app.theme.StoreThemeResolver
import com.welderel.base.imageLoader.ImageLoader
import com.welderel.base.recommendation.RecommendWidgets

/**
 * Only recoWidgets has no default; every other parameter falls back to an empty string, zero,
 * false or null.
 */
data class RecoViewState(
    val recoWidgets: RecommendWidgets,
    val imageLoader: ImageLoader? = null,
    val recoBtnText: String = "",
    val faThemeFactory: StoreThemeResolver? = null,
    val imgUrl: String = "",
    val carouselPosition: Int = 0,
    val showUniqueOpportunityIcon: Boolean = false,
    val bgColor: Int? = null,
    val titleTextSize: Float? = null,
    val titleTextColor: Int? = null,
    val textViewFont: Typeface? = null
) {
    /**
     * Each setter uses apply to store its value and return this same Builder, so calls chain in
     * any order and a later call for the same field overwrites an earlier one.
     */
    class Builder {
        /**
         * Nullable here, unlike in the data class, so build() can tell that it was never set.
         */
        private var recoWidgets: RecommendWidgets? = null
        private var imageLoader: ImageLoader? = null
        private var recoBtnText: String = ""
        private var faThemeFactory: StoreThemeResolver? = null
        private var imgUrl: String = ""
        private var carouselPosition: Int = 0
        private var showUniqueOpportunityIcon: Boolean = false
        private var bgColor: Int? = null
        private var titleTextSize: Float? = null
        private var titleTextColor: Int? = null
        private var textViewFont: Typeface? = null

        fun recoWidgets(recoWidgets: RecommendWidgets) = apply { this.recoWidgets = recoWidgets }
        fun imageLoader(imageLoader: ImageLoader?) = apply { this.imageLoader = imageLoader }
        fun recoBtnText(recoBtnText: String) = apply { this.recoBtnText = recoBtnText }
        fun faThemeFactory(faThemeFactory: StoreThemeResolver?) = apply { this.faThemeFactory = faThemeFactory }
        fun imgUrl(imgUrl: String) = apply { this.imgUrl = imgUrl }
        fun carouselPosition(carouselPosition: Int) = apply { this.carouselPosition = carouselPosition }
        fun showUniqueOpportunityIcon(showUniqueOpportunityIcon: Boolean) = apply { this.showUniqueOpportunityIcon = showUniqueOpportunityIcon }
        /**
         * These three setters take non-null values, so once a value is set it cannot be cleared
         * back to null through the Builder.
         */
        fun bgColor(bgColor: Int) = apply { this.bgColor = bgColor }
        fun titleTextSize(titleTextSize: Float) = apply { this.titleTextSize = titleTextSize }
        fun titleTextColor(titleTextColor: Int) = apply { this.titleTextColor = titleTextColor }
        fun textViewFont(textViewFont: Typeface?) = apply { this.textViewFont = textViewFont }

        fun build(): RecoViewState {
            // Throws IllegalStateException with this message if recoWidgets() was never called;
            // for example, builder().imgUrl("a").build() fails here.
            checkNotNull(recoWidgets) { "RecommendWidgets must not be null" }
            return RecoViewState(
                recoWidgets = recoWidgets ?: RecommendWidgets.EMPTY.copy(),
                imageLoader = imageLoader,
                recoBtnText = recoBtnText,
                faThemeFactory = faThemeFactory,
                imgUrl = imgUrl,
                carouselPosition = carouselPosition,
                showUniqueOpportunityIcon = showUniqueOpportunityIcon,
                bgColor = bgColor,
                titleTextSize = titleTextSize,
                titleTextColor = titleTextColor,
                textViewFont = textViewFont
            )
        }
    }

    companion object {
        /**
         * Returns a fresh Builder each time, so separate builds share no state.
         */
        fun builder(): Builder = Builder()
    }
}
