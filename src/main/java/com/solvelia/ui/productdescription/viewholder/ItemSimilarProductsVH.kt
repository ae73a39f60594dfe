/*
 * Binds a product-page row showing a horizontal carousel of similar products, its title read from
 * the remote config's similar-products value. A bind sets margins, attaches one adapter reused
 * across rebinds, and observes the model's loading flag and item list without a lifecycle owner.
 * The flag toggles the shimmer against the title and list, and each list refills the adapter.
 */
package com.solvelia.ui.productdescription.viewholder

import android.util.DisplayMetrics
import android.view.View
import androidx.lifecycle.Observer
import app.address.util.applyMargins
import app.databinding.ItemProductCarousalBinding
import remoteconfig.RemoteConfigManager
import com.solvelia.ui.productdescription.RecyclerItemDecoration
import com.solvelia.ui.productdescription.adapter.BaseViewHolderPDP
import com.solvelia.ui.productdescription.adapter.ItemModel
import com.solvelia.ui.productdescription.model.PdpSimilarProductsModel
import corner.ui.CornerVisibilityHolder
import corner.ui.ItemVisibilityListener

class ItemSimilarProductsVH(private val binding: ItemProductCarousalBinding,
                            private val solveliaRemoteConfig: RemoteConfigManager,
                            private val itemVisibleListener: ItemVisibilityListener?)
    :BaseViewHolderPDP(binding.root){

    /**
     * Created lazily on first access and reused for every later bind of this holder.
     */
    private val adapter by lazy {
        CornerVisibilityHolder(itemVisibleListener,solveliaRemoteConfig)
    }
    /** Drops the observers of the last bind, so a rebind does not leave them on the model. */
    private var removeObservers: () -> Unit = {}

    override fun onViewTypeBind(position: Int, model: ItemModel) {
        val data = model as PdpSimilarProductsModel
        // Margins are given in dp and converted to pixels with the horizontal density
        binding.root.applyMargins(bottomMarginPx = Math.round(17 * (binding.root.context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)))
        // At an xdpi of 240 the factor is 240 / 160 = 1.5, so 20 dp rounds to 30 px and the 17 dp
        // bottom margin rounds to 26 px.
        binding.tvCarousalTitle.applyMargins(leftMarginPx = Math.round(20 * (binding.root.context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)))
        binding.btnViewMore.visibility = View.GONE
        binding.tvCarousalTitle.text  = solveliaRemoteConfig.pdpSimilarProducts.value.title
        // Adding a decoration on every bind would pile up spacing, so it is added only once.
        if (binding.rvProductCarousal.itemDecorationCount == 0) {
            binding.rvProductCarousal.addItemDecoration(RecyclerItemDecoration(left = 5, right = 5))
        }
        binding.rvProductCarousal.adapter = adapter
        // Unhooks the previous bind's observers first; on the first bind this does nothing.
        removeObservers()
        // observeForever needs no lifecycle owner, so these observers stay active after the bind
        // returns, until the holder is bound again.
        val showLoadingObserver = Observer<Boolean> {
            // While loading, only the shimmer shows; otherwise the title and carousel replace it.
            if (it) {
                binding.slLoadingShimmer.visibility = View.VISIBLE
                binding.tvCarousalTitle.visibility = View.GONE
                binding.rvProductCarousal.visibility = View.GONE
            } else {
                binding.slLoadingShimmer.visibility = View.GONE
                binding.tvCarousalTitle.visibility = View.VISIBLE
                binding.rvProductCarousal.visibility = View.VISIBLE
            }
        }
        val productItemsObserver = Observer<List<Any>> {
            // When updateList is set, that emission notifies a range change from 0 and clears the
            // flag; any other emission refreshes everything.
            if (data.updateList){
                adapter.setItems(it)
                adapter.notifyItemRangeChanged(0,it.size)
                data.updateList = false
            } else{
                adapter.setItems(it)
                adapter.notifyDataSetChanged()
            }
        }
        data.showLoading.observeForever(showLoadingObserver)
        data.productItems.observeForever(productItemsObserver)
        // Remembers this model and these observers so the next bind removes them.
        removeObservers = {
            data.showLoading.removeObserver(showLoadingObserver)
            data.productItems.removeObserver(productItemsObserver)
        }
    }

    override fun onBind(position: Int) {

    }

}
