/*
 * Injects a WebViewFragment2 that hosts child fragments. It gives the fragment a child-fragment
 * dispatcher built from the web view activity subcomponent's injector map, the shared view model
 * factory and preference helper, and a provider factory around a new WebViewModel. Order
 * repositories come from createViewModelFactory, which builds a full chain on each call.
 */
package app.injection3

import app.cart.mapper.CartLineMapper
import app.di.AppModule
import app.di.ServiceProviderFactory
import app.di.component.ViewStateConvertor
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import order.OrderRepository
import order2.OrderApiServiceProvider
import app.support3.TaggedHandler
import app.transform.AppHelper
import app.ui.webview.WebViewFragment2
import app.ui.webview.WebViewModel
import app.viewmodel.ViewModelProviderFactory

internal class LiveWidgetWebViewMembersInjector(
    private val appComponent: AppComponent,
    private val fragmentInjectorFactory: WebViewActivitySubcomponent,
    appHelper: AppHelper
) : AndroidInjector<Any> {

    override fun inject(target: Any) {
        // Any other target type throws ClassCastException here, before the child injector is
        // attached.
        target as WebViewFragment2

        // The map is keyed by fragment class. The empty second map means no string-keyed injector
        // factories, so only classes listed in the subcomponent map can be injected as children.
        val injectorMap = fragmentInjectorFactory.buildInjectorMap()
        target.mChildFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(
            injectorMap as Map<Class<*>, javax.inject.Provider<AndroidInjector.Factory<*>>>, emptyMap())

        target.viewModelFactory = appComponent.mainViewModelFactoryProvider.get()

        target.preferencesHelper=appComponent.preferenceHelperProvider.get()


        // A new WebViewModel is created on every injection and handed to the provider factory.
        val webViewModel = WebViewModel()
        target.viewModelProviderFactory = ViewModelProviderFactory(webViewModel)

        AppModule.provideOrderUseCase(appComponent.orderModule, appComponent.preferenceHelperProvider.get(),createViewModelFactory(),appComponent.configRepositoryProvider.get(),appComponent.analyticsLoggerProvider.get(),
            AppModule.provideAddToCartUseCase(appComponent.orderModule, createViewModelFactory(),CartLineMapper()),appComponent.createOrderRepository()
        )
        appComponent.createFirebaseRemoteConfigRepository()


    }

    /**
     * Builds an OrderRepository from orderModule. The order API service, made from a fresh
     * Retrofit builder, is wrapped in an API fetcher and combined with two ViewStateConvertor instances
     * and one TaggedHandler. Each call builds a separate chain.
     */
    private fun createViewModelFactory(): OrderRepository {
        val orderModule = appComponent.orderModule
        return AppModule.provideOrderRepository(
            orderModule,
            AppModule.provideOrderApiFetcher(
                orderModule,
                OrderApiServiceProvider.provideOrderApiService(orderModule, appComponent.retrofitBuilder())
            ),
            ViewStateConvertor(8),
            ViewStateConvertor(9),
            TaggedHandler(7)
        )

    }
}
