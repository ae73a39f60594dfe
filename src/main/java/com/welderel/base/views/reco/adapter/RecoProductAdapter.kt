/*
 * Adapts a list of recommended products for a RecyclerView, either as a grid that shows every item
 * at once or as a carousel that reveals items in pages. The item count, the rendered count and the
 * layout flag are all set when the adapter is built. The host calls requestAppendIfNeeded as the
 * list scrolls, and that call posts runAppendIfNeeded, which raises renderedCount and reports the
 * inserted range. Layout sizes and field visibility are set once per inflated view in
 * onCreateViewHolder, and RecoViewHolder fills in the product data on each bind.
 */
package com.welderel.base.views.reco.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.theme.StoreThemeResolver
import com.welderel.base.databinding.ItemRecommendationCarouselBinding
import com.welderel.base.imageLoader.ImageLoader
import com.welderel.base.recommendation.GridViewConfig
import com.welderel.base.recommendation.RecommendedProductView
import com.welderel.base.views.reco.RecoClickListener
import com.welderel.base.views.reco.viewholder.DefaultRecoViewHolderComponentsFactory
import com.welderel.base.views.reco.viewholder.RecoViewHolder
import com.welderel.base.views.reco.viewholder.RecoViewHolderComponentsFactory
import kotlin.math.min

