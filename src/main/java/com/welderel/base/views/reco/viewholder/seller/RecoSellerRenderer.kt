/*
 * Shows a product's seller as a prefixed name and picks a tenant icon by matching the lowercased
 * seller name against four constants. render does nothing unless the seller layout is visible. It
 * sets the name text first, then gets the lowercase form through a one-entry cache kept between
 * calls, then chooses the icon. Icons are loaded lazily from the binding's context and reused
 * across renders, and two of the constants map to the same icon.
 */
package com.welderel.base.views.reco.viewholder.seller

import android.graphics.drawable.Drawable
import androidx.core.view.isVisible
import com.welderel.base.AppResources
import com.welderel.base.databinding.ItemRecommendationCarouselBinding
import com.welderel.base.recommendation.RecommendedProductView
import com.welderel.base.utils.bindingExtensions.getSellerName

class RecoSellerRenderer(
    private val binding: ItemRecommendationCarouselBinding,
) : IRecoSellerRenderer {
    companion object {
        private const val TENANT_IMAGE_ICON_HOMECENTER = "homecenter"
        private const val TENANT_IMAGE_ICON_SOLVELIA = "solvelia"
        private const val TENANT_IMAGE_ICON_WELDEREL = "welderel"
        private const val TENANT_IMAGE_ICON_SODIMAC = "sodimac"
    }

    private val iconWelderel: Drawable? by lazy {
        binding.root.context.getDrawable(AppResources.drawable.welderel_icon)
    }

    private val iconSodimac: Drawable? by lazy {
        binding.root.context.getDrawable(AppResources.drawable.sodimac_icon)
    }

    private val iconSolvelia: Drawable? by lazy {
        binding.root.context.getDrawable(AppResources.drawable.solvelia_icon)
    }

    /**
     * Holds the last raw seller name and its lowercase form. Both start null, so a null seller on
     * the first call matches the cache and yields a null lowercase name.
     */
    private var cachedSellerName: String? = null
    private var cachedSellerNameLower: String? = null

    /**
     * The extension's result fills the seller_prefix format string. A null name or a null
     * extension result gives an empty string, which clears the text.
     */
    private fun getSellerName(sellerName: String?) = sellerName?.getSellerName()?.let {
        binding.root.context.getString(AppResources.string.seller_prefix, it)
    } ?: ""

    override fun render(product: RecommendedProductView?) {
        if (binding.sellerNameIconLayout.isVisible) {
            binding.sellerNameTv.text = getSellerName(product?.sellerName)

            // Reuse the lowercased name while the seller stays the same
            val sellerName = product?.sellerName
            // The comparison is by value, so a different String with the same text still reuses
            // the cached lowercase form.
            val sellerNameLower = if (sellerName == cachedSellerName) {
                cachedSellerNameLower
            } else {
                val lower: String? = sellerName?.lowercase()
                cachedSellerName = sellerName
                cachedSellerNameLower = lower
                lower
            }

            // Matching is case-insensitive, for example "Solvelia" maps to the solvelia icon. A null
            // or unknown seller hides the icon.
            sellerNameLower?.let {
                when (it) {
                    TENANT_IMAGE_ICON_SOLVELIA -> {
                        binding.sellerIcon.setImageDrawable(iconSolvelia)
                        binding.sellerIcon.isVisible = true
                    }
                    // These two tenant names share one icon.
                    TENANT_IMAGE_ICON_SODIMAC, TENANT_IMAGE_ICON_HOMECENTER -> {
                        binding.sellerIcon.setImageDrawable(iconSodimac)
                        binding.sellerIcon.isVisible = true
                    }
                    TENANT_IMAGE_ICON_WELDEREL -> {
                        binding.sellerIcon.setImageDrawable(iconWelderel)
                        binding.sellerIcon.isVisible = true
                    }
                    else -> {
                        binding.sellerIcon.isVisible = false
                    }
                }
            } ?: run {
                binding.sellerIcon.isVisible = false
            }
        }
    }
}
