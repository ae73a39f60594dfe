/*
 * Decides from the stored zone lists whether a carousel item loads products. The solveliaYa zones
 * always count, and the standard zones count only when the remote-config flag is on. With no zones
 * at all, the item stops loading and its carousel reloads on the main dispatcher. Otherwise, the
 * repository's product flow is collected into CarouselProductsCollector.
 */
package app.home

import app.dashboard.items.CarouselItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import zones.ZoneManager

/** Checks the delivery zones and loads the products of a carousel item. */
class ProductZoneCollector(
    val viewModel: HomeViewModel2,
    val item: CarouselItem,
) {
    suspend operator fun invoke() {
        val zoneManager = viewModel.zoneManager
        val prefs = zoneManager.prefs
        val solveliaYaZones = ZoneManager.parseZones(prefs.solveliaYaZones)
        val standardZones = ZoneManager.parseZones(prefs.standardZones)
        val isSolveliaAvailable = zoneManager.featureConfig.remoteConfig.isEnabled()
        // Example: two solveliaYa zones and three standard zones give five zones with the flag on
        // and two with it off.
        val allZones = if (isSolveliaAvailable) solveliaYaZones + standardZones else solveliaYaZones
        if (allZones.isEmpty()) {
            item.isLoading.postValue(false)
            // postValue only queues the change, so the loading flag may update after the reload
            // has started.
            withContext(Dispatchers.Main) {
                CategoryReloadRetryAction(viewModel, item)()
            }
        } else {
            // The item's page size and search params are passed in, and the collection below
            // suspends until the flow ends.
            val productFlow = viewModel.carouselRepository.getCarouselProducts(
                item,
                viewModel.variantProcessor,
                item.carouselId,
                isLoading = true,
                errorMessage = null,
                searchData = item.pageSize,
                onProductGet = null,
                extraSearchParams = item.searchParams,
            )
            productFlow.collect(CarouselProductsCollector(item, viewModel))
        }
    }
}