class RecoProductAdapter(
    private val recommendedProducts: List<RecommendedProductView>?,
    private val layoutType: String?,
    private val recoGridViewConfig: GridViewConfig?,
    private val sponsoredWidget: Boolean,
    private val recoBtnText: String,
    private val imageLoader: ImageLoader?,
    private val faThemeFactory: StoreThemeResolver?,
    private val imgUrl: String,
    private val showUniqueOpportunityIcon: Boolean,
    private val recoClickListener: RecoClickListener,
    private var onItemViewedListener: ((String) -> Unit)? = null,
    private val componentsFactory: RecoViewHolderComponentsFactory = DefaultRecoViewHolderComponentsFactory(),
) : RecyclerView.Adapter<RecoViewHolder>() {
    private val totalCount = recommendedProducts?.size ?: 0
    /**
     * The value is trimmed and lowercased before the comparison, so " PDP_List " also selects the
     * grid, while a null layoutType selects the carousel.
     */
    private val isGridLayout = layoutType?.trim()?.lowercase() == "pdp_list"

    private val pageSize = if (isGridLayout) {
        PAGE_SIZE_GRID // PDP Grid: 8 items
    } else {
        PAGE_SIZE_CAROUSEL // Carousel: 18 items
    }

    /**
     * The grid renders all items at once. The carousel starts with one page: with 30 products it
     * renders 18 items first.
     */
    private var renderedCount = if (isGridLayout) {
        totalCount
    } else {
        min(pageSize, totalCount)
    }

    init {
        // Stable ids come from getItemId, so RecyclerView can keep track of items when a page is
        // appended.
        setHasStableIds(true)
    }

    companion object {
        private const val PAGE_SIZE_GRID = 8
        private const val PAGE_SIZE_CAROUSEL = 18
        private const val PREFETCH_THRESHOLD = 4
        private const val VIEW_TYPE_CAROUSEL = 0
        private const val VIEW_TYPE_GRID = 1
        private const val IMAGE_HEIGHT_HARD = 200f
        private const val IMAGE_HEIGHT_SOFT = 250f

        /**
         * Reads renderedCount when the posted task runs, not when it was requested. Example: with
         * 18 rendered and 30 in total, the count becomes 30 and 12 items are reported as inserted
         * starting at position 18. When everything is already rendered, including in grid mode,
         * nothing happens.
         */
        private fun runAppendIfNeeded(adapter: RecoProductAdapter) {
            val currentRendered = adapter.renderedCount
            val target = adapter.totalCount
            if (currentRendered >= target) return

            val nextCount = min(currentRendered + adapter.pageSize, target)
            adapter.renderedCount = nextCount

            if (nextCount > currentRendered) {
                adapter.notifyItemRangeInserted(currentRendered, nextCount - currentRendered)
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // Products whose offeringId values share a hashCode get the same id. Positions with no
        // product, or with no offeringId, use the position itself as the id.
        val offeringId = recommendedProducts?.getOrNull(position)?.offeringId
        return offeringId?.hashCode()?.toLong() ?: position.toLong()
    }

    /**
     * Reports only the revealed items, not the full size of the list.
     */
    override fun getItemCount(): Int = renderedCount

    override fun getItemViewType(position: Int): Int {
        return if (isGridLayout) VIEW_TYPE_GRID else VIEW_TYPE_CAROUSEL
    }

    /**
     * The append starts once the last visible position reaches four before the end of what is
     * rendered: with 18 rendered, position 14 or later triggers it. A null recyclerView means no
     * append happens.
     */
    fun requestAppendIfNeeded(lastVisiblePosition: Int, recyclerView: RecyclerView?) {
        val thresholdIndex = renderedCount - PREFETCH_THRESHOLD
        if (renderedCount >= totalCount || lastVisiblePosition < thresholdIndex) return

        val rv = recyclerView ?: return
        // Posting runs the append after the current scroll or layout pass, not in the middle of
        // it.
        rv.post {
            runAppendIfNeeded(this)
        }
    }

    /**
     * Visibility and sizing are applied here, once per inflated view, because the config is shared
     * by all items and does not change between binds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecoViewHolder {
        val binding = ItemRecommendationCarouselBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        // Configurar según el tipo de vista
        when (viewType) {
            VIEW_TYPE_GRID -> {
                configureGridLayoutParams(binding)
                configureImageHeight(binding, recoGridViewConfig)
                configureInitialVisibility(binding, recoGridViewConfig)
            }
            VIEW_TYPE_CAROUSEL -> {
                configureImageHeight(binding, recoGridViewConfig)
                configureInitialVisibility(binding, recoGridViewConfig)
            }
        }

        return RecoViewHolder(
            binding,
            layoutType,
            recoGridViewConfig,
            sponsoredWidget,
            recoBtnText,
            imageLoader,
            faThemeFactory,
            imgUrl,
            showUniqueOpportunityIcon,
            recoClickListener,
            componentsFactory
        )
    }

    override fun onBindViewHolder(viewHolder: RecoViewHolder, position: Int) {
        val product = recommendedProducts?.getOrNull(position)
        viewHolder.onBind(product, position)
        // Fires on every bind, so an item that is recycled and bound again is reported again.
        onItemViewedListener?.invoke(product?.offeringId ?: "")
    }

    private fun configureInitialVisibility(
        binding: ItemRecommendationCarouselBinding,
        viewConfig: GridViewConfig?
    ) {
        // Only the card's text and price views are handled here. The banner image is sized in
        // configureImageHeight.
        val fields = viewConfig?.visibleFields
        // Without a field configuration, the default fields are shown
        if (fields == null) {
            binding.brandText.visibility = View.VISIBLE
            binding.productName.visibility = View.VISIBLE
            binding.priceView.visibility = View.VISIBLE
            binding.tvDiscountBadge.visibility = View.VISIBLE
            return
        }
        //Incase no fields are found, we hide whole card
        if (fields.isEmpty()) {
            binding.brandText.visibility = View.GONE
            binding.productName.visibility = View.GONE
            binding.ratingBar.visibility = View.GONE
            binding.totalRatingCountText.visibility = View.GONE
            binding.totalReviewCountText.visibility = View.GONE
            binding.sellerNameIconLayout.visibility = View.GONE
            binding.priceView.visibility = View.GONE
            binding.tvDiscountBadge.visibility = View.GONE
            binding.installmentsWithoutInterestLayout.visibility = View.GONE
        } else {
            // Only four views are switched on or off from the list. Ratings and the discount badge
            // keep their inflated visibility here.
            binding.apply {
                brandText.visibility = if (fields.contains("brand")) View.VISIBLE else View.GONE
                productName.visibility = if (fields.contains("productName")) View.VISIBLE else View.GONE
                sellerNameIconLayout.visibility = if (fields.contains("soldBy")) View.VISIBLE else View.GONE
                priceView.visibility = if (fields.contains("price")) View.VISIBLE else View.GONE

                // The installments row is only ever hidden here, never made visible.
                if (!fields.contains("interestFreeInstallments")) {
                    installmentsWithoutInterestLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Stretches the card to the full cell width and removes its compat padding and corner radius,
     * so the grid cells sit flush.
     */
    private fun configureGridLayoutParams(binding: ItemRecommendationCarouselBinding) {
        binding.apply {
            recoConstraint.layoutParams?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            recoCardView.apply {
                layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                useCompatPadding = false
                radius = 0f
            }
        }
    }

    private fun configureImageHeight(
        binding: ItemRecommendationCarouselBinding,
        viewConfig: GridViewConfig?
    ) {
        viewConfig?.componentStyle?.let { style ->
            binding.bannerImg.layoutParams.apply {
                // The order of checks matters: "hard" must match exactly, ignoring case, while
                // "generic" and "soft" are case-sensitive substrings. A style containing both
                // "generic" and "soft" gets 200dp.
                height = when {
                    // Handle different style cases
                    style.equals("hard", ignoreCase = true) || style.contains("generic") ->
                        convertDpToPx(binding, IMAGE_HEIGHT_HARD)
                    style.contains("soft") ->
                        convertDpToPx(binding, IMAGE_HEIGHT_SOFT)

                    else -> height // Mantener altura por defecto
                }
            }.also { binding.bannerImg.layoutParams = it }
        }
    }

    /**
     * Converts using the screen density: 200dp at density 2.0 becomes 400px. toInt truncates any
     * fractional pixel.
     */
    private fun convertDpToPx(binding: ItemRecommendationCarouselBinding, dp: Float): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            binding.root.resources.displayMetrics,
        ).toInt()
}
