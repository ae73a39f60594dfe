package app.home

import analytics2.AnalyticsLogger
import analytics2.AnalyticsTracker
import app.analytics4.BiaAnalyticsLogger
import app.config.ConfigRepository
import app.database.HomeDataStore
import app.favorites2.FavoritesViewModel
import app.utils.AppUtils
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessorImpl
import remoteconfig.RemoteConfigManager

/**
 * The seller home's view-state converter (AppModule.provideHomeSellerViewStateConverter): what it
 * reads to turn seller home content into rows (cached content, config and remote config, the
 * user's preferences, variants, cart and favourites state) and the analytics it reports through.
 * The seller home repository holds it as its mainComponent.
 */
class UseCaseRunner(
    @JvmField val dbHelper: HomeDataStore,
    @JvmField val solveliaConfiguration: ConfigRepository,
    @JvmField val solveliaRemoteConfig: RemoteConfigManager,
    @JvmField val preferenceHelper: IPrefrenceHelper,
    @JvmField val productVariantProcessor: ProductVariantProcessorImpl,
    @JvmField val cartViewModelV2: CartViewModelV2,
    @JvmField val favoritesViewModel: FavoritesViewModel,
    @JvmField val calneFenAnalyticsManager: BiaAnalyticsLogger,
    @JvmField val tagsAnalyticsManager: AnalyticsTracker,
    @JvmField val solveliaUtils: AppUtils,
    @JvmField val appAnalyticsManager: AnalyticsLogger
)
