package corner.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.items.CalneFenViewModel
import app.databinding.ShimmerListBinding
import app.ui.base.HomeViewHolder
import com.solvelia.ui.home.model.HomeItemModel
import home.navigation.LoadMoreNavigator
import remoteconfig.RemoteConfigManager

/**
 * The home row of the buy-it-again component (HomeItemModel.Type.BUY_IT_AGAIN): the shimmer stands
 * while the component has no products yet, then its cards show in a horizontal carousel that
 * reports what the user sees back to the component. HomeAdapter sets [calneFenComponent] first.
 */
class CalneFenViewHolder(
    val binding: ShimmerListBinding,
    val loadMoreNavigator: LoadMoreNavigator?,
    val solveliaRemoteConfig: RemoteConfigManager
) : HomeViewHolder(binding.root) {

    lateinit var calneFenComponent: CalneFenViewModel

    override fun onViewTypeBind(position: Int, item: HomeItemModel) {
        val adapter = CornerVisibilityHolder(calneFenComponent, solveliaRemoteConfig)
        adapter.setItems(calneFenComponent.productList)
        binding.cardList.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        binding.cardList.adapter = adapter
        val loading = calneFenComponent.productList.isEmpty()
        binding.cardLoadingPlaceholder.visibility = if (loading) View.VISIBLE else View.GONE
        binding.cardList.visibility = if (loading) View.GONE else View.VISIBLE
    }
}
