/*
 * Shows a horizontal product list. The holder owns one ProductListAdapter created from the remote
 * config and 0. Each bind hands that adapter the holder's items counter, sets a horizontal
 * LinearLayoutManager, and attaches the same adapter instance again.
 */
package app.dashboard.viewmodel

import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.items.DeliveryRecyclerViewModel
import app.favorites.ProductListAdapter
import remoteconfig.RemoteConfigManager
import app.ui.base.HomeViewHolder
import app.databinding.CategoryListBinding4
import com.solvelia.ui.home.model.HomeItemModel

class FavoriteLandingViewHolder( private val favoriteLandingBinding: CategoryListBinding4, solveliaRemoteConfig: RemoteConfigManager) : HomeViewHolder(favoriteLandingBinding.root) {
    /**
     * Observable count shared with the adapter by reference; it starts at 0, and no code in this
     * class changes it.
     */
    var items = ObservableInt(0)
    private val adapter = ProductListAdapter(solveliaRemoteConfig, 0)
    override fun onViewTypeBind(viewType: Int, model: HomeItemModel) {
        model as DeliveryRecyclerViewModel
        favoriteLandingBinding.recyclerView.apply {
            this@FavoriteLandingViewHolder.adapter.items = items
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = this@FavoriteLandingViewHolder.adapter
        }
        favoriteLandingBinding.executePendingBindings()
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
