/*
 * Binds a vendor's item row as a horizontal list and reports taps on its items. onViewTypeBind
 * stores the component, hands a VendorItemsData to the binding and gives the list a
 * MultiViewAdapter whose payload is this holder, so item taps come back through onItemSelected.
 * onItemSelected reads the stored component, so a bind must happen first.
 */
package app.dashboard.viewmodel

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.banner.BannerTracker
import app.dashboard.Marker
import app.databinding.ListItemsBindingBase
import app.dashboard.items.VendorItemsComponent
import app.home.ItemCallback
import app.ui.base.HomeViewHolder
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.home.model.HomeItemModel
import filter.adapter.MultiViewAdapter

class VendorItemsViewHolder(
    private val binding: ListItemsBindingBase,
    private val clickListener: Marker,
    private val sellerName: String
) : HomeViewHolder(binding.root), ItemCallback {
    /**
     * lateinit, so reading it before the first bind throws.
     */
    private lateinit var homeVendorComponent: VendorItemsComponent

    override fun onItemSelected(
        url: String,
        title: String?,
        imageUrl: String,
        subtitle: String?,
        vendorName: String,
        vendorItem: String,
        vendorBrand: String,
    ) {
        // Taps with a blank url and a null or blank title are ignored; any other tap is tracked
        // both as a banner click and as an item click.
        if (!title.isNullOrBlank() || url.isNotBlank()) {
            clickListener.let {
                BannerTracker.trackBannerClick(
                    it,
                    url,
                    banner_name = title,
                    linkType = null,
                    promotion_category = subtitle
                )
            }
            // Seller id of the last bound component, paired with the sellerName given to the
            // constructor.
            val sellerId = homeVendorComponent.sellerId
            (clickListener as DashBoardActivity).trackItemClick(
                vendorName, sellerId, sellerName, "", ""
            )
        }
    }

    override fun onViewTypeBind(position: Int, data: HomeItemModel) {
        val vendorData = data as VendorItemsComponent
        homeVendorComponent = vendorData
        binding.apply {
            val adapterData =
                VendorItemsData(homeVendorComponent)
            setAdapter(adapterData)
        }
        val recyclerView: RecyclerView = binding.mRecyclerView
        recyclerView.layoutManager =
            LinearLayoutManager(
                recyclerView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

        // A new adapter is built on every bind, so a recycled row never keeps the previous
        // vendor's list.
        val adapter = MultiViewAdapter(3)
        adapter.payload = this
        recyclerView.hasFixedSize()
        recyclerView.adapter = adapter
        this@VendorItemsViewHolder.binding.executePendingBindings()
    }
}
