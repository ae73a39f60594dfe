/*
 * Fills an OrderListFragment's fields from an AppComponent and a DashBoardComponent. inject casts
 * its argument and builds a chain from SellerApiService to SellerDataSource to
 * SellerDetailRepository. It combines that repository with a config repository and a remote config
 * into a new SellerOrderViewModel, stored as orderListViewModel. The remaining fields come
 * straight from component providers, and every call builds a new chain.
 */
package app.injection3

import androidx.lifecycle.ViewModelProvider

import analytics2.AnalyticsLogger
import analytics2.AnalyticsTracker
import app.callbacks4.OrderListFragment
import app.config.ConfigRepository
import app.data.repository.DataManager
import app.network.SellerApiServiceProvider
import app.profile2.DispatchingHandler
import remoteconfig.RemoteConfigManager
import app.seller.SellerDataSource
import app.seller.SellerDetailRepository
import app.callbacks4.SellerOrderViewModel

import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.seller.SellerApiService

class SellerMembersInjector(
    val component: AppComponent,
    val sellerModule: DashBoardComponent,
    sellerOrderViewModel: DispatchingHandler
) : dagger.android.AndroidInjector<Any?> {

    /**
     * The cast throws for null or for any argument that is not an OrderListFragment. The resulting
     * smart cast lets the following lines assign the fragment's fields directly.
     */
    override fun inject(activityInstance: Any?) {
        (activityInstance as OrderListFragment).viewModelFactory = this.component.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory
        activityInstance.orderViewModel = this.component.createSessionRepository()

        // Same seller chain as in OrderDetailInjector: the service is built from
        // component.featureFlagModule and a fresh Retrofit builder, then the data source and the
        // repository wrap it.
        var featureFlagService: SellerApiService = SellerApiServiceProvider.createSellerApiService(
            component.featureFlagModule,
            component.retrofitBuilder()
        )
        var sellerDataSource: SellerDataSource = SellerDataSource(featureFlagService)
        var sellerDetailRepository: SellerDetailRepository = SellerDetailRepository(sellerDataSource, component.createFirebaseRemoteConfigRepository())
        // This cast is non-null, so a null config throws here. The nullable cast for the
        // solveliaConfiguration field below lets null through. configProvider is asked twice, once
        // for the view model and once for that field.
        val solveliaConfiguration: ConfigRepository = this.component.configRepositoryProvider.get() as ConfigRepository
        val firebaseRemoteConfigRepository : RemoteConfigManager = this.component.createFirebaseRemoteConfigRepository()

        activityInstance.orderListViewModel = SellerOrderViewModel(sellerDetailRepository, solveliaConfiguration,
            firebaseRemoteConfigRepository)

        // Remote config is requested again for this field. It is the same object as the one held
        // by the view model only if component returns a shared instance.
        activityInstance.solveliaRemoteConfig = (this.component.createFirebaseRemoteConfigRepository())
        activityInstance.appAnalyticsManager = (this.component.analyticsLoggerProvider.get() as AnalyticsLogger)
        activityInstance.preferencesHelper = (this.component.preferenceHelperProvider.get() as IPrefrenceHelper)
        // The provided value is fetched but not used.
        this.component.dataManagerProvider.get() as DataManager?
        this.component.createCartViewModel()
        this.sellerModule.addressPresenter()
        activityInstance.solveliaConfiguration = (this.component.configRepositoryProvider.get() as ConfigRepository)
        activityInstance.tagsAnalyticsManager = (this.component.analyticsTrackerProvider.get() as AnalyticsTracker)
    }
}
