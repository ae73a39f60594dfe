/*
 * Injects a ProductListFragment from AppComponent and ActivityModule. productListViewModel
 * assembles the listing chain from the inside out: an API service built over component's Retrofit
 * builder, a fetcher, view-state and grouped-list converters, a repository, and finally the use
 * case, which is returned as a PlpViewModel. Nothing is cached, so each call builds the whole
 * chain again, and inject calls it twice. Here customerViewModel comes from
 * createAddressMapRepository.
 */
package app.injection3

import app.di.AppModule
import dagger.android.AndroidInjector
import app.listing.PlpViewModel
import app.listing.ProductListFragment
import productlist2.ActivityModule
import productlist2.ProductListApiServiceProvider
import com.solvelia.ui.productdescription.ShippingOptionConverter
import viewmodel.ViewModelProviderFactory

class ProductListFragmentInjector2(
    val component: AppComponent,
    val module: ActivityModule
) : AndroidInjector<Any?> {

    /**
     * createFirebaseRemoteConfigRepository is called five times while building one view model;
     * whether those calls return one object depends on that method.
     */
    fun productListViewModel(): PlpViewModel = AppModule.provideProductListUseCase(
        module,
        component.application,
        component.preferenceHelperProvider.get(),
        AppModule.provideProductListRepositoryAlt(
            module,
            AppModule.provideProductListApiFetcherAlt(
                module,
                ProductListApiServiceProvider.provideProductListApiService(
                    module,
                    component.retrofitBuilder()
                ),
                component.appDataRepositoryProvider.get(),
                component.configRepositoryProvider.get(),
                component.createFirebaseRemoteConfigRepository(),
                component.solveliaBffConverterProvider.get()
            ),
            AppModule.provideProductListViewStateConverterAlt(
                module,
                component.createFirebaseRemoteConfigRepository(),
                ShippingOptionConverter()
            ),
            AppModule.provideGroupedListConverterAlt(
                module,
                component.createFirebaseRemoteConfigRepository()
            ),
            component.createFirebaseRemoteConfigRepository()
        ),
        component.provideProductVariantProcessor(),
        component.analyticsLoggerProvider.get(),
        component.createFirebaseRemoteConfigRepository()
    )

    override fun inject(i: Any?) {
        // Throws if i is null or is not a ProductListFragment, before any field is set.
        val productListFragment = i as ProductListFragment
        productListFragment.viewModelFactory = component.mainViewModelFactoryProvider.get()
        productListFragment.appAnalyticsManager = component.analyticsLoggerProvider.get()
        productListFragment.tagsAnalyticsManager = component.analyticsTrackerProvider.get()
        productListFragment.eventTracker = component.ciamAuthProvider.get()
        productListFragment.solveliaConfiguration = component.configRepositoryProvider.get()
        // Builds a complete new chain, including a new API service request, for this one field.
        productListFragment.productListFragViewModel = productListViewModel()
        // productListAdapter is filled from provideProductListLocalSource, so the field name does
        // not describe its source.
        productListFragment.productListAdapter =
            AppModule.provideProductListLocalSource(
                module,
                component.preferenceHelperProvider.get(),
                component.configRepositoryProvider.get(),
                component.createFirebaseRemoteConfigRepository()
            )
        // The factory is built but not stored on the fragment.
        ViewModelProviderFactory(productListViewModel())
        productListFragment.searchHelper = component.createFavoritesViewModel()
        // ProductListMenuInjector differs here: it takes this field from a DashBoardComponent's
        // addressPresenter.
        productListFragment.customerViewModel = component.createAddressMapRepository()
        productListFragment.addressListViewModel = component.createAddressListViewModel()
        productListFragment.solveliaRemoteConfig = component.createFirebaseRemoteConfigRepository()
        productListFragment.iPrefrenceHelper = component.preferenceHelperProvider.get()
        productListFragment.solveliaUtils = component.solveliaBffConverterProvider.get()
        // sessionHelper is filled from createDalbeLixAnalyticsHelper, so this is the last
        // dependency the fragment receives.
        productListFragment.sessionHelper = component.createDalbeLixAnalyticsHelper()
    }
}
