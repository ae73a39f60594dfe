package com.welderel.base.views.reco.viewholder

import com.welderel.base.databinding.ItemRecommendationCarouselBinding
import com.welderel.base.imageLoader.ImageLoader
import com.welderel.base.views.reco.viewholder.addtocart.IRecoAddToCartRenderer
import com.welderel.base.views.reco.viewholder.badge.IRecoBadgeRenderer
import com.welderel.base.views.reco.viewholder.image.ProductImageLoader
import com.welderel.base.views.reco.viewholder.installments.IRecoInstallmentsRenderer
import com.welderel.base.views.reco.viewholder.layout.RecoLayoutConfigurator
import com.welderel.base.views.reco.viewholder.price.IRecoPricesRenderer
import com.welderel.base.views.reco.viewholder.productInfo.IRecoProductInfoRenderer
import com.welderel.base.views.reco.viewholder.ratings.IRecoRatingsRenderer
import com.welderel.base.views.reco.viewholder.seller.IRecoSellerRenderer
import com.welderel.base.views.reco.viewholder.sponsored.IRecoSponsoredRenderer

/**
 * Factory interface for creating reco ViewHolder component implementations.
 *
 * Each method creates a specialized component responsible for a specific UI aspect
 * of the reco view holder (prices, badges, ratings, etc.).
 */
interface RecoViewHolderComponentsFactory {

    /**
     * Creates a layout configurator for managing card visibility.
     *
     * @param binding The view binding for accessing UI components.
     * @return A configurator instance for managing card visibility.
     */
    fun layoutConfigurator(binding: ItemRecommendationCarouselBinding): RecoLayoutConfigurator

    /**
     * Creates an image loader for the product card.
     *
     * @param imageLoader The image loader used to load images.
     * @param imgUrl The base URL for product images.
     * @param isGridLayout Whether this is being rendered in a grid layout context.
     * @return A product image loader instance.
     */
    fun imageLoader(
        imageLoader: ImageLoader?,
        imgUrl: String,
        isGridLayout: Boolean
    ): ProductImageLoader

    /**
     * Creates a badge renderer for product badges.
     *
     * @param binding The view binding for accessing UI components.
     * @return A badge renderer instance.
     */
    fun badge(binding: ItemRecommendationCarouselBinding): IRecoBadgeRenderer

    /**
     * Creates a product info renderer.
     *
     * @param binding The view binding for accessing UI components.
     * @return A product info renderer instance.
     */
    fun productInfo(binding: ItemRecommendationCarouselBinding): IRecoProductInfoRenderer

    /**
     * Creates a ratings renderer for product ratings.
     *
     * @param binding The view binding for accessing UI components.
     * @return A ratings renderer instance.
     */
    fun ratings(binding: ItemRecommendationCarouselBinding): IRecoRatingsRenderer

    /**
     * Creates a seller renderer for seller information.
     *
     * @param binding The view binding for accessing UI components.
     * @return A seller renderer instance.
     */
    fun seller(binding: ItemRecommendationCarouselBinding): IRecoSellerRenderer

    /**
     * Creates a prices renderer for product prices.
     *
     * @param binding The view binding for accessing UI components.
     * @return A prices renderer instance.
     */
    fun prices(binding: ItemRecommendationCarouselBinding): IRecoPricesRenderer

    /**
     * Creates an installments renderer for interest-free installment information.
     *
     * @param binding The view binding for accessing UI components.
     * @return An installments renderer instance.
     */
    fun installments(binding: ItemRecommendationCarouselBinding): IRecoInstallmentsRenderer

    /**
     * Creates an add-to-cart renderer for the CTA button.
     *
     * @param binding The view binding for accessing UI components.
     * @return An add-to-cart renderer instance.
     */
    fun addToCart(binding: ItemRecommendationCarouselBinding): IRecoAddToCartRenderer

    /**
     * Creates a sponsored text renderer for sponsored product labeling.
     *
     * @param binding The view binding for accessing UI components.
     * @return A sponsored renderer instance.
     */
    fun sponsored(binding: ItemRecommendationCarouselBinding): IRecoSponsoredRenderer
}
