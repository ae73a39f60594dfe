/*
 * Sets the injectable fields of a ProductListFragment, taking app-wide objects from component and
 * listing-specific providers from module. productListViewModel nests the API service, fetcher,
 * converters and repository into a use case. inject stores one such view model and builds a second
 * only to pass it to a factory that is then discarded. The body matches
 * ProductListFragmentInjector2 line for line.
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

class ProductListInjector(
    val component: AppComponent,
    val module: ActivityModule
) : AndroidInjector<Any?> {

    /**
     * Each call asks component.retrofitBuilder() and ProductListApiServiceProvider again for the
     * API-service layer, so no part of the chain is reused between calls.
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
        // An argument that is not a ProductListFragment fails on this cast, so no field is filled
        // on an object of the wrong type.
        val productListFragment = i as ProductListFragment
        productListFragment.viewModelFactory = component.mainViewModelFactoryProvider.get()
        productListFragment.appAnalyticsManager = component.analyticsLoggerProvider.get()
        productListFragment.tagsAnalyticsManager = component.analyticsTrackerProvider.get()
        productListFragment.eventTracker = component.ciamAuthProvider.get()
        productListFragment.solveliaConfiguration = component.configRepositoryProvider.get()
        // The stored view model is not the one passed to the factory below, because the two come
        // from separate calls.
        productListFragment.productListFragViewModel = productListViewModel()
        // The local-source provider takes the preference helper, the configuration repository and
        // a remote-config repository; its result is stored as the adapter.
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
        // customerViewModel is taken from createAddressMapRepository, not from a
        // DashBoardComponent.
        productListFragment.customerViewModel = component.createAddressMapRepository()
        productListFragment.addressListViewModel = component.createAddressListViewModel()
        productListFragment.solveliaRemoteConfig = component.createFirebaseRemoteConfigRepository()
        productListFragment.iPrefrenceHelper = component.preferenceHelperProvider.get()
        productListFragment.solveliaUtils = component.solveliaBffConverterProvider.get()
        // sessionHelper comes from createDalbeLixAnalyticsHelper.
        productListFragment.sessionHelper = component.createDalbeLixAnalyticsHelper()
    }
}
