/*
 * Performs the same ProductListFragment injection as ProductListInjector but also holds a
 * DashBoardComponent. That extra module is used for only one field: customerViewModel comes from
 * featureModule.addressPresenter(), the same source MembersInjectorSwitch uses for several other
 * screens. All other fields, and both productListViewModel calls in inject, follow the same path
 * through component and the ActivityModule.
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

class ProductListMenuInjector(
    val component: AppComponent,
    val featureModule: DashBoardComponent,
    val module: ActivityModule
) : AndroidInjector<Any?> {

    /**
     * The nesting order matters: the API service feeds the fetcher, and the fetcher and both
     * converters feed the repository before the use case receives it.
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
        // The cast throws for null or for any other fragment type, so this injector must only be
        // bound to ProductListFragment.
        val productListFragment = i as ProductListFragment
        productListFragment.viewModelFactory = component.mainViewModelFactoryProvider.get()
        productListFragment.appAnalyticsManager = component.analyticsLoggerProvider.get()
        productListFragment.tagsAnalyticsManager = component.analyticsTrackerProvider.get()
        productListFragment.eventTracker = component.ciamAuthProvider.get()
        productListFragment.solveliaConfiguration = component.configRepositoryProvider.get()
        // Builds a fresh view model chain that is used only for this field.
        productListFragment.productListFragViewModel = productListViewModel()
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
        // This line is the one place featureModule is read.
        productListFragment.customerViewModel = featureModule.addressPresenter()
        productListFragment.addressListViewModel = component.createAddressListViewModel()
        productListFragment.solveliaRemoteConfig = component.createFirebaseRemoteConfigRepository()
        productListFragment.iPrefrenceHelper = component.preferenceHelperProvider.get()
        productListFragment.solveliaUtils = component.solveliaBffConverterProvider.get()
        productListFragment.sessionHelper = component.createDalbeLixAnalyticsHelper()
    }
}
