package app.productcarousel

import app.config.ConfigRepository
import app.databinding.ProductCarousalBinding
import app.home.SlotHolder
import app.ui.base.HomeViewHolder
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.search.productlist.groupedplpfragment.PageName
import com.solvelia.ui.home.model.HomeItemModel
import homecomponents.ProductCarousalComponent
import remoteconfig.RemoteConfigManager

/**
 * Home row of one product carousel. The carousel view gets the host's helpers once, when the
 * holder is made, and is handed to the host so that it follows the host's lifecycle; each bind
 * puts the row's component into the holder's one CarousalViewModel.
 */
class ProductCarousalViewHolder(
    val binding: ProductCarousalBinding,
    iPrefrenceHelper: IPrefrenceHelper,
    actionCallback: ProductActionCallback?,
    solveliaConfiguration: ConfigRepository,
    solveliaRemoteConfig: RemoteConfigManager,
    hostPage: PageName,
    parentCollector: SlotHolder?
) : HomeViewHolder(binding.root) {

    private val carousalViewModel = CarousalViewModel()

    init {
        binding.carousalView?.let { carousalView ->
            carousalView.iPrefrenceHelper = iPrefrenceHelper
            carousalView.configRepository = solveliaConfiguration
            carousalView.solveliaRemoteConfig = solveliaRemoteConfig
            carousalView.hostPage = hostPage
            carousalView.productActionCallback = actionCallback
            carousalView.slotHolder = parentCollector
            actionCallback?.addCarousel(carousalView)
        }
        binding.setViewModel(carousalViewModel)
    }

    override fun onViewTypeBind(position: Int, item: HomeItemModel) {
        carousalViewModel.setComponent(item as ProductCarousalComponent)
        // The view model's fields are read only in executeBindings, so rebind now.
        binding.invalidateAll()
        binding.executePendingBindings()
    }
}
