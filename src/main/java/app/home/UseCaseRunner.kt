package app.home

import analytics2.AnalyticsLogger
import analytics2.AnalyticsTracker
import app.analytics4.BiaAnalyticsLogger
import app.config.ConfigRepository
import app.database.HomeDataStore
import app.favorites.ResultDispatcher
import app.favorites2.FavoritesViewModel
import app.injection.HomeContentFilter
import app.utils.AppUtils
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2
import com.solvelia.database.local.model.SellerHomeContent
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.home.model.HomeItemModel
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessorImpl
import io.reactivex.functions.BiFunction
import remoteconfig.RemoteConfigManager

/**
 * The seller home's view-state converter (AppModule.provideHomeSellerViewStateConverter), zipped
 * with the home's view model in HomeViewModel.loadEntries: the loaded seller content is stored in
 * the home database and each content entry becomes its home row (ResultDispatcher 11, the content
 * mapper of the home rows, over the entries of the configured component types), as the vendor
 * home's HomeContentFilter does. Content without entries is a server error.
 */
class UseCaseRunner(
    val dbHelper: HomeDataStore,
    val solveliaConfiguration: ConfigRepository,
    val solveliaRemoteConfig: RemoteConfigManager,
    val preferenceHelper: IPrefrenceHelper,
    val productVariantProcessor: ProductVariantProcessorImpl,
    val cartViewModelV2: CartViewModelV2,
    val favoritesViewModel: FavoritesViewModel,
    val calneFenAnalyticsManager: BiaAnalyticsLogger,
    val tagsAnalyticsManager: AnalyticsTracker,
    val solveliaUtils: AppUtils,
    val appAnalyticsManager: AnalyticsLogger,
) : BiFunction<Any, Any, Any> {

    override fun apply(sellerHomeContent: Any, viewModel: Any): Any {
        val content = sellerHomeContent as SellerHomeContent
        val entries = content.homecont
        if (entries.isNullOrEmpty()) return ErrorState("", ErrorType.SERVER, null, null, null, null)
        val items = ArrayList<HomeItemModel>()
        // The content mapper reads the entries of the configured component types from the filter.
        val componentTypes = solveliaRemoteConfig.getPromotionTypeConfig()?.componentType
        val filter = HomeContentFilter().also { f -> f.downloaders = entries.filter { componentTypes?.contains(it.contentType) == true } }
        val toRow = ResultDispatcher(11, filter, items)
        entries.forEach { toRow(it) }
        dbHelper.insertSellerHomeContent(content)
        return IdleState(items)
    }
}
