/*
 * Binds a brand-categories section laid out as a two-column grid and reports taps on its entries
 * as banner clicks. Each bind wraps the model in a new BrandCategoriesBindingState, hands it to
 * the binding, and keeps the title and image URL for click tracking. The grid adapter receives
 * this holder as its payload, so item selections come back through onItemSelected.
 */
package app.dashboard.viewmodel

import androidx.recyclerview.widget.GridLayoutManager
import app.banner.BannerTracker
import app.dashboard.Marker
import app.dashboard.items.BrandCategoriesX2Component
import app.home.ItemCallback
import app.ui.base.HomeViewHolder
import app.databinding.CategoriesBinding6
import com.solvelia.ui.home.model.HomeItemModel
import filter.adapter.MultiViewAdapter

class ImageBrandCategoriesViewHolder(private val imageBrandCategoriesBinding: CategoriesBinding6, private val homeClickListener: Marker) : HomeViewHolder(imageBrandCategoriesBinding.root), ItemCallback {
    override fun onViewTypeBind(viewType: Int, model: HomeItemModel) {
        model as BrandCategoriesX2Component
        val state = BrandCategoriesBindingState(model)
        imageBrandCategoriesBinding.setViewModel(state)
        this.brandImageUrl = state.brandImageState.get()
        this.brandTitle = model.title
        val itemAdapter =
                MultiViewAdapter(2).apply { payload = this@ImageBrandCategoriesViewHolder }
        imageBrandCategoriesBinding.recyclerView.apply {
            // Two spans, with the orientation taken from VERTICAL_SCROLL's value and no reverse
            // layout.
            setLayoutManager(GridLayoutManager(
                    context,
                    2,
                    HomeItemModel.CategoryScrollDirection.VERTICAL_SCROLL.value,
                    false
            ))
            hasFixedSize()
            adapter = itemAdapter
        }
    }

    override fun onItemSelected(
            url: String,
            itemName: String?,
            imageUrl: String,
            navigation: String?,
            vendorName: String,
            vendorItem: String,
            vendorBrand: String
    ) {
        // A tap is skipped only when the url is blank and the item name is null or blank; either
        // one being present is enough to send the tracking event.
        if (url.isBlank() && itemName.isNullOrBlank()) {
            return
        }
        // Uses the navigation value as both the promotion name and the link type, and the title
        // saved by the last bind.
        BannerTracker.trackBannerClick(
                activity = homeClickListener,
                url = url,
                promotion_name = navigation,
                banner_name = itemName,
                title = brandTitle,
                linkType = navigation,
                promotion_category = "exploreBrandCategoriesX2"
        )

    }

    var brandTitle: String = ""
    var brandImageUrl: String? = ""

    companion object {
        const val VIEW_TYPE = 0
    }
}
