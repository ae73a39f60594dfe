package com.welderel.base.views.reco.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.welderel.base.databinding.ItemRecommendationCarouselBinding
import com.welderel.base.imageLoader.ImageLoader
import com.welderel.base.recommendation.GridViewConfig
import com.welderel.base.recommendation.RecommendedProductView
import com.welderel.base.views.reco.RecoClickListener
import com.welderel.base.views.reco.compose.RecoAvailabilityLabels
import app.theme.StoreThemeResolver

/**
 * RecyclerView ViewHolder that displays a single recommended product.
 *
 * This class orchestrates various renderer components to display product information.
 * All rendering logic is delegated to specialized renderers.
 */
class RecoViewHolder(
    private val binding: ItemRecommendationCarouselBinding,
    private val layoutType: String?,
    private val recoGridViewConfig: GridViewConfig?,
    private val sponsoredWidget: Boolean,
    private val recoBtnText: String,
    imageLoader: ImageLoader?,
    private val faThemeFactory: StoreThemeResolver?,
    private val imgUrl: String,
    private val showUniqueOpportunityIcon: Boolean,
    private val recoClickListener: RecoClickListener,
    private val componentsFactory: RecoViewHolderComponentsFactory
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read by the root click listener, which is set once in init. onBind overwrites these so a
     * reused holder reports the item it last bound. They are null and 0 until the first bind.
     */
    private var currentProduct: RecommendedProductView? = null
    private var currentPosition: Int = 0

    // Component factory-injected dependencies
    private val isGridLayout = layoutType?.trim()?.lowercase() == "pdp_list"
    private val layoutConfigurator = componentsFactory.layoutConfigurator(binding)
    /**
     * Property initializers run in declaration order, so isGridLayout must stay above this line;
     * if it were moved below, it would still be false here. The check trims and lowercases, so "
     * PDP_List " counts and a null layoutType does not.
     */
    private val imageLoader = componentsFactory.imageLoader(imageLoader, imgUrl, isGridLayout)
    private val badgeRenderer = componentsFactory.badge(binding)
    private val productInfoRenderer = componentsFactory.productInfo(binding)
    private val ratingsRenderer = componentsFactory.ratings(binding)
    private val sellerRenderer = componentsFactory.seller(binding)
    private val pricesRenderer = componentsFactory.prices(binding)
    private val installmentsRenderer = componentsFactory.installments(binding)
    private val addToCartRenderer = componentsFactory.addToCart(binding)
    private val sponsoredRenderer = componentsFactory.sponsored(binding)

    init {
        binding.root.setOnClickListener { onRootClicked() }
    }

    private fun onRootClicked() {
        recoClickListener.onRecommendedClicked(currentProduct, currentPosition, sponsoredWidget)
    }

    fun onAddToCartClicked(product: RecommendedProductView?) {
        recoClickListener.onAddToCartBtnClicked(product)
    }

    /**
     * Creates the view state for the current bind operation.
     *
     * @param product The product to display.
     * @param position The item position in the list.
     * @return A [RecoViewHolderState] containing all necessary state information.
     */
    private fun createViewState(product: RecommendedProductView?, position: Int): RecoViewHolderState {
        return RecoViewHolderState(
            product = product,
            position = position,
            layoutType = layoutType ?: "",
            gridViewConfig = recoGridViewConfig,
            sponsoredWidget = sponsoredWidget,
            recoBtnText = recoBtnText,
            imgUrl = imgUrl,
            showUniqueOpportunityIcon = showUniqueOpportunityIcon
        )
    }

    /**
     * Displays availability labels in the Compose view.
     *
     * @param availabilityLabels List of availability label strings to display.
     */
    private fun showAvailabilityLabels(availabilityLabels: List<String>) {
        binding.vwComposeAvailabilityLabels.setContent {
            RecoAvailabilityLabels(availabilityLabels = availabilityLabels)
        }
    }

    /**
     * Binds a product to this ViewHolder and renders all components.
     *
     * This method orchestrates the rendering of all product information by delegating
     * to specialized renderers. Each renderer handles a specific aspect of the product
     * display (badges, prices, ratings, etc.).
     *
     * @param product The product to display.
     * @param position The item position in the list.
     */
    fun onBind(product: RecommendedProductView?, position: Int) {
        currentProduct = product
        currentPosition = position

        val viewState = createViewState(product, position)

        // Load image
        imageLoader.loadProductImage(product, binding.bannerImg)

        // Configure layout visibility
        layoutConfigurator.configureVisibility(viewState)

        // Render all product components
        badgeRenderer.renderEventBadge(product)
        productInfoRenderer.render(product)
        ratingsRenderer.render(product)
        sellerRenderer.render(product)
        pricesRenderer.render(product)
        installmentsRenderer.render(product?.installmentsWithoutInterest)
        // A null product or null label list still recomposes with an empty list, replacing labels
        // left over from a previous bind.
        showAvailabilityLabels(product?.availabilityLabels ?: emptyList())
        // The renderer decides which product the callback receives, and that product is forwarded
        // to the listener unchanged.
        addToCartRenderer.render(recoBtnText, product, faThemeFactory) { recoProduct -> onAddToCartClicked(recoProduct) }

        // Render sponsored text (only if not in sponsored widget mode)
        if (!sponsoredWidget) {
            sponsoredRenderer.renderSponsoredText(product)
        } else {
            sponsoredRenderer.hideSponsoredText()
        }
    }
}
