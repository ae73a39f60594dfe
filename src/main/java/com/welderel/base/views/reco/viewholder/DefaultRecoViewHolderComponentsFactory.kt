/*
 * Builds the set of rendering components that a recommendation card view holder needs, creating a
 * new concrete instance on each call. RecoViewHolder calls every method once while it is being
 * constructed, so each view holder owns its own components, all bound to its single
 * ItemRecommendationCarouselBinding. The image loader is the one component that does not take the
 * binding; instead it gets the optional ImageLoader, a URL and a layout flag.
 */
package com.welderel.base.views.reco.viewholder

import com.welderel.base.databinding.ItemRecommendationCarouselBinding
import com.welderel.base.imageLoader.ImageLoader
import com.welderel.base.views.reco.viewholder.addtocart.IRecoAddToCartRenderer
import com.welderel.base.views.reco.viewholder.addtocart.RecoAddToCartRenderer
import com.welderel.base.views.reco.viewholder.badge.IRecoBadgeRenderer
import com.welderel.base.views.reco.viewholder.badge.RecoBadgeRenderer
import com.welderel.base.views.reco.viewholder.image.DefaultProductImageLoader
import com.welderel.base.views.reco.viewholder.image.ProductImageLoader
import com.welderel.base.views.reco.viewholder.installments.IRecoInstallmentsRenderer
import com.welderel.base.views.reco.viewholder.installments.RecoInterestFreeInstallmentsRenderer
import com.welderel.base.views.reco.viewholder.layout.RecoLayoutConfigurator
import com.welderel.base.views.reco.viewholder.price.IRecoPricesRenderer
import com.welderel.base.views.reco.viewholder.price.RecoPricesRenderer
import com.welderel.base.views.reco.viewholder.productInfo.IRecoProductInfoRenderer
import com.welderel.base.views.reco.viewholder.productInfo.RecoProductInfoRenderer
import com.welderel.base.views.reco.viewholder.ratings.IRecoRatingsRenderer
import com.welderel.base.views.reco.viewholder.ratings.RecoRatingsRenderer
import com.welderel.base.views.reco.viewholder.seller.IRecoSellerRenderer
import com.welderel.base.views.reco.viewholder.seller.RecoSellerRenderer
import com.welderel.base.views.reco.viewholder.sponsored.IRecoSponsoredRenderer
import com.welderel.base.views.reco.viewholder.sponsored.RecoSponsoredRenderer

/**
 * Default implementation of [RecoViewHolderComponentsFactory] that creates
 * the default implementations of all reco components.
 */
class DefaultRecoViewHolderComponentsFactory : RecoViewHolderComponentsFactory {

    override fun layoutConfigurator(
        binding: ItemRecommendationCarouselBinding
    ): RecoLayoutConfigurator {
        return RecoLayoutConfigurator(binding)
    }

    /**
     * The imgUrl argument is passed on as the fallback URL. isGridLayout arrives already resolved:
     * RecoViewHolder sets it true only when layoutType, trimmed and lowercased, equals "pdp_list",
     * so " PDP_List " gives true and null gives false.
     */
    override fun imageLoader(
        imageLoader: ImageLoader?,
        imgUrl: String,
        isGridLayout: Boolean
    ): ProductImageLoader {
        // A null imageLoader is forwarded unchanged, so any null handling is left to
        // DefaultProductImageLoader.
        return DefaultProductImageLoader(
            imageLoader = imageLoader,
            fallbackImgUrl = imgUrl,
            isGridLayout = isGridLayout
        )
    }

    /**
     * RecoViewHolder uses this renderer only through renderEventBadge, once per bind.
     */
    override fun badge(binding: ItemRecommendationCarouselBinding): IRecoBadgeRenderer {
        return RecoBadgeRenderer(binding)
    }

    override fun productInfo(binding: ItemRecommendationCarouselBinding): IRecoProductInfoRenderer {
        return RecoProductInfoRenderer(binding)
    }

    override fun ratings(binding: ItemRecommendationCarouselBinding): IRecoRatingsRenderer {
        return RecoRatingsRenderer(binding)
    }

    override fun seller(binding: ItemRecommendationCarouselBinding): IRecoSellerRenderer {
        return RecoSellerRenderer(binding)
    }

    override fun prices(binding: ItemRecommendationCarouselBinding): IRecoPricesRenderer {
        return RecoPricesRenderer(binding)
    }

    override fun installments(
        binding: ItemRecommendationCarouselBinding
    ): IRecoInstallmentsRenderer {
        // This returns the interest-free variant, and RecoViewHolder feeds it
        // product?.installmentsWithoutInterest, which can be null when the product itself is null.
        return RecoInterestFreeInstallmentsRenderer(binding)
    }

    override fun addToCart(
        binding: ItemRecommendationCarouselBinding
    ): IRecoAddToCartRenderer {
        return RecoAddToCartRenderer(binding)
    }

    /**
     * Both branches of the view holder rely on this object: when sponsoredWidget is false it calls
     * renderSponsoredText, and otherwise it calls hideSponsoredText.
     */
    override fun sponsored(
        binding: ItemRecommendationCarouselBinding
    ): IRecoSponsoredRenderer {
        return RecoSponsoredRenderer(binding)
    }
}
