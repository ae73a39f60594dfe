/*
 * Sets up one LiveWidgetFragment at a time by filling its fields from AppComponent providers and
 * from objects built during the call. It gets the child injector from OrderDetailInjector's
 * activity provider map, gives each fragment a new WebViewModel, and builds an order use case from
 * order repositories that createViewModelFactory assembles. The injector keeps only its
 * constructor properties between calls.
 */
package app.injection3

import androidx.lifecycle.ViewModelProvider
import app.cart.mapper.CartLineMapper
import app.config.ConfigRepository
import app.di.AppModule
import app.di.component.ViewStateConvertor
import app.viewmodel.ViewModelProviderFactory
import app.transform.AppHelper as LiveWidgetInjectorSeed
import order.OrderRepository
import order2.OrderApiServiceProvider
import app.support3.TaggedHandler
import app.ui.webview.WebViewFragment2 as LiveWidgetFragment
import app.ui.webview.WebViewModel
import analytics2.AnalyticsLogger
import com.solvelia.database.prefrences.IPrefrenceHelper

class LiveWidgetFragmentInjector(val appComponent: AppComponent, val orderDetailInjector: OrderDetailInjector, t: LiveWidgetInjectorSeed) : dagger.android.AndroidInjector<LiveWidgetFragment> {
    override fun inject(target: LiveWidgetFragment) {
        // The child injector uses orderDetailInjector's class-keyed provider map and an empty
        // string-keyed map, so it can resolve only the classes listed in that map.
        val bindingModule = dagger.android.DispatchingAndroidInjector_Factory.newInstance<Any>(orderDetailInjector.activityProviderMap() as Map<Class<*>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<*>>>, emptyMap())
        target.mChildFragmentInjector = bindingModule
        target.viewModelFactory = appComponent.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory
        target.preferencesHelper = appComponent.preferenceHelperProvider.get() as IPrefrenceHelper
        // Each injection wraps a new WebViewModel, so fragments never share a model through this
        // injector.
        val model: WebViewModel = WebViewModel()
        target.viewModelProviderFactory = ViewModelProviderFactory(model)
        // The two createViewModelFactory calls in this statement build two separate
        // OrderRepository instances: one for the order use case and one for the add-to-cart use
        // case.
        AppModule.provideOrderUseCase(
            appComponent.orderModule,
            appComponent.preferenceHelperProvider.get() as IPrefrenceHelper,
            createViewModelFactory(),
            appComponent.configRepositoryProvider.get() as ConfigRepository,
            appComponent.analyticsLoggerProvider.get() as AnalyticsLogger,
            AppModule.provideAddToCartUseCase(
                appComponent.orderModule,
                createViewModelFactory(),
                CartLineMapper()
            ),
            appComponent.createOrderRepository()
        )
        appComponent.createFirebaseRemoteConfigRepository()
    }

    /**
     * Builds a new OrderRepository on every call. Its API fetcher uses a service created from the
     * component's Retrofit builder.
     */
    fun createViewModelFactory(): OrderRepository {
        return AppModule.provideOrderRepository(
            appComponent.orderModule,
            AppModule.provideOrderApiFetcher(appComponent.orderModule, OrderApiServiceProvider.provideOrderApiService(appComponent.orderModule, appComponent.retrofitBuilder())),
            ViewStateConvertor(8),
            ViewStateConvertor(9),
            TaggedHandler(7)
        )
    }
}
