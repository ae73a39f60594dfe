/*
 * Binds a vendor product section on the home screen and tracks clicks on its products. Each bind
 * stores the component, sets this holder's analytics section key on it, and gives the binding a
 * new VendorProductListState. It also gives the recycler view a new vertical adapter whose payload
 * is this holder. openVendorProduct reads the stored component, so it must run after a bind or the
 * lateinit access throws.
 */
package app.dashboard.viewmodel

import androidx.recyclerview.widget.LinearLayoutManager
import app.banner.BannerTracker
import app.dashboard.Marker
import app.dashboard.items.HomeVendorProductListComponent
import app.databinding.SectionHeaderBinding
import app.ui.base.HomeViewHolder
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.home.model.HomeItemModel
import filter.adapter.MultiViewAdapter
import home.adapter.VendorProductsClickListener

class VendorProductListViewHolder(
    private val homeVendorProductListBinding: SectionHeaderBinding,
    private val homeClickListener: Marker,
    private val sellerName: String,
    private val analyticsKeySection: String
) : HomeViewHolder(homeVendorProductListBinding.root), VendorProductsClickListener {
    lateinit var homeVendorProductListComponent: HomeVendorProductListComponent

    override fun onViewTypeBind(viewType: Int, model: HomeItemModel) {
        homeVendorProductListComponent = model as HomeVendorProductListComponent
        homeVendorProductListComponent.analyticsKeySection = analyticsKeySection
        val section = VendorProductListState(homeVendorProductListComponent)
        homeVendorProductListBinding.setSection(section)

        homeVendorProductListBinding.recyclerView.apply {
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            val adapter = MultiViewAdapter(4)
            adapter.payload = this@VendorProductListViewHolder
            this.layoutManager = layoutManager
            hasFixedSize()
            this.adapter = adapter
        }

        homeVendorProductListBinding.executePendingBindings()
    }

    fun openVendorProduct(
        url: String,
        title: String?,
        thumbnail: String?,
        image: String?,
        vendorItem: String,
        imageName: String
    ) {
        // Tracking only happens when the title or the url has visible text. For example, a null
        // title with a blank url records nothing.
        if (!title.isNullOrBlank() || url.isNotBlank()) {
            // A qualifying click records both a banner click and an item click. The second call
            // throws unless homeClickListener is a DashBoardActivity.
            BannerTracker.trackBannerClick(
                homeClickListener,
                url,
                banner_name = image,
                title = title,
                linkType = null
            )
            (homeClickListener as DashBoardActivity).trackItemClick(
                vendorItem,
                homeVendorProductListComponent.sectionName,
                sellerName,
                imageName,
                homeVendorProductListComponent.analyticsKeySection ?: ""
            )
        }
    }

    companion object {
        const val defaultViewType = 0
    }
}
